// Stand-in for the jdls framework's logic engine: a logic runs one SQL task with request values.
package cn.com.jdls.foundation.logic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.jdls.foundation.action.BaseVO;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.util.DAOUtil;

public class LogicManager {

	private static final LogicManager INSTANCE = new LogicManager();

	/** logic id -> { task name, request key of each parameter in order } */
	private final Map<String, Object[]> logics = new HashMap<String, Object[]>();

	public static LogicManager getInstance() {
		return INSTANCE;
	}

	public void addLogic(String id, String task, String[] keys) {
		logics.put(id, new Object[] { task, keys });
	}

	/**
	 * Sets "error" ("0" on success, else the message), "queryResult" (the rows) and "recordCount".
	 * pageSize and a zero-based pageIndex in the request page the rows.
	 */
	public BaseVO handle(String logicId, BaseVO vo) {
		Object[] logic = logics.get(logicId);
		if (logic == null) {
			vo.setResponseObject("error", "No logic named " + logicId);
			return vo;
		}
		Map<String, Object> request = vo.getRequestDataMap();
		List<Object> values = new ArrayList<Object>();
		for (String key : (String[]) logic[1]) {
			Object value = request.get(key);
			values.add(value == null || StringUtil.isNullString(value.toString()) ? null : value.toString());
		}
		List<Integer> page = null;
		Object pageSize = request.get("pageSize");
		if (pageSize != null && !StringUtil.isNullString(pageSize.toString())) {
			Object pageIndex = request.get("pageIndex");
			int index = pageIndex == null || StringUtil.isNullString(pageIndex.toString()) ? 0
					: Integer.parseInt(pageIndex.toString());
			page = Arrays.asList(Integer.parseInt(pageSize.toString()), index + 1);
		}
		List<List<Object>> params = new ArrayList<List<Object>>();
		params.add(values);
		DAOResult result = DAOManager.getInstance().select((String) logic[0], params, page);
		if (!result.isSuccess()) {
			vo.setResponseObject("error", result.getError());
			return vo;
		}
		DataSet dataSet = result.toDataSet(0);
		vo.setResponseObject("queryResult", DAOUtil.buildDataSet(dataSet));
		vo.setResponseObject("recordCount", String.valueOf(dataSet.getTotalRowNum()));
		vo.setResponseObject("error", "0");
		return vo;
	}
}
