// Stand-in for the jdls framework's logic carrier: request data in, named response objects out.
package cn.com.jdls.foundation.action;

import java.util.HashMap;
import java.util.Map;

public class BaseVO {

	private HashMap<String, Object> requestDataMap = new HashMap<String, Object>();
	private Map<String, Object> responseObjects = new HashMap<String, Object>();

	public HashMap<String, Object> getRequestDataMap() {
		return requestDataMap;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setRequestDataMap(HashMap requestDataMap) {
		this.requestDataMap = requestDataMap;
	}

	public Object getResponseObject(String key) {
		return responseObjects.get(key);
	}

	public void setResponseObject(String key, Object value) {
		responseObjects.put(key, value);
	}
}
