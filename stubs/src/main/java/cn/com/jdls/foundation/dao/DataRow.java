// Stand-in for the jdls framework's result row; column names match without regard to case.
package cn.com.jdls.foundation.dao;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataRow {

	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	public void setField(String name, Object value) {
		fields.put(name.toUpperCase(), value);
	}

	public Object getField(String name) {
		return fields.get(name.toUpperCase());
	}

	public String getFieldValueByName(String name) {
		Object value = getField(name);
		return value == null ? null : value.toString();
	}

	/** Column names (upper case) in select order. */
	public Map<String, Object> getFields() {
		return fields;
	}
}
