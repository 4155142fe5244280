// Stand-in for the platform's common helpers.
package cn.com.talvonia.platform.commons.utils;

import java.util.UUID;

public class CommonUtil {

	/** A new 32-character key. */
	public static String createUUID() {
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
}
