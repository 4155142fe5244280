/*
 * Declares paged queries over the entrusted collection report, each returning a ResultVO. The
 * implementation below forwards every call unchanged to a DAO.
 */
package cn.com.talvonia.glpt.hb.business.wtdz;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

public interface IWtdzSkbgbBusiness {

   /**
    * 委托代征税款报告表页面加载,查询委托代征柱状图统计
    */
   ResultVO queryStatistic(Map<String, Object> paramMap, int pageSize, int pageIndex);

   /**
    * 查询委托代征报告表信息
    */
   ResultVO querywtdzbgbmxInfo(Map<String, Object> paramMap, int pageSize, int pageIndex);

   /**
    * 导出委托代征报告表信息
    */
   ResultVO exportQuery(String sssqQ, String sssqZ, String swjgDm, int pageSize, int pageIndex);

   /**
    * This is the export form of the detail query. It takes sssqQ and sssqZ bounds and a djxh
    * instead of a parameter map, the same way exportQuery takes swjgDm.
    */
   ResultVO exportMxQuery(String sssqQ, String sssqZ, String djxh, int pageSize, int pageIndex);
}
