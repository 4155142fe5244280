package cn.com.talvonia.glpt.hb.business.nssb;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

/**
 * 核定信息提取
 * 
 */
public interface IHdxxtqBusiness {	
	/**
	 * 提取纳税人核定信息
	 * @param paramMap 含登记序号djxh和所属时期sssq
	 * @return
	 */	
	ResultVO nsrHdxxTq(Map<String, Object> paramMap);
}
