/*
 * Runs two named, paged SQL statements and wraps the rows in a ResultVO: a summary filtered by a
 * swjgDm prefix, and a detail filtered by djxh. Each method builds positional parameters from a
 * period start and end string, cut to their first 6 and first 8 characters. It passes page size
 * and index to dao.select, and on failure it logs the DAO error and returns a fixed fail message.
 * The query methods read a map, add 1 to pageIndex and return a row list. The export methods take
 * strings, pass pageIndex unchanged and return the rows as a JSON string.
 */
package cn.com.talvonia.glpt.hb.dao.wtdz.impl;

import cn.com.jdls.foundation.dao.DAOParamGenerator;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.bonde.commons.util.JsonUtil;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.dao.wtdz.IWtdzDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The interface is named here as a string, so renaming or moving IWtdzDao means this value must
 * change too.
 */
@Interface("cn.com.talvonia.glpt.hb.dao.wtdz.IWtdzDao")
public class WtdzDaoImpl extends ProjectBaseDAO implements IWtdzDao {

    private static final long serialVersionUID = 1L;

    /**
     * 查询SQL ID
     */
    private static final String TASK_NAME_QUERY_FGIDS_IN_WTDZ = "cn.com.talvonia.glpt.hb.dao.wtdz.impl.WtdzDaoImpl.queryStatistic";

    /**
     * queryStatistic and exportQuery run the summary ID, and the two detail methods run this one.
     * Each pair must bind the same parameters in the same order.
     */
    private static final String TASK_NAME_QUERY_FGIDS_IN_WTDZMX = "cn.com.talvonia.glpt.hb.dao.wtdz.impl.WtdzDaoImpl.querywtdzbgbmxInfo";

    private static Log log = LogFactory.getLog(WtdzDaoImpl.class);

    /**
     * @param paramMap
     * @return
     * @描述-委托代征完税信息查询
     */
    @Override
    public ResultVO queryStatistic(Map<String, Object> paramMap, int pageSize, int pageIndex) {
        // Parameters are positional and must follow the statement's placeholder order. A missing
        // sssq_q or sssq_z key throws NullPointerException. A value shorter than 8 characters
        // throws StringIndexOutOfBoundsException. For example, "abcdefghij" yields "abcdef" for
        // the 6-character slots and "abcdefgh" for the 8-character slots.
        DAOParamGenerator param = new DAOParamGenerator();
        param.addFirstSqlParam(paramMap.get("sssq_q").toString().substring(0, 6));       //横向时期起
        param.addFirstSqlParam(paramMap.get("sssq_z").toString().substring(0, 6));       //横向时期止
        param.addFirstSqlParam(paramMap.get("sssq_q").toString().substring(0, 6));       //历史时期起
        param.addFirstSqlParam(paramMap.get("sssq_z").toString().substring(0, 6));       //历史时期止
        // The trailing % makes the code a prefix wildcard. A missing swjgDm becomes the text
        // "null%" through string concatenation.
        param.addFirstSqlParam(paramMap.get("swjgDm") + "%");                            //税务机关代码
        param.addFirstSqlParam(paramMap.get("sssq_q").toString().substring(0, 8));       //历史数据月份起
        param.addFirstSqlParam(paramMap.get("sssq_z").toString().substring(0, 8));       //历史数据月份止
        List<Integer> pageParam = new ArrayList<Integer>();
        pageParam.add(pageSize);
        // The index is shifted here but not in the export methods. For example, pageIndex 0 is
        // sent as 1 here and as 0 by exportQuery, so each caller must pass the base its path
        // expects.
        pageParam.add(pageIndex + 1);
        log.debug("进入统计查询，" + param.toString());
        // dao is inherited from ProjectBaseDAO; only the first returned data set is read below.
        DAOResult daoResult = dao.select(TASK_NAME_QUERY_FGIDS_IN_WTDZ,
                param.getDAOParam(), pageParam);
        if (daoResult.isSuccess()) {
            DataSet dataWj = daoResult.toDataSet(0);
            List<Map<String, String>> list = DAOUtil.buildDataSet(dataWj);
            // The total row count is passed as a string, so the caller can page even though only
            // one page of rows is returned.
            ResultVO resultvo = ResultVO.setSuccess("",
                    list, dataWj.getTotalRowNum() + "");
            log.debug("返回值，" + resultvo.toJsonString());
            return resultvo;
        } else {
            log.error("委托代征税款报告表查询失败, " + daoResult.getError());
            // The DAO error detail goes only to the log; callers get just this fixed message.
            return ResultVO.setFail("委托代征税款报告表查询失败");
        }
    }

    @Override
    public ResultVO querywtdzbgbmxInfo(Map<String, Object> paramMap, int pageSize, int pageIndex) {
        DAOParamGenerator param = new DAOParamGenerator();
        // This method reads camelCase keys sssqQ and sssqZ, unlike the sssq_q and sssq_z keys used
        // by queryStatistic.
        param.addFirstSqlParam(paramMap.get("sssqQ").toString().substring(0, 6));       //横向时期起
        param.addFirstSqlParam(paramMap.get("sssqZ").toString().substring(0, 6));       //横向时期止
        // The ten values form two groups of the same shape: a 6-character pair, djxh, then an
        // 8-character pair. exportMxQuery binds the same sequence.
        param.addFirstSqlParam(paramMap.get("djxh"));

        param.addFirstSqlParam(paramMap.get("sssqQ").toString().substring(0, 8));       //横向时期起（月份）
        param.addFirstSqlParam(paramMap.get("sssqZ").toString().substring(0, 8));       //横向时期止（月份）

        param.addFirstSqlParam(paramMap.get("sssqQ").toString().substring(0, 6));       //历史时期起
        param.addFirstSqlParam(paramMap.get("sssqZ").toString().substring(0, 6));       //历史时期止
        param.addFirstSqlParam(paramMap.get("djxh"));
        param.addFirstSqlParam(paramMap.get("sssqQ").toString().substring(0, 8));       //历史数据月份起
        param.addFirstSqlParam(paramMap.get("sssqZ").toString().substring(0, 8));       //历史数据月份止
        List<Integer> pageParam = new ArrayList<Integer>();
        pageParam.add(pageSize);
        // pageIndex 2 is sent as 3.
        pageParam.add(pageIndex + 1);
        log.debug("进入统计查询，" + param.toString());
        DAOResult daoResult = dao.select(TASK_NAME_QUERY_FGIDS_IN_WTDZMX,param.getDAOParam(), pageParam);
        if (daoResult.isSuccess()) {
            DataSet dataWj = daoResult.toDataSet(0);
            List<Map<String, String>> list = DAOUtil.buildDataSet(dataWj);
            ResultVO resultvo = ResultVO.setSuccess("",list, dataWj.getTotalRowNum() + "");
            log.debug("返回值，" + resultvo.toJsonString());
            return resultvo;
        } else {
            log.error("委托代征税款报告表明细查询失败, " + daoResult.getError());
            return ResultVO.setFail("委托代征税款报告表明细查询失败");
        }
    }

    /**
     * 委托代征完税证明明细 导出
     *
     * @param sssqQ
     * @param sssqZ
     * @param djxh
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @Override
    public ResultVO exportMxQuery(String sssqQ, String sssqZ, String djxh, int pageSize, int pageIndex) {
        DAOParamGenerator param = new DAOParamGenerator();
        // Binds the same ten values as querywtdzbgbmxInfo, taken from arguments instead of a map.
        // A null sssqQ or sssqZ throws NullPointerException.
        param.addFirstSqlParam(sssqQ.toString().substring(0, 6));       //横向时期起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 6));       //横向时期止
        param.addFirstSqlParam(djxh);

        param.addFirstSqlParam(sssqQ.toString().substring(0, 8));       //横向时期起（月份）
        param.addFirstSqlParam(sssqZ.toString().substring(0, 8));       //横向时期止（月份）

        param.addFirstSqlParam(sssqQ.toString().substring(0, 6));       //历史时期起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 6));       //历史时期止
        param.addFirstSqlParam(djxh);
        param.addFirstSqlParam(sssqQ.toString().substring(0, 8));       //历史数据月份起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 8));       //历史数据月份止
        List<Integer> pageParam = new ArrayList<Integer>();
        pageParam.add(pageSize);
        // pageIndex is passed without the +1 used by querywtdzbgbmxInfo.
        pageParam.add(pageIndex);
        log.debug("进入统计查询，" + param.toString());
        DAOResult daoResult = dao.select(TASK_NAME_QUERY_FGIDS_IN_WTDZMX,param.getDAOParam(), pageParam);
        if (daoResult.isSuccess()) {
            DataSet dataWj = daoResult.toDataSet(0);
            List<Map<String, String>> list = DAOUtil.buildDataSet(dataWj);
            // Rows are serialized to one JSON string here, whereas querywtdzbgbmxInfo passes the
            // list object itself.
            ResultVO resultvo = ResultVO.setSuccess("",JsonUtil.getJsonStringForList(list), dataWj.getTotalRowNum() + "");
            log.debug("返回值，" + resultvo.toJsonString());
            return resultvo;
        } else {
            log.error("委托代征税款报告表明细查询失败, " + daoResult.getError());
            return ResultVO.setFail("委托代征税款报告表明细查询失败");
        }
    }

    /**
     * 委托代征完税证明查询 导出
     *
     * @param sssqQ
     * @param sssqZ
     * @param swjgDm
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @Override
    public ResultVO exportQuery(String sssqQ, String sssqZ, String swjgDm, int pageSize, int pageIndex) {
        DAOParamGenerator param = new DAOParamGenerator();
        // Binds the same seven values in the same order as queryStatistic.
        param.addFirstSqlParam(sssqQ.toString().substring(0, 6));       //横向时期起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 6));       //横向时期止
        param.addFirstSqlParam(sssqQ.toString().substring(0, 6));       //历史时期起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 6));       //历史时期止
        // A null swjgDm becomes "null%", as in queryStatistic.
        param.addFirstSqlParam(swjgDm + "%");                            //税务机关代码
        param.addFirstSqlParam(sssqQ.toString().substring(0, 8));       //历史数据月份起
        param.addFirstSqlParam(sssqZ.toString().substring(0, 8));       //历史数据月份止
        List<Integer> pageParam = new ArrayList<Integer>();
        pageParam.add(pageSize);
        // The index is unshifted here, unlike in queryStatistic.
        pageParam.add(pageIndex);
        log.debug("进入统计查询，" + param.toString());
        DAOResult daoResult = dao.select(TASK_NAME_QUERY_FGIDS_IN_WTDZ,
                param.getDAOParam(), pageParam);
        if (daoResult.isSuccess()) {
            DataSet dataWj = daoResult.toDataSet(0);
            List<Map<String, String>> list = DAOUtil.buildDataSet(dataWj);
            // The rows become a JSON string while the total row count is still returned for
            // paging.
            ResultVO resultvo = ResultVO.setSuccess("",JsonUtil.getJsonStringForList(list), dataWj.getTotalRowNum() + "");
            log.debug("返回值，" + resultvo.toJsonString());
            return resultvo;
        } else {
            log.error("委托代征税款报告表查询失败, " + daoResult.getError());
            return ResultVO.setFail("委托代征税款报告表查询失败");
        }
    }
}
