// Stand-in for the taxpayer-service platform's audit-result notice query request (HG03).
package cn.com.talvonia.platform.commons.vo.nfpt.hg03.request;

/**
 * Request for the audit-result notice (稽核结果通知书) of one taxpayer for one audit month.
 */
public class JhjgtzscxqqVo {

	private String NSRSBH;
	private String JHYF;

	public JhjgtzscxqqVo() {
	}

	public String getNSRSBH() {
		return NSRSBH;
	}

	public void setNSRSBH(String nsrsbh) {
		this.NSRSBH = nsrsbh;
	}

	public String getJHYF() {
		return JHYF;
	}

	public void setJHYF(String jhyf) {
		this.JHYF = jhyf;
	}
}
