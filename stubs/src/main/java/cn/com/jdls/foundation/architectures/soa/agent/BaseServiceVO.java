// Stand-in for the jdls framework's service call carrier: the request data of a service call.
package cn.com.jdls.foundation.architectures.soa.agent;

import java.util.HashMap;
import java.util.Map;

public class BaseServiceVO {

	private Map<String, Object> requestDataMap = new HashMap<String, Object>();

	public Map<String, Object> getRequestDataMap() {
		return requestDataMap;
	}
}
