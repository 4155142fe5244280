// Stand-in for the bonde framework's XML binding (over JAXB).
package cn.com.talvonia.bonde.commons.xml.util;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import cn.com.talvonia.bonde.commons.xml.vo.XmlVO;

public class XmlUtil {

	/** The object as an XML document in charset. */
	public static String doXmlBuild(Object object, String charset) {
		try {
			Marshaller marshaller = JAXBContext.newInstance(object.getClass()).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, charset);
			StringWriter out = new StringWriter();
			marshaller.marshal(object, out);
			return out.toString();
		} catch (JAXBException e) {
			throw new IllegalArgumentException("Cannot build XML from " + object.getClass().getName(), e);
		}
	}

	/** The document read as type; a failure carries the parser's message. */
	public static XmlVO doXmlParse(byte[] xml, Class<?> type) {
		try {
			Object value = JAXBContext.newInstance(type).createUnmarshaller()
					.unmarshal(new StreamSource(new ByteArrayInputStream(xml)), type).getValue();
			return new XmlVO(true, value, null);
		} catch (JAXBException | RuntimeException e) {
			String message = e.getMessage() != null ? e.getMessage() : String.valueOf(e.getCause());
			return new XmlVO(false, null, message);
		}
	}
}
