/*
 * Saves and cancels entries for the online filing control table through a single DAO, turning its
 * ResultVo outcomes into ResultVO results for callers. Saving reads six values from the request
 * map and right-pads the authority code to 11 characters. It then builds one CsWssbkzVO for the
 * given sbzlDm, or one per code in the DM_SBZL table when sbzlDm is empty. Each candidate is
 * checked against stored rows by checkRepeat before anything is written. Only if every check
 * passes is the whole list handed to one insert call, so a clash on any code leaves nothing saved.
 */
package cn.com.talvonia.glpt.hb.business.cssz.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.basecode.BaseCodeManager;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.cssz.ISbcsszBusiness;
import cn.com.talvonia.nfpt.commons.vo.sb02.CsWssbkzVO;
import cn.com.talvonia.nfpt.sb.dao.IWssbkzDao;
import cn.com.talvonia.platform.commons.utils.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Interface("cn.com.talvonia.glpt.hb.business.cssz.ISbcsszBusiness")
public class SbcsszBusinessImpl implements ISbcsszBusiness{
	private static Logger log = Logger.getLogger(SbcsszBusinessImpl.class);
	/**
	 * Resolved once when the class loads and shared by all instances and calls.
	 */
	private static IWssbkzDao wssbkzDao = (IWssbkzDao)BondeInterfaceFactory.getInstance().getInterface(IWssbkzDao.class.getName());

	@Override
	public ResultVO cancel(String uuid) {
		// On failure the DAO message is only logged, and callers get a fixed generic text instead.
		ResultVo resultVo = wssbkzDao.updateYxbzByXh(uuid);
		if(!resultVo.isSuccess()){
			log.error("xh=【"+uuid+"】申报参数设置作废失败，具体原因:"+resultVo.getMessage());
			return ResultVO.setFail("申报参数设置作废失败,请联系工作人员");
		}
		return ResultVO.setSuccess("");
	}
	
	@Override
	public ResultVO saveWssbkz(Map<String, Object> map,String user) {
		// All six keys must be present with non-null values, or toString throws
		// NullPointerException before any check runs.
		String swjg = map.get("swjgDm").toString();
		String sbny = map.get("sbny").toString();
		String ztrqq = map.get("ztrqq").toString();
		String ztrqz = map.get("ztrqz").toString();
		String sbzldm = map.get("sbzlDm").toString();
		String yysm = map.get("yysm").toString();
		CsWssbkzVO wssbVO = null;
		ResultVo resultVo = null;
		StringBuilder sb = new StringBuilder(swjg);
		// For example, "1370100" has 7 characters and becomes "13701000000"; codes of 11 or more
		// characters are left as they are.
		while (sb.length() < 11) {//如果不够11位的话在后面拼0
			sb.append("0");
		}
		swjg=sb.toString();
		List<CsWssbkzVO> wssbkzList = new ArrayList<CsWssbkzVO>();
		boolean isAllsbzl = false;
		if(StringUtil.isNullString(sbzldm)){//申报种类为空时说明申报数据为全部申报种类
			isAllsbzl = true;
		}
		if(isAllsbzl){//列表中的申报种类全部插入暂停申报表
			//获取项目中的申报种类全部代码并插入暂停申报表
			List<List<String>> sbzlList = BaseCodeManager.getResultList("DM_SBZL");
			for(List<String> tempList:sbzlList){
				wssbVO = new CsWssbkzVO();
				wssbVO.setSwjgDm(swjg);
				wssbVO.setSsny(sbny);
				wssbVO.setZtrqq(ztrqq);
				wssbVO.setZtrqz(ztrqz);
				wssbVO.setYysm(yysm);
				wssbVO.setLrry(user);
				wssbVO.setXgrq(DateUtil.getSysDate());
				wssbVO.setSbzlDm(tempList.get(0));
				//校验是否重复申报
				resultVo = this.checkRepeat(tempList.get(0),sbny,swjg,ztrqq,ztrqz);
				if(!resultVo.isSuccess()){
					log.error("网上申报控制设置失败:"+resultVo.getMessage());
					return ResultVO.setFail(resultVo.getMessage());
				}
				wssbkzList.add(wssbVO);
			}
		}else{
			//选中某一特定代码
			wssbVO = new CsWssbkzVO();
			wssbVO.setSwjgDm(swjg);
			wssbVO.setSsny(sbny);
			wssbVO.setZtrqq(ztrqq);
			wssbVO.setZtrqz(ztrqz);
			wssbVO.setYysm(yysm);
			wssbVO.setSbzlDm(sbzldm);
			wssbVO.setLrry(user);
			wssbVO.setXgrq(DateUtil.getSysDate());
			//校验是否重复申报
			resultVo = this.checkRepeat(sbzldm,sbny,swjg,ztrqq,ztrqz);
			if(!resultVo.isSuccess()){
				log.error("网上申报控制设置失败:"+resultVo.getMessage());
				return ResultVO.setFail(resultVo.getMessage());
			}
			wssbkzList.add(wssbVO);
		}
		// A single call inserts every candidate, so the rows are written only after all checks
		// have passed.
		resultVo = wssbkzDao.inertWssbkz(wssbkzList);
		if (!resultVo.isSuccess()) {
			log.error("保存申报年月【"+sbny+"】申报种类代码【"
					+(StringUtil.isNullString(sbzldm)?"全部":sbzldm)+"】申报参数控制信息失败，具体原因:"
					+resultVo.getMessage());
			return ResultVO.setFail("暂停申报设置保存失败");
		}
		return ResultVO.setSuccess("");
	}
	
	/**
	 * 校验是否存在重复的暂停设置
	 */
	@SuppressWarnings("unchecked")
	private ResultVo checkRepeat(String sbzlDm,String ssny,String swjgDm,String ztrqQ,String ztrqZ){
		// Looks up stored rows matching the same code, period and padded authority code.
		ResultVo resultVo = wssbkzDao.queryWssbkzBySwjgDm(sbzlDm, ssny, swjgDm);
		if(!resultVo.isSuccess()){
			log.error("网上申报控制配置信息查询失败,具体原因:"+resultVo.getMessage());
			return ResultVo.valueOfError("网上申报控制配置信息查询失败");
		}else{
			// A null value means no stored rows exist, so there is nothing to clash with.
			if(resultVo.getValue()==null){
				return ResultVo.valueOfSuccess();
			}
			List<CsWssbkzVO> wssbKzList = (List<CsWssbkzVO>) resultVo.getValue();
			for (Iterator<CsWssbkzVO> iterator = wssbKzList.iterator(); iterator
					.hasNext();) {
				CsWssbkzVO wssbkzVO =  iterator.next();
				String yszZtrqq = wssbkzVO.getZtrqq();//已设置暂停日期起
				String yszZtrqz = wssbkzVO.getZtrqz();//已设置暂停日期止
				// A stored row is skipped only when compareTwoDate returns 1 for the new start
				// against its end, or for its start against the new end; any other result counts
				// as a repeated setting and stops the scan.
				if(DateUtil.compareTwoDate(ztrqQ, yszZtrqz)==1||DateUtil.compareTwoDate(yszZtrqq, ztrqZ)==1){
					continue;
				}else{
					return ResultVo.valueOfError("网上申报控制设置失败,申报种类代码【"
							+ sbzlDm + "】所属时期【"
							+ ssny + "】已存在暂停设置：【"
							+ yszZtrqq + "】+【" + yszZtrqz
							+ "】,暂停日期有重复设置");
				}
			}	
		}
		return ResultVo.valueOfSuccess();
	}

	
}
