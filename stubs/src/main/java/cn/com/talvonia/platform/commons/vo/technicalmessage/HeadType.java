// Stand-in for the platform's technical message head (return code and return message).
package cn.com.talvonia.platform.commons.vo.technicalmessage;

/**
 * Head of a technical message from the core tax system: a return code and a return message.
 */
public class HeadType {

	private String rtnCode;
	private RtnMsg rtnMsg;

	public HeadType() {
	}

	public String getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(String rtnCode) {
		this.rtnCode = rtnCode;
	}

	public RtnMsg getRtnMsg() {
		return rtnMsg;
	}

	public void setRtnMsg(RtnMsg rtnMsg) {
		this.rtnMsg = rtnMsg;
	}

	/**
	 * Return message: code, text and reason.
	 */
	public static class RtnMsg {

		private String code;
		private String message;
		private String reason;

		public RtnMsg() {
		}

		public RtnMsg(String code, String message, String reason) {
			this.code = code;
			this.message = message;
			this.reason = reason;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}
	}
}
