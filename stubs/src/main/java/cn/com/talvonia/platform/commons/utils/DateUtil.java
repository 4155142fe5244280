// Stand-in for the platform's date helpers.
package cn.com.talvonia.platform.commons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/** 1 when the first date is later, -1 when earlier, 0 when equal; dates as yyyy-MM-dd or yyyyMMdd. */
	public static int compareTwoDate(String first, String second) {
		int c = first.replaceAll("\\D", "").compareTo(second.replaceAll("\\D", ""));
		return c > 0 ? 1 : (c < 0 ? -1 : 0);
	}

	public static String getDateStr(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** Today as yyyy-MM-dd. */
	public static String getSysDate() {
		return getDateStr("yyyy-MM-dd");
	}

	/** True for a real date written yyyy-MM-dd or yyyy/MM/dd (the form Excel date cells are read in). */
	public static boolean isDateYYYYMMDD2(String text) {
		if (text == null || !text.matches("\\d{4}([-/])\\d{2}\\1\\d{2}")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy" + text.charAt(4) + "MM" + text.charAt(4) + "dd");
		format.setLenient(false);
		try {
			format.parse(text);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
