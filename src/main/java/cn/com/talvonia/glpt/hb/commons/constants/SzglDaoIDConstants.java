/*
 * Bean ids for DAO interfaces, again as fully qualified interface names. Despite the class name,
 * I_LOGIN_BUSINESS and I_QX_BUSINESS point to business-layer interfaces.
 */
package cn.com.talvonia.glpt.hb.commons.constants;

/**
 * <p>
 * 描述：DAO id常量
 * </p>
 * 
 */
public class SzglDaoIDConstants {

	/**
	 * 委托代征模块DAO id常量
	 */
	public static final String WTDZ_SKBGB_DAO = "cn.com.talvonia.glpt.hb.dao.wtdz.IWtdzDao";

	/**
	 * 缴款凭证统计模块bean id常量
	 */
	public static final String JKPZTJ_DAO = "cn.com.talvonia.glpt.hb.dao.jkpz.IJkpzDao";

	/**
	 * 登录模块bean id常量
	 */
	public static final String I_LOGIN_BUSINESS = "cn.com.talvonia.glpt.hb.business.login.ILoginBusiness";
	/**
	 * Business-layer id kept here next to the login business id, not in SzglBusinessIDConstants.
	 */
	public static final String I_QX_BUSINESS = "cn.com.talvonia.glpt.hb.business.qx.IQxBusiness";

	/**
	 * 登录模块bean id常量
	 */
	public static final String I_LOGIN_DAO = "cn.com.talvonia.glpt.hb.dao.login.ILoginDao";
	/**
	 * DAO counterpart of I_QX_BUSINESS.
	 */
	public static final String I_QX_DAO = "cn.com.talvonia.glpt.hb.dao.qx.IQxDao";

	/**
	 * 委托代征，清单模块
	 */
	public static final String WTDZ_QD_DAO = "cn.com.talvonia.glpt.hb.dao.wtdzqd.IWtdzqdDao";

}
