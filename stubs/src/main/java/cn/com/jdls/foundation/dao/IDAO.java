// Stand-in for the jdls framework's data access interface: runs named SQL tasks.
package cn.com.jdls.foundation.dao;

import java.util.List;

/**
 * Every call takes the task name and a list of parameter lists, one per statement of the task.
 */
public interface IDAO {

	DAOResult select(String taskId, List<?> params);

	/** page: page size and one-based page number; the first statement is paged and counted. */
	DAOResult select(String taskId, List<?> params, List<Integer> page);

	DAOResult insert(String taskId, List<?> params);

	DAOResult update(String taskId, List<?> params);

	DAOResult delete(String taskId, List<?> params);

	DAOResult executeSelectSqlClause(String taskId, String sql);

	TaskDomain getTaskDomain(String taskId);
}
