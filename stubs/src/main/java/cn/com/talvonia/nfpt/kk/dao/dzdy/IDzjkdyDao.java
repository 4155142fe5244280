// Stand-in for the payment-voucher store's electronic payment-voucher print-detail DAO interface.
package cn.com.talvonia.nfpt.kk.dao.dzdy;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface IDzjkdyDao {

    /**
     * Print-detail rows of one payment voucher; value is a List of JkpzDymxVO.
     */
    ResultVo queryDymxxxByPzxh(String jkpzxh);
}
