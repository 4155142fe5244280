// Stand-in for the taxpayer-service platform's audit-result detail query request, by report month (HG02).
package cn.com.talvonia.platform.commons.vo.nfpt.hg02.request;

/**
 * Request for the audit result details (稽核结果明细) of one taxpayer for one report month.
 */
public class JhjgmxcxAbsyfQqVo {

	private String NSRSBH;
	private String BSYF;

	public JhjgmxcxAbsyfQqVo() {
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
}
