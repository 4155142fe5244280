// Stand-in for the jdls framework's XML element wrapper.
package cn.com.jdls.foundation.xml;

public class XmlNode {

	private final String name;
	private final String value;

	public XmlNode(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValueStr() {
		return value;
	}
}
