/*
 * Resolves an nsrsbh to a single nsrmc value. It queries registration records through a DAO and
 * rewraps the outcome from the DAO's ResultVo into the ResultVO type this interface returns.
 */
package cn.com.talvonia.glpt.hb.business.nsrxx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.nsrxx.INsrxxHqBusiness;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.dao.sjgt3.IGt3NsrxxTqDao;

import java.util.List;

import org.apache.log4j.Logger;

@Interface("cn.com.talvonia.glpt.hb.business.nsrxx.INsrxxHqBusiness")
public class NsrxxHqBusinessImpl implements INsrxxHqBusiness {
	private static Logger log = Logger.getLogger(NsrxxHqBusinessImpl.class);
	
	/**
	 * Unlike the static DAOs elsewhere, this one is looked up again for each new instance.
	 */
	IGt3NsrxxTqDao nsrxxTqDao = BondeInterfaceFactory.getInstance()
			.getInterface(IGt3NsrxxTqDao.class);
	
	@Override
	public ResultVO getNsrxxByNsrsbh(String nsrsbh) {
		ResultVo nsrxxResultVo = nsrxxTqDao.queryDjNsrxxByNsrsbh(nsrsbh);
		if(nsrxxResultVo.isSuccess()) {
			List<NsrxxVO> nsrxxVOList = (List<NsrxxVO>) nsrxxResultVo.getValue();
			// Only the first record's nsrmc is returned; any further matches are ignored.
			if(nsrxxVOList != null && nsrxxVOList.size() > 0) return ResultVO.setSuccess(nsrxxVOList.get(0).getNsrmc());
			else log.error("根据[nsrsbh: " + nsrsbh
					+ "]查询，不存在纳税人信息");
			// Reached only when the query succeeded but gave null or no rows; the log call alone
			// belongs to the else, so this return always follows it.
			return ResultVO.setFail("根据[nsrsbh: " + nsrsbh
					+ "]查询，不存在纳税人信息");
		} else {
			log.error("纳税人[nsrsbh: " + nsrsbh
					+ "]信息查询失败," + nsrxxResultVo.getMessage());
			// The DAO message is passed here as a second argument instead of being joined into the
			// text.
			return ResultVO.setFail("纳税人[nsrsbh: " + nsrsbh
					+ "]信息查询失败,", nsrxxResultVo.getMessage());
		}
	}
}
