// Stand-in for the jdls framework's DAO: runs the statements of named SQL tasks over JDBC (H2).
package cn.com.jdls.foundation.dao;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class DAOManager implements IDAO {

	private static final Logger LOG = Logger.getLogger(DAOManager.class);

	private static final DAOManager INSTANCE = new DAOManager();

	private final Map<String, TaskDomain> tasks = new HashMap<String, TaskDomain>();

	private DataSource dataSource;

	public static DAOManager getInstance() {
		return INSTANCE;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public Connection getConnection() throws SQLException {
		if (dataSource == null) {
			throw new IllegalStateException("AppMgr.initialization has not run");
		}
		return dataSource.getConnection();
	}

	public void addTask(TaskDomain task) {
		tasks.put(task.getName(), task);
	}

	public TaskDomain getTaskDomain(String taskId) {
		TaskDomain task = tasks.get(taskId);
		if (task == null) {
			throw new IllegalArgumentException("No SQL task named " + taskId);
		}
		return task;
	}

	public DAOResult select(String taskId, List<?> params) {
		return execute(taskId, params, null);
	}

	public DAOResult select(String taskId, List<?> params, List<Integer> page) {
		return execute(taskId, params, page);
	}

	public DAOResult insert(String taskId, List<?> params) {
		return execute(taskId, params, null);
	}

	public DAOResult update(String taskId, List<?> params) {
		return execute(taskId, params, null);
	}

	public DAOResult delete(String taskId, List<?> params) {
		return execute(taskId, params, null);
	}

	public DAOResult executeSelectSqlClause(String taskId, String sql) {
		TaskDomain task = new TaskDomain(taskId);
		task.getSqlList().add(new SqlDomain(sql));
		return run(task, Collections.emptyList(), null);
	}

	private DAOResult execute(String taskId, List<?> params, List<Integer> page) {
		TaskDomain task = tasks.get(taskId);
		if (task == null) {
			DAOResult result = new DAOResult();
			result.setError("No SQL task named " + taskId);
			LOG.error(result.getError());
			return result;
		}
		return run(task, params == null ? Collections.emptyList() : params, page);
	}

	/** Runs every statement of the task in one transaction. */
	private DAOResult run(TaskDomain task, List<?> params, List<Integer> page) {
		DAOResult result = new DAOResult();
		try (Connection conn = getConnection()) {
			conn.setAutoCommit(false);
			try {
				for (int i = 0; i < task.getSqlList().size(); i++) {
					List<?> values = i < params.size() ? (List<?>) params.get(i) : Collections.emptyList();
					String sql = task.getSqlList().get(i).getClause();
					if (i == 0 && page != null && page.size() == 2) {
						result.getDataSets().add(selectPage(conn, sql, values, page.get(0), page.get(1)));
					} else {
						runStatement(conn, sql, values, result);
					}
				}
				conn.commit();
				result.setSuccess(true);
			} catch (SQLException | RuntimeException e) {
				conn.rollback();
				throw e;
			}
		} catch (SQLException | RuntimeException e) {
			LOG.error("SQL task " + task.getName() + " failed", e);
			result.setError(e.getMessage());
		}
		return result;
	}

	private void runStatement(Connection conn, String sql, List<?> values, DAOResult result) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, values)) {
			if (ps.execute()) {
				try (ResultSet rs = ps.getResultSet()) {
					result.getDataSets().add(toDataSet(rs));
				}
			} else {
				result.getUpdateCounts().add(ps.getUpdateCount());
			}
		}
	}

	private DataSet selectPage(Connection conn, String sql, List<?> values, int pageSize, int page)
			throws SQLException {
		int total;
		try (PreparedStatement ps = prepare(conn, "select count(*) from (" + sql + ") t", values);
				ResultSet rs = ps.executeQuery()) {
			rs.next();
			total = rs.getInt(1);
		}
		String paged = "select * from (" + sql + ") t offset " + Math.max(0, (page - 1) * pageSize)
				+ " rows fetch next " + pageSize + " rows only";
		DataSet dataSet;
		try (PreparedStatement ps = prepare(conn, paged, values); ResultSet rs = ps.executeQuery()) {
			dataSet = toDataSet(rs);
		}
		dataSet.setTotalRowNum(total);
		return dataSet;
	}

	private PreparedStatement prepare(Connection conn, String sql, List<?> values) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < values.size(); i++) {
			ps.setObject(i + 1, values.get(i));
		}
		return ps;
	}

	private DataSet toDataSet(ResultSet rs) throws SQLException {
		DataSet dataSet = new DataSet();
		ResultSetMetaData meta = rs.getMetaData();
		while (rs.next()) {
			DataRow row = new DataRow();
			for (int c = 1; c <= meta.getColumnCount(); c++) {
				Object value = rs.getObject(c);
				if (value instanceof BigDecimal) {
					value = ((BigDecimal) value).toPlainString();
				} else if (value instanceof Clob) {
					Clob clob = (Clob) value;
					value = clob.getSubString(1, (int) clob.length());
				}
				row.setField(meta.getColumnLabel(c), value);
			}
			dataSet.addRow(row);
		}
		return dataSet;
	}
}
