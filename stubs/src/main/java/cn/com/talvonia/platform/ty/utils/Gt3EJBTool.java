// Stand-in for the platform's core-tax-system (征管) EJB call tool.
package cn.com.talvonia.platform.ty.utils;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

/**
 * Sends request XML to the core tax system.
 */
public class Gt3EJBTool {

	private Gt3EJBTool() {
	}

	/**
	 * Sends {@code content} as trade {@code tranid} for taxpayer {@code djxh}; value on success:
	 * an XmlVO holding the parsed TechnicalMessageVo. Not connected yet: always an error.
	 */
	public static ResultVo buildAndSendRequestXml(String wbjylsh, String content, String tranid, String djxh)
			throws Exception {
		return ResultVo.valueOfError("征管服务暂不可用: " + tranid);
	}
}
