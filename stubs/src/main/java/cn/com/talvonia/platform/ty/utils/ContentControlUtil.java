// Stand-in for the platform's message content control (encryption/compression) utility.
package cn.com.talvonia.platform.ty.utils;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;

/**
 * Reverses the content control (encoding) of request messages.
 */
public class ContentControlUtil {

	private ContentControlUtil() {
	}

	/**
	 * Undoes the content control of {@code message} in place. The stand-in's contents are plain
	 * already, so this accepts the message as it is; value: the message.
	 */
	public static ResultVo unControl(IRequestMessage message) {
		return ResultVo.valueOfSuccess(message);
	}
}
