package cn.com.talvonia.glpt.hb.dao.wtdz;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

/**
 * Paging convention differs between methods: queryStatistic and querywtdzbgbmxInfo add one to
 * pageIndex before paging, while the export methods pass it unchanged, so callers must supply
 * indexes accordingly.
 */
public interface IWtdzDao {

    /**
     * @param paramMap
     * @return
     * @描述-委托代征完税信息查询
     */
    public ResultVO queryStatistic(Map<String, Object> paramMap, int pageSize, int pageIndex);

    /**
     * @param paramMap
     * @return
     * @描述-委托代征完税信息详情查询
     */
    public ResultVO querywtdzbgbmxInfo(Map<String, Object> paramMap, int pageSize, int pageIndex);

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
    public ResultVO exportQuery(String sssqQ, String sssqZ, String swjgDm, int pageSize, int pageIndex);

    /**
     * 委托代征完税证明明细 导出
     * @param sssqQ
     * @param sssqZ
     * @param djxh
     * @param pageSize
     * @param pageIndex
     * @return
     */
    ResultVO exportMxQuery(String sssqQ, String sssqZ, String djxh, int pageSize, int pageIndex);
}
