// Stand-in for the bonde framework's JSON helper (over fastjson).
package cn.com.talvonia.bonde.commons.util;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

	public static String getJsonStringForList(List<Map<String, String>> list) {
		return JSON.toJSONString(list);
	}
}
