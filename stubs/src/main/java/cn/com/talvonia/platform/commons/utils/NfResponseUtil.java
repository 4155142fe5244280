// Stand-in for the platform's NF response message builder.
package cn.com.talvonia.platform.commons.utils;

import cn.com.talvonia.bonde.commons.vo.BusinessContentVO;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.NfResponseMessage;

/**
 * Builds taxpayer-service response messages.
 */
public class NfResponseUtil {

	/** Code of a successful response. */
	public static final String SUCCESS_CODE = "0000";

	private NfResponseUtil() {
	}

	/**
	 * A successful response holding one business message with the file {@code fileName} and
	 * its {@code content}, and the result "SBNY" (filing month) set to {@code sssq}.
	 */
	public static NfResponseMessage createNfResponseWithSbny(String fileName, String content, String sssq) {
		BusinessMessage businessMessage = new BusinessMessage();
		businessMessage.setContent(content);
		businessMessage.setContentVO(new BusinessContentVO(fileName, content));

		NfResponseMessage response = new NfResponseMessage();
		response.setCode(SUCCESS_CODE);
		response.setMessage("成功");
		response.getContexts().add(businessMessage);
		response.setResult("SBNY", sssq);
		return response;
	}
}
