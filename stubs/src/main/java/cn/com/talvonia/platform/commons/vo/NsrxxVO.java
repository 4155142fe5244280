// Stand-in for the platform's taxpayer (纳税人) information bean.
package cn.com.talvonia.platform.commons.vo;

/**
 * Basic taxpayer information.
 */
public class NsrxxVO {

	private String djxh;
	private String nsrsbh;
	private String nsrmc;
	private String swjgDm;

	public NsrxxVO() {
	}

	public String getDjxh() {
		return djxh;
	}

	public void setDjxh(String djxh) {
		this.djxh = djxh;
	}

	public String getNsrsbh() {
		return nsrsbh;
	}

	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}

	public String getNsrmc() {
		return nsrmc;
	}

	public void setNsrmc(String nsrmc) {
		this.nsrmc = nsrmc;
	}

	public String getSwjgDm() {
		return swjgDm;
	}

	public void setSwjgDm(String swjgDm) {
		this.swjgDm = swjgDm;
	}
}
