package cn.com.talvonia.glpt.hb.business.wcpt.hg;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

/**
 * 
 * @description : 微信平台合规基础查询Service
 */

public interface IWcpthgBusiness {
	/**
	 *分发 表 查询方法
	 * 
	 * @param param
	 *            业务参数体
	 * @param type
	 *            类型 判断
	 */
	public ResultVO hgTyLogic(Map<String, Object> param, String type);
}
