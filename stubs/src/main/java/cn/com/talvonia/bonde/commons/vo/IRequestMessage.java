// Stand-in for the bonde message layer's request message interface.
package cn.com.talvonia.bonde.commons.vo;

import java.util.List;

/**
 * A parsed request message.
 */
public interface IRequestMessage {

	void setChannelId(String channelId);

	String getTradeId();

	String getTranSeq();

	List<BusinessMessage> getReqBusinessMessage();
}
