// Stand-in for the jdls framework's SQL task: a name and its statements.
package cn.com.jdls.foundation.dao;

import java.util.ArrayList;
import java.util.List;

public class TaskDomain {

	private final String name;
	private final List<SqlDomain> sqlList = new ArrayList<SqlDomain>();

	public TaskDomain(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<SqlDomain> getSqlList() {
		return sqlList;
	}
}
