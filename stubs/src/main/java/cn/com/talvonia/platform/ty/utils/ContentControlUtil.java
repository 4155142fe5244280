// Stand-in for the platform's message content control (encryption/compression) utility.
package cn.com.talvonia.platform.ty.utils;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reverses the content control of request messages: each business content travels Base64-encoded.
 */
public class ContentControlUtil {

	private ContentControlUtil() {
	}

	/** Decodes every business content of {@code message} in place; value: the message. */
	public static ResultVo unControl(IRequestMessage message) {
		for (BusinessMessage bm : message.getReqBusinessMessage()) {
			try {
				bm.setContent(new String(Base64.getDecoder().decode(bm.getContent().replaceAll("\\s", "")), StandardCharsets.UTF_8));
			} catch (IllegalArgumentException e) {
				return ResultVo.valueOfError("业务报文【" + bm.getParamMap().get("qqwjm") + "】内容不是Base64编码");
			}
		}
		return ResultVo.valueOfSuccess(message);
	}
}
