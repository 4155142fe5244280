// Stand-in for the platform's page helpers: query parameters and logic calls.
package cn.com.talvonia.platform.tygld.commons.utils;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import cn.com.jdls.foundation.action.BaseVO;
import cn.com.jdls.foundation.logic.LogicManager;
import cn.com.jdls.foundation.util.StringUtil;

public class SuiUtil {

	/**
	 * The map's entries overlaid with the fields of the JSON object in its "data" entry (the first
	 * element when "data" is an array).
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Map getQueryParams(Map<String, Object> map) {
		HashMap<String, Object> params = new HashMap<String, Object>(map);
		Object data = map.get("data");
		if (data instanceof String[]) {
			data = ((String[]) data).length == 0 ? null : ((String[]) data)[0];
		}
		if (data != null && !StringUtil.isNullString(data.toString())) {
			Object json = JSON.parse(data.toString());
			if (json instanceof JSONArray) {
				json = ((JSONArray) json).isEmpty() ? null : ((JSONArray) json).get(0);
			}
			if (json instanceof Map) {
				params.putAll((Map) json);
			}
		}
		return params;
	}

	/** Runs the logic with these request values. */
	public static BaseVO logicHandle(String logicId, Map<String, Object> params) {
		BaseVO vo = new BaseVO();
		vo.setRequestDataMap(new HashMap<String, Object>(params));
		return LogicManager.getInstance().handle(logicId, vo);
	}
}
