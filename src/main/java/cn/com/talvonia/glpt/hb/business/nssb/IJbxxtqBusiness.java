package cn.com.talvonia.glpt.hb.business.nssb;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

/**
 * 纳税人基本信息提取接口
 */
public interface IJbxxtqBusiness {
	/**
	 * 提取纳税人基本信息
	 * @param nsrsbh 纳税人识别号
	 * @return
	 */
	ResultVO nsrJbxxDhtq(String nsrsbh);
	
	/**
	 * 提取纳税人发票信息。
	 * @param nsrsbh
	 * @param sssq
	 * @param fplx
	 * @return
	 */
	ResultVO nsrFpxxDhtq(String nsrsbh, String sssq, String fplx);
	
	/**
	 * 批量提取纳税人基本信息。
	 * @param nsrsbh
	 * @return
	 */
	ResultVO nsrJbxxPltq(String[] nsrsbh);
}
