// Stand-in for the bonde access layer's trade call result.
package cn.com.talvonia.bonde.access.control;

/**
 * Result of a call to an outside trade service: a success flag, a value and a message.
 */
public class TradeResultVo {

	private boolean success;
	private Object value;
	private String message;

	public TradeResultVo() {
	}

	public TradeResultVo(boolean success, Object value, String message) {
		this.success = success;
		this.value = value;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
