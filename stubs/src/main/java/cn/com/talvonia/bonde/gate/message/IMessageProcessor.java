// Stand-in for the filing platform's message processor interface.
package cn.com.talvonia.bonde.gate.message;

import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.gate.exception.MessageValidateFailedException;

/**
 * Turns message text into a request and a request/response pair back into text.
 */
public interface IMessageProcessor {

	IRequestMessage parseMessage(String xml) throws MessageValidateFailedException;

	String packageMessage(IRequestMessage request, IResponseMessage response);
}
