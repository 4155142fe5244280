// Stand-in for the bonde message layer's taxpayer-service (NF) response message.
package cn.com.talvonia.bonde.commons.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response message of the taxpayer-service platform.
 */
public class NfResponseMessage implements IResponseMessage {

	private String code;
	private String message;
	private List<BusinessMessage> contexts = new ArrayList<BusinessMessage>();
	private Map<String, Object> results = new HashMap<String, Object>();

	public NfResponseMessage() {
	}

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public List<BusinessMessage> getContexts() {
		return contexts;
	}

	public void setContexts(List<BusinessMessage> contexts) {
		this.contexts = contexts;
	}

	public Map<String, Object> getResults() {
		return results;
	}

	public void setResults(Map<String, Object> results) {
		this.results = results;
	}

	@Override
	public Object getResult(String key) {
		return results == null ? null : results.get(key);
	}

	public void setResult(String key, Object value) {
		if (results == null) {
			results = new HashMap<String, Object>();
		}
		results.put(key, value);
	}
}
