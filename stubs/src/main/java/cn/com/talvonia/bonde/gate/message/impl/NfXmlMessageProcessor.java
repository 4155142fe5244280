// Stand-in for the filing platform's XML message processor: reads a media-filing message and writes its feedback.
package cn.com.talvonia.bonde.gate.message.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.commons.vo.NfRequestMessage;
import cn.com.talvonia.bonde.commons.xml.vo.nf.CustomerType;
import cn.com.talvonia.bonde.gate.exception.MessageValidateFailedException;
import cn.com.talvonia.bonde.gate.message.IMessageProcessor;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The message: {@code <nfMessage><head><nsrsbh/><djxh/><tradeId/><tranSeq/></head><body>
 * <businessMessage><sbzlDm/><qqwjm/><content/></businessMessage>...</body></nfMessage>}, every field
 * required; content is Base64 (the content control). The feedback has the same head with rtnCode and
 * rtnMsg, and one businessMessage (fileName, content) per feedback file.
 */
@Interface("MessageProcessor_XML-NF")
public class NfXmlMessageProcessor implements IMessageProcessor {

	@Override
	public IRequestMessage parseMessage(String xml) throws MessageValidateFailedException {
		Element root;
		try {
			root = DocumentHelper.parseText(xml).getRootElement();
		} catch (DocumentException e) {
			throw new MessageValidateFailedException("不是XML报文", e);
		}
		Element head = root.element("head");
		Element body = root.element("body");
		if (!"nfMessage".equals(root.getName()) || head == null || body == null
				|| body.elements("businessMessage").isEmpty()) {
			throw new MessageValidateFailedException("报文缺少head或业务报文");
		}
		NfRequestMessage request = new NfRequestMessage();
		CustomerType customer = new CustomerType();
		customer.setNsrsbh(text(head, "nsrsbh"));
		customer.setDjxh(text(head, "djxh"));
		request.setCustomerType(customer);
		request.setTradeId(text(head, "tradeId"));
		request.setTranSeq(text(head, "tranSeq"));
		for (Element e : body.elements("businessMessage")) {
			BusinessMessage bm = new BusinessMessage();
			bm.getParamMap().put("sbzlDm", text(e, "sbzlDm"));
			bm.getParamMap().put("qqwjm", text(e, "qqwjm"));
			bm.setContent(text(e, "content"));
			request.getReqBusinessMessage().add(bm);
		}
		return request;
	}

	private static String text(Element parent, String name) throws MessageValidateFailedException {
		String value = parent.elementTextTrim(name);
		if (value == null || value.isEmpty()) {
			throw new MessageValidateFailedException("报文缺少" + name);
		}
		return value;
	}

	@Override
	public String packageMessage(IRequestMessage request, IResponseMessage response) {
		NfRequestMessage nf = (NfRequestMessage) request;
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK"); // the download action writes the feedback in GBK
		Element head = doc.addElement("nfMessage").addElement("head");
		head.addElement("nsrsbh").setText(nf.getCustomerType().getNsrsbh());
		head.addElement("djxh").setText(nf.getCustomerType().getDjxh());
		head.addElement("tradeId").setText(nf.getTradeId());
		head.addElement("tranSeq").setText(nf.getTranSeq());
		head.addElement("rtnCode").setText(response.getCode());
		head.addElement("rtnMsg").setText(response.getMessage());
		Element body = doc.getRootElement().addElement("body");
		for (BusinessMessage bm : response.getContexts()) {
			Element e = body.addElement("businessMessage");
			e.addElement("fileName").setText(bm.getContentVO().getFileName());
			e.addElement("content").setText(bm.getContentVO().getContent());
		}
		return doc.asXML();
	}
}
