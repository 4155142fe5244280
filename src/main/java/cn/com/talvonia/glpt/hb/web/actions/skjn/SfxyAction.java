/*
 * Struts actions under /skjn/sfxygl for three-party agreement (三方协议) handling, backed by a
 * business interface and a taxpayer-info DAO that are fetched once, when the class loads, and
 * shared by every request. Most actions take the first element of a JSON array in the "data"
 * parameter, bind it to a SfxyxxVO and write back whatever the business call returns. gridQuery
 * chains its steps: it resolves one djxh from the nsrsbh, syncs that taxpayer's agreements, runs
 * the inherited list query, and then adds display names to each row. Any failed step writes a
 * failure ResultVO and stops the chain.
 */
package cn.com.talvonia.glpt.hb.web.actions.skjn;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.architectures.soa.agent.BaseServiceVO;
import cn.com.talvonia.bonde.basecode.BaseCodeManager;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.sjgt3.IGt3NsrxxTqDao;
import cn.com.talvonia.platform.tygld.commons.utils.SuiUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;
import cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.ISfxyBusiness;
import cn.com.talvonia.wsbsfwt.wscl.common.vo.jk.SfxyxxVO;
import cn.com.talvonia.wsbsfwt.wscl.service.jk.SfxyPlyzSoaService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace("/skjn/sfxygl")
public class SfxyAction extends CommonAction {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(SfxyAction.class);
	
	/**
	 * Resolved by fully qualified interface name rather than by Class object.
	 */
	private static ISfxyBusiness sfxyglBusines = (ISfxyBusiness) BondeInterfaceFactory
			.getInstance().getInterface("cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.ISfxyBusiness");
	
	private static IGt3NsrxxTqDao nsrxxTqDao = (IGt3NsrxxTqDao) BondeInterfaceFactory
			.getInstance().getInterface(TyParLibConstants.TY_JC_I_NSRXX);
	
	/**
	 * 三方协议列表查询，先确定纳税人的djxh并同步其三方协议信息，
	 * 再查询列表并补充各代码的名称
	 * @throws Exception 
	 */
	@SuppressWarnings("rawtypes")
	@Action("gridQuery")
	public void sfxyGridQuery() throws Exception{
		Map<String, Object> requestMap = getRequestMap();
		@SuppressWarnings("unchecked")
		Map<String, Object> paraMap = SuiUtil.getQueryParams(requestMap);
		// nsrsbh comes from the parsed query parameters, not directly from the raw request map.
		String nsrsbh = (String) paraMap.get("nsrsbh");
		//查询djxh
		ResultVo resultVo = nsrxxTqDao.queryDjNsrxxByNsrsbh(nsrsbh);
		// A failed taxpayer lookup ends the request before any agreement sync is attempted.
		if(!resultVo.isSuccess()){
			log.error("查询纳税人基本信息发生错误,错误原因:" + resultVo.getMessage());
			write(ResultVO.setFail("查询纳税人基本信息发生错误"));
			return;
		}
		@SuppressWarnings("unchecked")
		List<NsrxxVO> nsrxxList = (List<NsrxxVO>) resultVo.getValue();
		String djxh = null;
		// A null or empty list skips everything and falls through to the "no taxpayer info"
		// failure at the end.
		if(nsrxxList != null && !nsrxxList.isEmpty()){
			//若只查到一条记录，则直接取其djxh；若存在多条记录，
			//则根据纳税人识别号到税费种认定信息表中查询有效的djxh并取第一个，
			//没有有效的djxh时返回错误而不继续查询三方协议信息
			if(nsrxxList.size() == 1){
				djxh = nsrxxList.get(0).getDjxh();
			}else{
				// When several registrations share one nsrsbh, the valid djxh values are taken
				// from the fee-type recognition data and the first is used; for example, ["A","B"]
				// gives "A".
				resultVo = nsrxxTqDao.queryValidDjxhFromSfzrd(nsrsbh);
				if(!resultVo.isSuccess()){
					log.error("根据纳税人识别号["+nsrsbh+"]去税费种认定信息表中查询有效的djxh失败");
					write(ResultVO.setFail("查询有效的税费种认定信息失败"));
					return;
				}
				@SuppressWarnings("unchecked")
				ArrayList<String> djxhList = (ArrayList<String>) resultVo.getValue();
				if(djxhList.isEmpty()){
					log.error("根据纳税人识别号["+nsrsbh+"]在税费种认定信息表中没有有效的djxh");
					write(ResultVO.setFail("不存在有效的税费种认定信息，无法取得唯一的登记序号"));
					return;
				}
				djxh = djxhList.get(0);
			}
			//查询三方协议信息并落库
			resultVo = sfxyglBusines.tbsfxyxxFromGt3(djxh);
			// Unlike the other failures, the business message is passed straight to the client
			// here.
			if(!resultVo.isSuccess()){
				log.error("纳税人nsrsbh=【"+nsrsbh+"】三方协议信息查询失败:"+resultVo.getMessage());
				write(ResultVO.setFail(resultVo.getMessage()));
				return;
			}
			// The inherited list query runs only after the sync above has succeeded; its error
			// detail is logged, and the client gets a generic retry message.
			ResultVO resultVO = super.callLogicQuery();
			if(!resultVO.isSuccess()){
				log.error("三方协议查询失败,具体错误:" + resultVO.getMessage());
				write(ResultVO.setFail("查询失败,请稍候再试。"));
				return;
			}
			//添加三方协议状态、行政区划、银行行别、银行营业网点的名称
			if(resultVO.getData() == null){
				// With no data there are no rows to enrich, so the result is written unchanged.
				write(resultVO);
				return;
			}
			// Keys are lowercased, so "sfxyztDm" is read as "sfxyztdm" and its name is stored as
			// "sfxyztmc". Every row must hold all four code keys with non-null values, because
			// toString() is called on each one.
			List<Map> resultList = (List<Map>) resultVO.getData();
			for(Map dataMap : resultList){
				dataMap.put("sfxyztMc".toLowerCase(), BaseCodeManager.getNameByCode("DM_ZS_SKYSFXYZT_GT3", (dataMap.get("sfxyztDm".toLowerCase()).toString())));
				dataMap.put("xzqhszMc".toLowerCase(), BaseCodeManager.getNameByCode("DM_GY_XZQH_GT3", (dataMap.get("xzqhszDm".toLowerCase()).toString())));
				dataMap.put("yhhbMc".toLowerCase(), BaseCodeManager.getNameByCode("DM_GY_YHHB_GT3", (dataMap.get("yhhbDm".toLowerCase()).toString())));
				dataMap.put("yhyywdMc".toLowerCase(), BaseCodeManager.getNameByCode("DM_GY_YHYYWD_GT3", (dataMap.get("yhyywdDm".toLowerCase()).toString())));
			}
			write(resultVO);
			return;
		}else{
			log.error("纳税人的纳税人识别号[" + nsrsbh + "]不存在纳税人信息！");
			write(ResultVO.setFail("纳税人的纳税人识别号[" + nsrsbh + "]不存在纳税人信息！"));
			return;
		}
	}
	
	/**
	 * 三方协议校验
	 * 
	 * @throws Exception
	 */
	@Action("sfxyval")
	public void sfxyValidate() throws Exception {
		// Only element 0 of the "data" JSON array is used, and any further elements are ignored;
		// the same parsing appears in the delete, void and save actions.
		JSONObject jsob = (JSONObject) JSONArray.fromObject(
				getParamter().get("data")).get(0);
		SfxyxxVO sfxyxxVO = (SfxyxxVO) JSONObject.toBean(jsob, SfxyxxVO.class);
		write(sfxyglBusines.validateSfxy(sfxyxxVO));
	}

	/**
	 * 删除银行三方协议
	 * 
	 * @throws Exception
	 */
	@Action("sfxydel")
	public void sfxyDelete() throws Exception {
		JSONObject jsob = (JSONObject) JSONArray.fromObject(
				getParamter().get("data")).get(0);
		SfxyxxVO sfxyxxVO = (SfxyxxVO) JSONObject.toBean(jsob, SfxyxxVO.class);
		write(sfxyglBusines.deleteSfxy(sfxyxxVO));
	}

	/**
	 * 银行三方协议作废
	 * 
	 * @throws Exception
	 */
	@Action("sfxyzf")
	public void sfxyZf() throws Exception {
		JSONObject jsob = (JSONObject) JSONArray.fromObject(
				getParamter().get("data")).get(0);
		SfxyxxVO sfxyxxVO = (SfxyxxVO) JSONObject.toBean(jsob, SfxyxxVO.class);
		write(sfxyglBusines.zfSfxyxx(sfxyxxVO));
	}

	/**
	 * 纳税人银行账号信息获取
	 * 
	 * @throws Exception
	 */
	@Action("getyhzh")
	public void getYhzhxx() throws Exception {
		String nsrsbh = this.getParamter("nsrsbh");
		// The login tax-office code must be present in the session, because toString() is called
		// on it directly.
		String loginSwjg = this.getSession().getAttribute("loginUserSwjgdm")
				.toString();
		write(sfxyglBusines.getYhzhxx(nsrsbh, loginSwjg));
	}

	/**
	 * 银行信息获取
	 * 
	 * @throws Exception
	 */
	@Action("initYhxx")
	public void getYhxx() throws Exception {
		Map<String, Object> requestMap = getRequestMap();
		// The business call receives the result of getQueryParams, not the raw request map.
		requestMap = getQueryParams(requestMap);
		write(sfxyglBusines.getYhxx(requestMap));
	}

	/**
	 * 银行三方协议信息保存
	 * 
	 * @throws Exception
	 */
	@Action("saveSfxy")
	public void saveSfxy() throws Exception {
		JSONObject jsob = (JSONObject) JSONArray.fromObject(
				getParamter().get("data")).get(0);
		SfxyxxVO sfxyxxVO = (SfxyxxVO) JSONObject.toBean(jsob, SfxyxxVO.class);
		// The data-source field is always overwritten here, whatever the client sent.
		sfxyxxVO.setSjly("02");
		write(sfxyglBusines.saveSfxyxx(sfxyxxVO));
	}

	/**
	 * 三方协议信息查询
	 * 
	 * @throws Exception
	 */
	@Action("querySfxys")
	public void querySfxys() throws Exception {
		String[] nsrsbhValues = (String[]) this.getParamter().get("nsrsbh");
		// The raw parameter array is read, and only its first value is passed on; an empty array
		// yields null.
		String nsrsbh = nsrsbhValues.length > 0 ? nsrsbhValues[0] : null;
		write(sfxyglBusines.querySfxys(nsrsbh));
	}

	/**
	 * 调用三方协议批量验证服务
	 */
	@Action("sfxyplyz")
	public void sfxyPlyz() throws Exception {
		// The batch-validation service is invoked in-process with four request parameters copied
		// into its request map.
		SfxyPlyzSoaService sfxyplyz = new SfxyPlyzSoaService();
		BaseServiceVO serviceVO = new BaseServiceVO();
		serviceVO.getRequestDataMap().put("swjgYxw", this.getParamter("swjgYxw"));
		serviceVO.getRequestDataMap().put("yhhbDm", this.getParamter("yhhbDm"));
		serviceVO.getRequestDataMap().put("sfxyyzxx",this.getParamter("sfxyyzxx"));
		serviceVO.getRequestDataMap().put("yztgrq", this.getParamter("yztgrq"));
		sfxyplyz.doService(serviceVO);
		// Success with empty data is written whenever doService returns without throwing; its
		// outcome is not inspected.
		write(ResultVO.setSuccess(""));
	}

}
