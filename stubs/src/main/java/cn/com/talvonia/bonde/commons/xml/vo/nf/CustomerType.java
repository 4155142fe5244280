// Stand-in for the bonde NF message schema's customer (taxpayer) element.
package cn.com.talvonia.bonde.commons.xml.vo.nf;

/**
 * The taxpayer a request is about.
 */
public class CustomerType {

	private String nsrsbh;
	private String djxh;
	private String nsrmc;

	public CustomerType() {
	}

	public String getNsrsbh() {
		return nsrsbh;
	}

	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}

	public String getDjxh() {
		return djxh;
	}

	public void setDjxh(String djxh) {
		this.djxh = djxh;
	}

	public String getNsrmc() {
		return nsrmc;
	}

	public void setNsrmc(String nsrmc) {
		this.nsrmc = nsrmc;
	}
}
