/*
 * Looks up the tax receipt records behind an electronic payment voucher, and passes statistics
 * queries straight to a DAO. paymentInfo first fetches the voucher's print-detail rows, then
 * fetches one receipt per row by its receipt number. It stops at the first failed or empty lookup,
 * logs it, and returns an error result, mostly with a numeric code. The three DAOs are static
 * fields looked up once when the class loads and shared by every instance.
 */
package cn.com.talvonia.glpt.hb.business.jkpz.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.jkpz.ICertificateBusiness;
import cn.com.talvonia.glpt.hb.dao.jkpz.IJkpzDao;
import cn.com.talvonia.nfpt.commons.vo.jk01.JkpzDymxVO;
import cn.com.talvonia.nfpt.commons.vo.jk01.JkpzSpxxVO;
import cn.com.talvonia.nfpt.kk.constants.KkParLibConstants;
import cn.com.talvonia.nfpt.kk.dao.dzdy.IDzjkdyDao;
import cn.com.talvonia.nfpt.kk.dao.dzdy.ISpxxQueryDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * 电子缴款凭证业务类
 * </p>
 */
@Interface("cn.com.talvonia.glpt.hb.business.jkpz.ICertificateBusiness")
public class CertificateBusinessImpl implements ICertificateBusiness {

    private static Logger log = Logger.getLogger(CertificateBusinessImpl.class);

    private static IDzjkdyDao dzjkdyDao = (IDzjkdyDao) BondeInterfaceFactory.getInstance().getInterface(
            KkParLibConstants.ZS_JK_DYDZJKXX_DAO);

    private static IJkpzDao jkpzDao = (IJkpzDao) BondeInterfaceFactory.getInstance().getInterface(
            "cn.com.talvonia.glpt.hb.dao.jkpz.IJkpzDao");

    private static ISpxxQueryDao spxxDao = (ISpxxQueryDao) BondeInterfaceFactory.getInstance().getInterface(
            KkParLibConstants.ZS_JK_SPXX_DAO);

    /**
     * 电子缴款凭证打印明细信息查询
     *
     * @param jkpzxh
     * @return
     */
    @Override
    public ResultVo paymentInfo(String jkpzxh) {
        // On failure the DAO's message is only logged; the caller gets a fixed generic error text.
        ResultVo resultVo = dzjkdyDao.queryDymxxxByPzxh(jkpzxh);
        if (!resultVo.isSuccess()) {
            log.error("查询电子缴款凭证失败,缴款凭证序号【" + jkpzxh + "】"
                    + "查询中间库缴款凭证打印明细信息失败，具体原因：" + resultVo.getMessage());
            return ResultVo.valueOfError("查询中间库缴款凭证打印明细信息失败");
        }
        List<JkpzDymxVO> dymxList = (List<JkpzDymxVO>) resultVo.getValue();
        if (null == dymxList || dymxList.isEmpty()) {
            log.error("查询电子缴款凭证失败,缴款凭证序号【" + jkpzxh + "】"
                    + "中间库未查询到对应的缴款凭证打印明细信息。");
            // A null or empty list is a separate case from a failed query, with its own code
            // 80449818 and an empty message.
            return ResultVo.valueOfError("", 80449818);
        }
        List<JkpzSpxxVO> spxxList = new ArrayList<>();
        // Each detail row costs one query, in row order, so three rows give three receipts, or an
        // error at the first bad row.
        for (JkpzDymxVO dymxVo : dymxList) {
            resultVo = spxxDao.querySpxxBySphm(dymxVo.getSphm());
            if (!resultVo.isSuccess()) {
                log.error("查询电子缴款凭证失败,税票号码【" + dymxVo.getSphm() + "】"
                        + "查询中间库电子税票信息失败，具体原因：" + resultVo.getMessage());
                return ResultVo.valueOfError("", 80449819);
            }
            JkpzSpxxVO spxxVo = (JkpzSpxxVO) resultVo.getValue();
            if (null == spxxVo) {
                log.error("查询电子缴款凭证失败,税票号码【" + dymxVo.getSphm() + "】"
                        + "中间库未查到对应的税票信息。");
                return ResultVo.valueOfError("", 80449820);
            }
            spxxList.add(spxxVo);
        }
        // The success value is the receipt list, not the print-detail rows fetched above.
        return ResultVo.valueOfSuccess(spxxList);
    }

    @Override
    public ResultVO queryStatistic(Map<String,Object> paramMap) {
        // Passed through unchanged; no checks or logging happen here.
        return jkpzDao.queryStatistic(paramMap);
    }
}
