// Stand-in for the bonde message layer's taxpayer-service (NF) request message.
package cn.com.talvonia.bonde.commons.vo;

import cn.com.talvonia.bonde.commons.xml.vo.nf.CustomerType;

import java.util.ArrayList;
import java.util.List;

/**
 * Request message of the taxpayer-service platform.
 */
public class NfRequestMessage implements IRequestMessage {

	private String tradeId;
	private String tranSeq;
	private String channelId;
	private CustomerType customerType;
	private List<BusinessMessage> reqBusinessMessage = new ArrayList<BusinessMessage>();

	public NfRequestMessage() {
	}

	@Override
	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	@Override
	public String getTranSeq() {
		return tranSeq;
	}

	public void setTranSeq(String tranSeq) {
		this.tranSeq = tranSeq;
	}

	public String getChannelId() {
		return channelId;
	}

	@Override
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public CustomerType getCustomerType() {
		return customerType;
	}

	public void setCustomerType(CustomerType customerType) {
		this.customerType = customerType;
	}

	@Override
	public List<BusinessMessage> getReqBusinessMessage() {
		return reqBusinessMessage;
	}

	public void setReqBusinessMessage(List<BusinessMessage> reqBusinessMessage) {
		this.reqBusinessMessage = reqBusinessMessage;
	}
}
