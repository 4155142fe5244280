// Stand-in for the platform's common (通用) service-locator keys.
package cn.com.talvonia.platform.ty.constants;

/**
 * Keys for BondeInterfaceFactory; each is the name of the interface it finds.
 */
public class TyParLibConstants {

	public static final String TY_JC_DB_NSRXX = "cn.com.talvonia.platform.ty.dao.IDjNsrxxDao";

	public static final String TY_JC_I_NSRXX = "cn.com.talvonia.platform.ty.dao.sjgt3.IGt3NsrxxTqDao";

	public static final String TY_JC_CACHE_NSRXX = "cn.com.talvonia.platform.ty.cache.INsrxxCache";

	private TyParLibConstants() {
	}
}
