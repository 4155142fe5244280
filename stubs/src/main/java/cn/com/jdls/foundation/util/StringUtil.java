// Stand-in for the jdls framework's string helpers.
package cn.com.jdls.foundation.util;

public class StringUtil {

	/** True for null, "", blanks and the text "null". */
	public static boolean isNullString(String value) {
		return value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim());
	}

	/** True for an unsigned decimal number such as "12" or "12.50". */
	public static boolean isNumber(String value) {
		return value != null && value.matches("\\d+(\\.\\d+)?");
	}
}
