// Stand-in for the payment-voucher store's tax-ticket query DAO interface.
package cn.com.talvonia.nfpt.kk.dao.dzdy;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface ISpxxQueryDao {

    /**
     * The tax ticket with this number; value is a JkpzSpxxVO, or null when none.
     */
    ResultVo querySpxxBySphm(String sphm);
}
