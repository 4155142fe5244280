// Stand-in for the platform's feedback file name builder.
package cn.com.talvonia.platform.commons.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds the names of feedback files. Names have the form
 * {@code <trade>_FK_<djxh>_<yyyyMMddHHmmss>.xml}, so the third "_" part is the djxh.
 */
public class FileNameUtil {

	private FileNameUtil() {
	}

	/**
	 * Name of an SB01 (assessment information) feedback file for the taxpayer {@code djxh}.
	 */
	public static String buildSb01FKFileName(String djxh) {
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		return "SB01_FK_" + djxh + "_" + time + ".xml";
	}
}
