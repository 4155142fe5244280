// Stand-in for the platform's taxpayer registration DAO interface.
package cn.com.talvonia.platform.ty.dao;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

/**
 * Taxpayer registration records. Looked up by TyParLibConstants.TY_JC_DB_NSRXX.
 */
public interface IDjNsrxxDao {

	/** Taxpayers with this nsrsbh; value: List of NsrxxVO. */
	ResultVo queryBaseNsrxxByNsrsbh(String nsrsbh);
}
