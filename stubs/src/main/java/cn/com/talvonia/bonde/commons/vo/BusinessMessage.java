// Stand-in for the bonde message layer's business message (parameters plus content).
package cn.com.talvonia.bonde.commons.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * One business part of a request or response: named parameters, the raw content and the
 * content as a file.
 */
public class BusinessMessage {

	private Map<String, Object> paramMap = new HashMap<String, Object>();
	private String content;
	private BusinessContentVO contentVO;

	public BusinessMessage() {
	}

	public Map<String, Object> getParamMap() {
		return paramMap;
	}

	public void setParamMap(Map<String, Object> paramMap) {
		this.paramMap = paramMap;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public BusinessContentVO getContentVO() {
		return contentVO;
	}

	public void setContentVO(BusinessContentVO contentVO) {
		this.contentVO = contentVO;
	}
}
