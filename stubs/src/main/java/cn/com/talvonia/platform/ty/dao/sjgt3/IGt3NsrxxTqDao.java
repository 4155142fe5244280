// Stand-in for the platform's core-tax-system taxpayer extraction DAO interface.
package cn.com.talvonia.platform.ty.dao.sjgt3;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

/**
 * Taxpayer data read from the core tax system. Looked up by IGt3NsrxxTqDao.class and by
 * TyParLibConstants.TY_JC_I_NSRXX (the same name).
 */
public interface IGt3NsrxxTqDao {

	/** Registered taxpayers with this nsrsbh; value: List of NsrxxVO. */
	ResultVo queryDjNsrxxByNsrsbh(String nsrsbh);

	/**
	 * The djxh values of the taxpayer {@code nsrsbh} that have a valid tax-fee assessment
	 * (税费种认定); value: ArrayList of String.
	 */
	ResultVo queryValidDjxhFromSfzrd(String nsrsbh);
}
