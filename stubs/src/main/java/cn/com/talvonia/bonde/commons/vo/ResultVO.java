// Stand-in for the bonde framework's answer to the pages: success, message, data, total and message code.
package cn.com.talvonia.bonde.commons.vo;

import java.io.Serializable;

import com.alibaba.fastjson.JSON;

public class ResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private String message;
	private Object data;
	private Object total;
	private String messageCode;

	public static ResultVO setSuccess(Object data) {
		return setSuccess("", data, null);
	}

	public static ResultVO setSuccess(Object data, String total) {
		return setSuccess("", data, total);
	}

	public static ResultVO setSuccess(String message, Object data, String total) {
		ResultVO vo = new ResultVO();
		vo.success = true;
		vo.message = message;
		vo.data = data;
		vo.total = total;
		return vo;
	}

	public static ResultVO setFail(String message) {
		ResultVO vo = new ResultVO();
		vo.message = message;
		return vo;
	}

	/** A failure with its message and the underlying reason as data. */
	public static ResultVO setFail(String message, String reason) {
		ResultVO vo = setFail(message);
		vo.data = reason;
		return vo;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public Object getTotal() {
		return total;
	}

	public void setTotal(Object total) {
		this.total = total;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String toJsonString() {
		return JSON.toJSONString(this);
	}
}
