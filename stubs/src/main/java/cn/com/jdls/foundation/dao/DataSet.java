// Stand-in for the jdls framework's result set: rows, a cursor, and the total of a paged query.
package cn.com.jdls.foundation.dao;

import java.util.ArrayList;
import java.util.List;

public class DataSet {

	private final List<DataRow> rows = new ArrayList<DataRow>();
	private int cursor;
	private int totalRowNum;

	public void addRow(DataRow row) {
		rows.add(row);
		totalRowNum = Math.max(totalRowNum, rows.size());
	}

	public List<DataRow> getRows() {
		return rows;
	}

	public DataRow getDataRow(int index) {
		return rows.get(index);
	}

	public int getRowCount() {
		return rows.size();
	}

	public boolean isEmpty() {
		return rows.isEmpty();
	}

	public boolean hasNext() {
		return cursor < rows.size();
	}

	public Object next() {
		return rows.get(cursor++);
	}

	public int getTotalRowNum() {
		return totalRowNum;
	}

	public void setTotalRowNum(int totalRowNum) {
		this.totalRowNum = totalRowNum;
	}
}
