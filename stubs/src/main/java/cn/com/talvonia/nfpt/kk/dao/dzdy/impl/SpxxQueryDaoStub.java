// Stand-in for the payment-voucher store's tax-ticket DAO: reads table SPXX.
package cn.com.talvonia.nfpt.kk.dao.dzdy.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.nfpt.commons.vo.jk01.JkpzSpxxVO;
import cn.com.talvonia.nfpt.kk.constants.KkParLibConstants;
import cn.com.talvonia.nfpt.kk.dao.dzdy.ISpxxQueryDao;

@Interface(KkParLibConstants.ZS_JK_SPXX_DAO)
public class SpxxQueryDaoStub implements ISpxxQueryDao {

	public ResultVo querySpxxBySphm(String sphm) {
		return DzjkdyDaoStub.query("kk.querySpxxBySphm", sphm, JkpzSpxxVO.class, true);
	}
}
