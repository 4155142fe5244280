/*
 * Key names of base-code tables, passed to BaseCodeManager lookups such as those in SwjgUtil.
 */
package cn.com.talvonia.glpt.hb.commons.constants;

public class SzglBaseCodeConstants {

	/**
	 * 缴款类型3税种
	 */
	public static final String DM_JKLX_GT3 = "DM_JKLX_GT3";

	/**
	 * 国有市税务机关代码
	 */
	public static final String DM_GY_SWJG_HBGL = "DM_GY_SWJG_HBGL";
	
}
