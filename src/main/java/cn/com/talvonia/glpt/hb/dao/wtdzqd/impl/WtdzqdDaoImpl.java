/*
 * Builds positional parameter lists from a Wtdzqd object or two tax IDs and passes them to the
 * inherited insert, update and select operations to add, edit, cancel and look up
 * delegated-collection list rows. Each write method appends values in a fixed order that must
 * match the sequential placeholders of its mapped SQL, so reordering a call changes which column
 * gets which value. The query runs a named statement and wraps the first result set as a list of
 * string maps inside a ResultVo.
 */
package cn.com.talvonia.glpt.hb.dao.wtdzqd.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOParamGenerator;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.Wtdzqd;
import cn.com.talvonia.glpt.hb.dao.wtdzqd.IWtdzqdDao;
import cn.com.talvonia.platform.commons.utils.CommonUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 委托代征清单表操作
 * 
 */
@Interface("cn.com.talvonia.glpt.hb.dao.wtdzqd.IWtdzqdDao")
public class WtdzqdDaoImpl extends ProjectBaseDAO implements IWtdzqdDao {
	private static final long serialVersionUID = 1L;
	/**NameSpace*/
	private static final String TASK_NAME_QUERY_WTDZQD = "cn.com.talvonia.glpt.hb.dao.wtdzqd.impl.WtdzqdDaoImpl.wtdzqdQuery";
	
    /**
     * Static logger used only on the query failure path; the debug trace goes through the
     * inherited log instead.
     */
    private static final Log LOG = LogFactory.getLog(WtdzqdDaoImpl.class);

	/**
	 * 委托代征作废
	 */
	public ResultVo wtdzqdCancel(Wtdzqd pojo) {
		// 接收参数，由参数自动生成xml中的顺序递增的sql参数
		DAOParamGenerator params = new DAOParamGenerator();
		// The reason comes first and the record key second, the order the cancel statement
		// expects.
		params.addFirstSqlParam(pojo.getZxyy());
		params.addFirstSqlParam(pojo.getWtdzuuid());
		// 执行作废更新
		return update(params);
	}

	/**
	 *	委托代征增加
	 */
	public ResultVo wtdzqdAdd(Wtdzqd pojo) {
		// 接收参数，由参数自动生成xml中的顺序递增的sql参数
		DAOParamGenerator params = new DAOParamGenerator();
		// A fresh UUID becomes the new row's key, so every add creates a distinct record even for
		// identical input.
		params.addFirstSqlParam(CommonUtil.createUUID());
		params.addFirstSqlParam(pojo.getWtfnsrsbh());
		params.addFirstSqlParam(pojo.getNsrsbh());
		params.addFirstSqlParam(pojo.getNsrmc());
		params.addFirstSqlParam(pojo.getYxqq());
		params.addFirstSqlParam(pojo.getYxqz());
		params.addFirstSqlParam(pojo.getZjgbz());
		params.addFirstSqlParam(pojo.getZjgnsrsbh());
		params.addFirstSqlParam(pojo.getYxbz());
		params.addFirstSqlParam(pojo.getZxyy());
		// 执行插入
		return insert(params);
	}

	/**
	 *	委托代征更新
	 */
	public ResultVo wtdzqdUpdate(Wtdzqd pojo) {
		// 接收参数，由参数自动生成xml中的顺序递增的sql参数
		DAOParamGenerator params = new DAOParamGenerator();
		params.addFirstSqlParam(pojo.getWtfnsrsbh());
		params.addFirstSqlParam(pojo.getNsrsbh());
		params.addFirstSqlParam(pojo.getNsrmc());
		params.addFirstSqlParam(pojo.getYxqq());
		params.addFirstSqlParam(pojo.getYxqz());
		params.addFirstSqlParam(pojo.getZjgbz());
		params.addFirstSqlParam(pojo.getZjgnsrsbh());
		params.addFirstSqlParam(pojo.getYxbz());
		params.addFirstSqlParam(pojo.getZxyy());
		// The key comes last, after all nine field values, to match the update statement's
		// placeholder order.
		params.addFirstSqlParam(pojo.getWtdzuuid());
		// 执行更新语句，返回更新的结果
		return update(params);
	}
    
	/**
	 * 根据委托方纳税人识别号与被代征方纳税人识别号查询委托代征清单
	 */
	@Override
	public ResultVo wtdzqdQuery(String wtfNsrsbh, String nsrsbh) {
        // 根据纳税人识别号生成查询参数
        DAOParamGenerator param = new DAOParamGenerator();
        param.addFirstSqlParam(wtfNsrsbh);
        param.addFirstSqlParam(nsrsbh);
        log.debug("进入委托代征信息查询，" + param.toString());

        // 执行查询
        select();
        // Runs the statement named by TASK_NAME_QUERY_WTDZQD with the two tax IDs bound in the
        // order added above.
        DAOResult daoResult = dao.select(TASK_NAME_QUERY_WTDZQD, param.getDAOParam());
        if (daoResult.isSuccess()) {
            // Only the first result set, at index 0, is read.
            DataSet dataWj = daoResult.toDataSet(0);
            // 将查询结果封装成一个List<Map<String,String>>的结构
            List<Map<String, String>> list = DAOUtil.buildDataSet(dataWj);
            return ResultVo.valueOfSuccess(list);
        }
        // The DAO error goes only to the log; callers receive a fixed message without it.
        LOG.error("委托代征清单查询失败, " + daoResult.getError());
        return ResultVo.valueOfError("委托代征清单查询失败");
	}

}
