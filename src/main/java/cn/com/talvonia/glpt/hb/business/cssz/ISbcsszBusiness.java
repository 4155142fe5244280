/*
 * Declares two business operations, cancelling an entry by uuid and saving entries from a
 * parameter map.
 */
package cn.com.talvonia.glpt.hb.business.cssz;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

public interface ISbcsszBusiness {
	/*作废申报参数
	 * 
	 */
	public ResultVO cancel(String uuid);
	public ResultVO saveWssbkz(Map<String,Object> map,String user);
}
