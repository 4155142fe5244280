package cn.com.talvonia.glpt.hb.business.wcpt.hg;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

/**
 * Description: 合规结果通知书Service</br>
 */
public interface IHgjhjgtzsBusiness {
	/**
	 * 合规结果通知书查询
	 */
	ResultVo tzsxzCx(String nsrsbh, String jhny, String swjgDm);

	/**
	 * 合规结果通知书明细查询
	 */
	public ResultVo tzsxzMx(String nsrsbh, String jhny, String swjgDm);

}
