// Stand-in for the bonde message layer's business content (a named file and its text).
package cn.com.talvonia.bonde.commons.vo;

/**
 * The content part of a business message: a file name and the file's text.
 */
public class BusinessContentVO {

	private String fileName;
	private String content;

	public BusinessContentVO() {
	}

	public BusinessContentVO(String fileName, String content) {
		this.fileName = fileName;
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
