// Stand-in for the jdls framework's parameter builder: a list of parameter lists, one per statement.
package cn.com.jdls.foundation.dao;

import java.util.ArrayList;

public class DAOParamGenerator {

	private final ArrayList<ArrayList<Object>> params = new ArrayList<ArrayList<Object>>();

	public DAOParamGenerator() {
		params.add(new ArrayList<Object>());
	}

	public void addFirstSqlParam(Object value) {
		params.get(0).add(value);
	}

	public ArrayList<ArrayList<Object>> getDAOParam() {
		return params;
	}

	@Override
	public String toString() {
		return params.toString();
	}
}
