// Stand-in for the jdls framework's XML helpers (over dom4j).
package cn.com.jdls.foundation.util;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import cn.com.jdls.foundation.xml.XmlNode;

public class XmlUtil {

	/** Every element of the document named tag, in document order; none for text that is no XML. */
	public static XmlNode[] getElementNodeList(String xml, String tag) {
		try {
			Document doc = DocumentHelper.parseText(xml);
			List<?> nodes = doc.selectNodes("//*[local-name()='" + tag + "']");
			XmlNode[] result = new XmlNode[nodes.size()];
			for (int i = 0; i < result.length; i++) {
				Element e = (Element) nodes.get(i);
				result[i] = new XmlNode(e.getName(), e.getTextTrim());
			}
			return result;
		} catch (DocumentException e) {
			return new XmlNode[0];
		}
	}
}
