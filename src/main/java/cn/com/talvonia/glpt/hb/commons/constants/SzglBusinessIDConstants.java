/*
 * Bean ids for business-layer services, each written as the fully qualified name of the interface
 * it resolves to. Callers look beans up by these strings, so renaming or moving an interface means
 * changing the matching constant. Most ids point into the module's own business packages;
 * NSRXX_CX_BUSINESS points into a platform package.
 */
package cn.com.talvonia.glpt.hb.commons.constants;

/**
 * <p>
 * 描述：业务Bean id常量
 * </p>
 * 
 */
public class SzglBusinessIDConstants {

	/**
	 * 纳申所属模块：纳税人登记信息提取模块bean id常量
	 */
	public static final String NSSB_NSRXXTQ = "cn.com.talvonia.glpt.hb.business.nssb.IHdxxtqBusiness";
	
	/**
	 * Another id in the same nssb package as NSSB_NSRXXTQ, naming the IJbxxtqBusiness interface;
	 * it must match that interface's full name.
	 */
	public static final String NSSB_NSRJBXXTQ = "cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness";
	

	/**
	 * 缴款凭证所属的模块，缴款凭证模块bean id常量
	 */
	public static final String JKPZ_JKPZCX = "cn.com.talvonia.glpt.hb.business.jkpz.ICertificateBusiness";

	/**
	 * 县区缴款凭证 basecode模块
	 */
	public static final String BASECODE_JKLX = "cn.com.talvonia.glpt.hb.business.basecode.IBasecodeBusiness";

	/**
	 * 信息传递模块，信息传递模块bean id常量
	 */
	public static final String DEFP_XXCZ = "cn.com.talvonia.glpt.hb.business.defp.IDefpBusiness";

	/**
	 * MAP所属的（分析模块）分析模块bean id常量
	 */
	public static final String BDHY_QYFX = "cn.com.talvonia.glpt.hb.business.bdhyqyfx.IBdhyqyBusiness";

	/**
	 * 纳申所属模块：纳税申报模块bean id常量
	 */
	public static final String NSSB_JZSB = "cn.com.talvonia.glpt.hb.business.nssb.IJzsbBusiness";
	/**
	 * 纳申所属模块：纳税申报申报情况模块（电话查询）bean id常量
	 */
	public static final String NSSB_SBXXCX_SBQKDHCX = "cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.ISbqkDhcxBusiness";

	/**
	 * 公共代码管理bean id常量
	 */
	public static final String JCDMGL_JCDMTQ = "cn.com.talvonia.glpt.hb.business.jcdmgl.IJcdmtqBusiness";

	/**
	 * 参数设置模块bean id常量
	 */
	public static final String CSSZ_SBCSSZ = "cn.com.talvonia.glpt.hb.business.cssz.ISbcsszBusiness";

	/**
	 * 税费项用归集模块，税费项用归集模块bean id常量
	 */
	public static final String SKJN_SFXYGL_BUSINESS = "cn.com.talvonia.glpt.hb.business.skjn.ISfxyglBusiness";

	/**
	 * 委托银行代征，委托缴款书划缴确认书模块bean id常量
	 */
	public static final String WTDZ_SKBGB_BUSINESS = "cn.com.talvonia.glpt.hb.business.wtdz.IWtdzSkbgbBusiness";

	/**
	 * 委托代征，清单模块
	 */
	public static final String WTDZ_QD_BUSINESS = "cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness";

	/**
	 * 纳税人登记信息查询
	 */
	public static final String NSRXX_CX_BUSINESS = "cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness";
}
