// Stand-in for the platform's tax-period helpers.
package cn.com.talvonia.platform.commons.utils;

public class SwrqUtil {

	/** The current accounting month, yyyyMM. */
	public static String getKjny() {
		return DateUtil.getDateStr("yyyyMM");
	}

	/** The accounting month a filing of this kind made today belongs to: the current month. */
	public static String getKjnyByCurAndSbzl(String sbzlDm) {
		return getKjny();
	}
}
