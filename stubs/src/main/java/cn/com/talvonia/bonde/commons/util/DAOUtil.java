// Stand-in for the bonde framework's row converter: rows as lower-case keyed maps or as beans.
package cn.com.talvonia.bonde.commons.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.dao.DataSet;

public class DAOUtil {

	public static List<Map<String, String>> buildDataSet(DataSet dataSet) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (DataRow row : dataSet.getRows()) {
			Map<String, String> map = new HashMap<String, String>();
			for (Map.Entry<String, Object> field : row.getFields().entrySet()) {
				map.put(field.getKey().toLowerCase(), field.getValue() == null ? null : field.getValue().toString());
			}
			list.add(map);
		}
		return list;
	}

	/** Each row as a bean of type, its String properties filled from the columns of the same name. */
	public static List<Object> buildDataSet(DataSet dataSet, Class<?> type) {
		List<Object> list = new ArrayList<Object>();
		try {
			for (DataRow row : dataSet.getRows()) {
				Object bean = type.getDeclaredConstructor().newInstance();
				for (Method m : type.getMethods()) {
					if (m.getName().startsWith("set") && m.getParameterCount() == 1
							&& m.getParameterTypes()[0] == String.class) {
						String value = row.getFieldValueByName(m.getName().substring(3));
						if (value != null) {
							m.invoke(bean, value);
						}
					}
				}
				list.add(bean);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot fill " + type.getName(), e);
		}
		return list;
	}
}
