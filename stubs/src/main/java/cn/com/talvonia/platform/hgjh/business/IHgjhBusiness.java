// Stand-in for the platform's customs audit (海关稽核) business interface.
package cn.com.talvonia.platform.hgjh.business;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg01.request.HgjksbsQqVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg02.request.JhjgmxcxAbsyfQqVo;

/**
 * Customs audit services. Looked up by HGParLibConstants.HG_LJ_HGJKS.
 */
public interface IHgjhBusiness {

	/** Reports payment certificates; value on success: HgjksbsFkHg01Vo. */
	ResultVo jksBs(HgjksbsQqVo request);

	/** Queries audit result details by report month; value on success: JhjgmxcxAbsyfFkHg02Vo. */
	ResultVo getJhjgMxByBsyf(JhjgmxcxAbsyfQqVo request);
}
