// Stand-in for the bonde message layer's response message interface.
package cn.com.talvonia.bonde.commons.vo;

import java.util.List;

/**
 * A response message: a return code ("0000" is success), a message, the business contents
 * and named results.
 */
public interface IResponseMessage {

	String getCode();

	String getMessage();

	List<BusinessMessage> getContexts();

	Object getResult(String key);
}
