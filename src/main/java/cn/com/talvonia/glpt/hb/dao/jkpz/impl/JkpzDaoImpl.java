/*
 * Builds and runs the payment-voucher statistics query and returns its rows as JSON. A base SQL
 * clause is loaded once from the "JkpzTjQuery" task configuration. createSqlClause appends filters
 * from the parameter map, doubling single quotes in each value, then adds a GROUP BY on a
 * truncated authority code. queryStatistic executes the resulting SQL and wraps the rows in a
 * ResultVO. The base clause must already contain its WHERE, because every filter is appended as "
 * and ...".
 */
package cn.com.talvonia.glpt.hb.dao.jkpz.impl;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.jdls.foundation.dao.IDAO;
import cn.com.jdls.foundation.dao.SqlDomain;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.bonde.commons.util.JsonUtil;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.dao.jkpz.IJkpzDao;
import cn.com.talvonia.glpt.hb.commons.utils.SwjgUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Interface(value = "cn.com.talvonia.glpt.hb.dao.jkpz.IJkpzDao")
@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class JkpzDaoImpl implements IJkpzDao {

	private static Logger log = Logger.getLogger(JkpzDaoImpl.class);
	// Read once when the class loads, from the first SqlDomain of the task; every call reuses this
	// text as the prefix of its query.
	private static final String JKPZ_TJ_QUERY_SQL = getSpxxSqlClause("JkpzTjQuery",DAOManager.getInstance());
	public JkpzDaoImpl(){
		
	}
	
	public ResultVO queryStatistic(Map<String,Object> paraMap) {
		// The map is cast to HashMap, so callers must pass a HashMap or the cast fails.
		String sql = createSqlClause((HashMap)paraMap);
		//此处为查询 缴款凭证信息
		log.debug("进入统计查询，"+paraMap);
		IDAO dao = DAOManager.getInstance();
		DAOResult daoResult = dao.executeSelectSqlClause("JkpzTjQuery",sql);
		// On a failed query the DAO error text is logged and returned as the failure message, and
		// no rows are built.
		if(!daoResult.isSuccess()){
			log.error("缴款凭证统计查询失败:"+daoResult.getError());
			return ResultVO.setFail(daoResult.getError());
		}
		DataSet dataSet = daoResult.toDataSet(0);
		List<Map<String, String>> list =DAOUtil.buildDataSet(dataSet);
		// The message is empty, the payload is the row list as a JSON string, and the last value
		// is the row count as text.
		return ResultVO.setSuccess("", JsonUtil.getJsonStringForList(list), String.valueOf(list.size()));
	}
	/**
	 * 根据查询参数构造动态查询语句
	 * 
	 * @param inputMap
	 *            查询参数对象
	 * @return String 动态构造后的查询语句
	 */
	private String createSqlClause(HashMap inputMap) {
		String ssswjg = (String) inputMap.get("ssswjg");
		String sz = (String) inputMap.get("sz");
		String sssqQ = (String) inputMap.get("sssqQ");
		String sssqZ = (String)inputMap.get("sssqZ");
		String jklx =  (String)inputMap.get("jklx");
		StringBuilder sb = new StringBuilder(JKPZ_TJ_QUERY_SQL);
		// 税务机关代码
		String yx_swjg_dm = SwjgUtil.getSwjgYxw(ssswjg);

		// The authority filter is always added as a prefix match, so lower-level authorities under
		// the given code are included.
		sb.append(" and spxx.nsr_swjg_dm like '" + escapeSql(yx_swjg_dm) + "%'");//税务机关是模糊查询
		
		if (!StringUtil.isNullString(sz)) {
			sb.append(" and spxx.zsxm_dm = '" + escapeSql(sz) + "'");
		}
		if (!StringUtil.isNullString(sssqQ)) {
			sb.append(" and spxx.sssq_q >= to_char('" + escapeSql(sssqQ) + "')");
		}
		if (!StringUtil.isNullString(sssqZ)) {
			sb.append(" and spxx.sssq_z <= to_char('" +  escapeSql(sssqZ) + "')");
		}
		if (!StringUtil.isNullString(jklx)) {
			sb.append(" and spxx.jylx_dm = '" + escapeSql(jklx) + "' ");
		}
		
		sb.append("GROUP BY SUBSTR(SUBSTR(SPXX.NSR_SWJG_DM, 1, ?) || '00000000000', 1, 11)");

		// Every "?" in the whole statement is replaced with the prefix length plus 2. For example,
		// a four-character prefix gives 6, so codes are grouped on their first 6 characters padded
		// with zeros to 11.
		return sb.toString().replaceAll("\\?",String.valueOf((yx_swjg_dm.length()+1+1)));
	}
	
	/**
	 * 转义字符串常量中的单引号，防止拼接SQL时被注入
	 */
	private static String escapeSql(String value) {
		// Doubling single quotes keeps a value inside its quoted SQL literal; null passes through
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
    private static String getSpxxSqlClause(String taskname,IDAO dao){
  	  return ((SqlDomain) dao.getTaskDomain(taskname).getSqlList().get(0)).getClause();
    }
    
}
