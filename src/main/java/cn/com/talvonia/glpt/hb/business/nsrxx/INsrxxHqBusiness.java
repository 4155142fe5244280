/*
 * Declares one lookup by nsrsbh whose result comes back wrapped in a ResultVO.
 */
package cn.com.talvonia.glpt.hb.business.nsrxx;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

public interface INsrxxHqBusiness {
	
	public ResultVO getNsrxxByNsrsbh(String nsrsbh);
}
