/*
 * Declares two certificate queries: print detail by voucher number, and statistics from a
 * parameter map, returned in two different result wrappers.
 */
package cn.com.talvonia.glpt.hb.business.jkpz;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

public interface ICertificateBusiness {

    /**
     * 电子缴款凭证打印明细信息查询
     *
     * @param jkpzxh
     * @return
     */
    public ResultVo paymentInfo(String jkpzxh);

    /**
     * 统计数量查询
     */
    public ResultVO queryStatistic(Map<String, Object> paramMap);
}
