// Stand-in for the platform's filing-type (申报种类) code lookup.
package cn.com.talvonia.platform.commons.utils;

import cn.com.talvonia.bonde.basecode.BaseCodeManager;
import cn.com.talvonia.platform.commons.vo.DmSbzlVo;

import java.util.List;

/**
 * Reads filing types from the code table DM_SBZL (columns: code, name).
 */
public class SbzlUtil {

	public static final String DM_SBZL = "DM_SBZL";

	private SbzlUtil() {
	}

	/**
	 * The filing type with code {@code sbzlDm}, or null when the code is empty or unknown.
	 */
	public static DmSbzlVo getSbzlVo(String sbzlDm) {
		if (sbzlDm == null || sbzlDm.trim().length() == 0) {
			return null;
		}
		List<?> row = BaseCodeManager.getDataList(DM_SBZL, sbzlDm);
		if (row == null || row.isEmpty()) {
			return null;
		}
		DmSbzlVo vo = new DmSbzlVo();
		vo.setSbzlDm(toStr(row.get(0)));
		vo.setSbzlMc(row.size() > 1 ? toStr(row.get(1)) : null);
		return vo;
	}

	private static String toStr(Object o) {
		return o == null ? null : o.toString();
	}
}
