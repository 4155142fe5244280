package cn.com.talvonia.glpt.hb.business.wtdz;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

public interface IWtdzSkbgbBusiness {

   /**
    * 委托代征税款报告表页面加载,查询委托代征柱状图统计
    */
   ResultVO queryStatistic(Map<String, Object> tss, int page, int limit);

   /**
    * 查询委托代征报告表信息
    */
   ResultVO querywtdzbgbmxInfo(Map<String, Object> tss, int page, int limit);

   /**
    * 导出委托代征报告表信息
    */
   ResultVO exportQuery(String swjgDm, String sssqQ, String sssqZ, int max, int min);

   /**
    * Exports the detail rows and takes the same argument layout as exportQuery.
    */
   ResultVO exportMxQuery(String swjgDm, String sssqQ, String sssqZ, int max, int min);
}
