// Stand-in for the taxpayer-service platform's audit-result detail query reply (HG02).
package cn.com.talvonia.platform.commons.vo.nfpt.hg02.response;

import cn.com.talvonia.platform.commons.vo.nfpt.hg01.response.HgjksbsFkHg01Vo.CONTENT;

/**
 * Reply to an audit-result detail query. TYPECODE "100" in the content means success.
 */
public class JhjgmxcxAbsyfFkHg02Vo {

	private String NSRSBH;
	private String BSYF;
	private CONTENT CONTENT;
	/** The audited letters of the month. */
	private java.util.List<?> JHJGMX;

	public JhjgmxcxAbsyfFkHg02Vo() {
	}

	public java.util.List<?> getJHJGMX() {
		return JHJGMX;
	}

	public void setJHJGMX(java.util.List<?> jhjgmx) {
		this.JHJGMX = jhjgmx;
	}

	public String getNSRSBH() {
		return NSRSBH;
	}

	public void setNSRSBH(String nsrsbh) {
		this.NSRSBH = nsrsbh;
	}

	public String getBSYF() {
		return BSYF;
	}

	public void setBSYF(String bsyf) {
		this.BSYF = bsyf;
	}

	public CONTENT getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(CONTENT content) {
		this.CONTENT = content;
	}
}
