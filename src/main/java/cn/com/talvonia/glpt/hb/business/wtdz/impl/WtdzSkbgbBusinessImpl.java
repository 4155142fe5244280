/*
 * Implements the report business interface as a thin pass-through. Every method hands its
 * arguments unchanged to one shared static IWtdzDao and returns that DAO's ResultVO as is.
 * Filtering, paging and export building all happen in the DAO, so this class adds no checks and
 * holds no per-call state.
 */
package cn.com.talvonia.glpt.hb.business.wtdz.impl;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.wtdz.IWtdzSkbgbBusiness;
import cn.com.talvonia.glpt.hb.dao.wtdz.IWtdzDao;

import java.util.Map;

import org.apache.log4j.Logger;

@Interface("cn.com.talvonia.glpt.hb.business.wtdz.IWtdzSkbgbBusiness")
public class WtdzSkbgbBusinessImpl implements IWtdzSkbgbBusiness {

    private static Logger log = Logger.getLogger(WtdzSkbgbBusinessImpl.class);

    /**
     * The DAO is looked up by interface name once, when the class loads, and is then shared by
     * every instance and call. If the lookup fails, each method below fails with it.
     */
    private static IWtdzDao wtdzDao = (IWtdzDao) BondeInterfaceFactory.getInstance().getInterface("cn.com.talvonia.glpt.hb.dao.wtdz.IWtdzDao");

    /**
     * 委托代征税款报告表页面加载,查询委托代征柱状图统计
     */
    @Override
    public ResultVO queryStatistic(Map<String, Object> paramMap,int pageSize, int pageIndex) {
        // The parameter map, pageSize and pageIndex are passed through without validation, so the
        // DAO alone decides how empty or out-of-range values behave.
        return wtdzDao.queryStatistic(paramMap,pageSize,pageIndex);
    }

    /**
     * 查询委托代征报告表信息
    */
    @Override
    public ResultVO querywtdzbgbmxInfo(Map<String, Object> paramMap, int pageSize, int pageIndex) {
        return wtdzDao.querywtdzbgbmxInfo(paramMap, pageSize,pageIndex);
    }

    /**
     * 导出委托代征报告表信息
     */
    @Override
    public ResultVO exportMxQuery(String sssqQ, String sssqZ, String djxh,int pageSize, int pageIndex){
        return wtdzDao.exportMxQuery(sssqQ, sssqZ, djxh,pageSize,pageIndex);
    }
    @Override
    public ResultVO exportQuery(String sssqQ, String sssqZ, String swjgDm,int pageSize, int pageIndex){
        // The export by swjgDm mirrors exportMxQuery above, differing only in the filter key
        // handed to the DAO.
        return wtdzDao.exportQuery(sssqQ, sssqZ, swjgDm,pageSize,pageIndex);
    }
}
