/*
 * Declares media filing: one call takes a request message and returns the filing outcome as a
 * ResultVO.
 */
package cn.com.talvonia.glpt.hb.business.nssb;

import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.ResultVO;

public interface IJzsbBusiness {
	
	/**
	 * 介质申报
	 * @param requestMessage
	 * @return
	 */
	public ResultVO jzsb(IRequestMessage requestMessage);
}
