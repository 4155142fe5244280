// Stand-in for the bonde framework's XML parse result: the parsed object or the error.
package cn.com.talvonia.bonde.commons.xml.vo;

public class XmlVO {

	private boolean success;
	private Object xmlParse;
	private String errorMessage;

	public XmlVO(boolean success, Object xmlParse, String errorMessage) {
		this.success = success;
		this.xmlParse = xmlParse;
		this.errorMessage = errorMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public Object getXmlParse() {
		return xmlParse;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
