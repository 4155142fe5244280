// Stand-in for the jdls framework's system helpers.
package cn.com.jdls.foundation.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class SysUtil {

	public static String getSysDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	@SuppressWarnings("rawtypes")
	public static String translateArrayListToString(ArrayList list, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object item : list) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(item);
		}
		return sb.toString();
	}

	public static ArrayList<String> translateStringToArrayList(String text, String separator) {
		ArrayList<String> list = new ArrayList<String>();
		if (text != null && text.length() > 0) {
			list.addAll(Arrays.asList(text.split(java.util.regex.Pattern.quote(separator))));
		}
		return list;
	}
}
