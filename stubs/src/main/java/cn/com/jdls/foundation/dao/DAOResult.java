// Stand-in for the jdls framework's task result: one DataSet per statement that returned rows.
package cn.com.jdls.foundation.dao;

import java.util.ArrayList;
import java.util.List;

public class DAOResult {

	private boolean success;
	private String error;
	private final List<DataSet> dataSets = new ArrayList<DataSet>();
	private final List<Integer> updateCounts = new ArrayList<Integer>();

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<DataSet> getDataSets() {
		return dataSets;
	}

	public List<Integer> getUpdateCounts() {
		return updateCounts;
	}

	public DataSet toDataSet(int index) {
		return index < dataSets.size() ? dataSets.get(index) : new DataSet();
	}

	public boolean isEmpty(int index) {
		return toDataSet(index).isEmpty();
	}

	public String getFirstSqlResultFirstCell() {
		DataSet dataSet = toDataSet(0);
		if (dataSet.isEmpty()) {
			return null;
		}
		Object value = dataSet.getDataRow(0).getFields().values().iterator().next();
		return value == null ? null : value.toString();
	}
}
