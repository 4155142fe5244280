// Stand-in for the jdls framework's business result: success flag, value, message and message code.
package cn.com.jdls.foundation.architectures.aop;

import java.io.Serializable;

public class ResultVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private Object value;
	private String message;
	private int msgCode;

	public static ResultVo valueOfSuccess() {
		return valueOfSuccess((Object) null);
	}

	public static ResultVo valueOfSuccess(Object value) {
		ResultVo vo = new ResultVo();
		vo.success = true;
		vo.value = value;
		return vo;
	}

	/** A success whose text is a message for the user. */
	public static ResultVo valueOfSuccess(String message) {
		ResultVo vo = valueOfSuccess((Object) message);
		vo.message = message;
		return vo;
	}

	public static ResultVo valueOfError(String message) {
		return valueOfError(message, null);
	}

	public static ResultVo valueOfError(String message, Object value) {
		ResultVo vo = new ResultVo();
		vo.message = message;
		vo.value = value;
		return vo;
	}

	/** A failure that carries a message code instead of a text. */
	public static ResultVo valueOfError(String message, int msgCode) {
		return valueOfError(message).setMsgCode(msgCode);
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

	public int getMsgCode() {
		return msgCode;
	}

	public ResultVo setMsgCode(int msgCode) {
		this.msgCode = msgCode;
		return this;
	}
}
