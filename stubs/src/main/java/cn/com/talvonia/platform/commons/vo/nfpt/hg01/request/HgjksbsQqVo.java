// Stand-in for the taxpayer-service platform's customs payment-certificate report request (HG01).
package cn.com.talvonia.platform.commons.vo.nfpt.hg01.request;

/**
 * Request to report customs payment certificates (海关缴款书报送) for one taxpayer.
 */
public class HgjksbsQqVo {

	private String NSRSBH;
	private HGJKS HGJKS;

	public HgjksbsQqVo() {
	}

	public String getNSRSBH() {
		return NSRSBH;
	}

	public void setNSRSBH(String nsrsbh) {
		this.NSRSBH = nsrsbh;
	}

	public HGJKS getHGJKS() {
		return HGJKS;
	}

	public void setHGJKS(HGJKS hgjks) {
		this.HGJKS = hgjks;
	}

	/**
	 * The reported file: its name, the filing month and its Base64-encoded text.
	 */
	public static class HGJKS {

		private String CONTENT;
		private String FILENAME;
		private String SSSQ;

		public HGJKS() {
		}

		public String getCONTENT() {
			return CONTENT;
		}

		public void setCONTENT(String content) {
			this.CONTENT = content;
		}

		public String getFILENAME() {
			return FILENAME;
		}

		public void setFILENAME(String filename) {
			this.FILENAME = filename;
		}

		public String getSSSQ() {
			return SSSQ;
		}

		public void setSSSQ(String sssq) {
			this.SSSQ = sssq;
		}
	}
}
