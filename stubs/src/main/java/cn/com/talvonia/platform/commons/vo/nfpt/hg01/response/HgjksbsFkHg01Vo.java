// Stand-in for the taxpayer-service platform's customs payment-certificate report reply (HG01).
package cn.com.talvonia.platform.commons.vo.nfpt.hg01.response;

/**
 * Reply to a customs payment-certificate report. TYPECODE "100" in the content means success.
 */
public class HgjksbsFkHg01Vo {

	private String NSRSBH;
	private HGJKS HGJKS;

	public HgjksbsFkHg01Vo() {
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
	 * The feedback file: its name, the filing month and its content.
	 */
	public static class HGJKS {

		private String FILENAME;
		private String SSSQ;
		private CONTENT CONTENT;

		public HGJKS() {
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

		public CONTENT getCONTENT() {
			return CONTENT;
		}

		public void setCONTENT(CONTENT content) {
			this.CONTENT = content;
		}
	}

	/**
	 * Content of the feedback: a type code ("100" = success) and a message.
	 */
	public static class CONTENT {

		private String TYPECODE;
		private String MESSAGE;

		public CONTENT() {
		}

		public CONTENT(String typecode, String message) {
			this.TYPECODE = typecode;
			this.MESSAGE = message;
		}

		public String getTYPECODE() {
			return TYPECODE;
		}

		public void setTYPECODE(String typecode) {
			this.TYPECODE = typecode;
		}

		public String getMESSAGE() {
			return MESSAGE;
		}

		public void setMESSAGE(String message) {
			this.MESSAGE = message;
		}

		/** The content as feedback-file text. */
		@Override
		public String toString() {
			return "<CONTENT><TYPECODE>" + TYPECODE + "</TYPECODE><MESSAGE>" + MESSAGE + "</MESSAGE></CONTENT>";
		}
	}
}
