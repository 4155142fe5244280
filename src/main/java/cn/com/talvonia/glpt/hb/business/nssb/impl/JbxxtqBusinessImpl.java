/*
 * Pulls taxpayer data from outside services and records the outcome: basic information through the
 * TY06 receiver, and invoice data through per-kind extraction services. The static blocks look up
 * the TY06 service, the registration query DAO and the response-save service once at class load,
 * and all methods share them. nsrJbxxDhtq sends a request carrying only nsrsbh, then saves the
 * TY06 response under a djxh read from the returned file name. nsrJbxxPltq repeats that for each
 * taxpayer. nsrFpxxDhtq first maps nsrsbh to exactly one djxh and then runs one extraction per
 * requested invoice kind.
 */
package cn.com.talvonia.glpt.hb.business.nssb.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.commons.vo.NfRequestMessage;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.bonde.commons.xml.vo.nf.CustomerType;
import cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness;
import cn.com.talvonia.glpt.hb.commons.enums.FplxEnum;
import cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness;
import cn.com.talvonia.nfpt.sb.utils.SbzlBusinessUtil;
import cn.com.talvonia.nfpt.ty.business.IResponseSaveBusiness;
import cn.com.talvonia.nfpt.ty.service.TY06Service;
import cn.com.talvonia.platform.commons.utils.CommonUtil;
import cn.com.talvonia.platform.commons.utils.SwrqUtil;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.sjgt3.IGt3NsrxxTqDao;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * 纳税人基本信息提取接口实现类
 */
@Interface("cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness")
public class JbxxtqBusinessImpl implements IJbxxtqBusiness {

	private static TY06Service ty06Service;
	static {
		ty06Service = (TY06Service) BondeInterfaceFactory.getInstance().getInterface("TradeTypeReceiver_TY06");
	}
	
	private static IGt3NsrxxTqDao nsrxxTqDao;
	static {
		nsrxxTqDao = (IGt3NsrxxTqDao) BondeInterfaceFactory.getInstance().getInterface(TyParLibConstants.TY_JC_I_NSRXX);
	}
	
	private static IResponseSaveBusiness responseSaveBusiness;
	static {
		responseSaveBusiness = BondeInterfaceFactory.getInstance().getInterface(IResponseSaveBusiness.class);
	}
	
	private static Logger log = Logger.getLogger(JbxxtqBusinessImpl.class);
	
	@Override
	public ResultVO nsrJbxxDhtq(String nsrsbh) {
		
		// 构建纳税人基本信息查询 request message
		NfRequestMessage requestMessage = new NfRequestMessage();
		
		// 设置纳税人信息
		CustomerType customerType = new CustomerType();
		customerType.setNsrsbh(nsrsbh);
		requestMessage.setCustomerType(customerType);
		
		// 调用TY06服务
		IResponseMessage responseMsg = ty06Service.receiveRequest(requestMessage);
		
		//如果提取失败直接返回错误信息
		if(!"0000".equals(responseMsg.getCode())){
			String reason = responseMsg.getMessage();
			log.error("纳税人 nsrsbh=【" + nsrsbh + "】基本信息单户提取失败，具体原因:"+reason);
			return ResultVO.setFail(reason);
		}
		
		// The file name is read from the first context, which must be a BusinessMessage.
		String fileName = ((BusinessMessage)responseMsg.getContexts().get(0)).getContentVO().getFileName();
		// djxh is the third underscore-separated part before the first dot: for a name like
		// a_b_123.xml it is 123, and a name with fewer than three parts throws.
		String djxh = fileName.split("\\.")[0].split("_")[2];
		
		// 反馈信息入库
		ResultVo resultVo = responseSaveBusiness.saveResponse("TY06", djxh, CommonUtil.createUUID(), responseMsg, SwrqUtil.getKjny());
		if(!resultVo.isSuccess()){
			log.error("纳税人 nsrsbh=【" + nsrsbh + "】基本信息单户提取成功，但反馈信息入库失败，具体原因:"+resultVo.getMessage());
			return ResultVO.setFail("基本信息提取成功,但反馈信息入库失败");
		}
		return ResultVO.setSuccess("");
	}

	@Override
	public ResultVO nsrFpxxDhtq(String nsrsbh, String sssq, String fplx) {
		// 1. 从征管中查询出nsrsbh的信息。
		ResultVo resultVo = nsrxxTqDao.queryDjNsrxxByNsrsbh(nsrsbh);
		if(!resultVo.isSuccess()){
			log.error("纳税人nsrsbh=【" + nsrsbh + "】从征管查询纳税人信息失败"+resultVo.getMessage());
			return ResultVO.setFail("获取不到纳税人信息");
		}
		List<NsrxxVO> nsrxxList = (List<NsrxxVO>) resultVo.getValue();
		// Zero rows and more than one row both stop the call, since the extraction below needs a
		// single djxh.
		if(nsrxxList == null || nsrxxList.isEmpty()){
			log.error("纳税人nsrsbh=【" + nsrsbh + "】在征管中查询到的纳税人信息为空。");
			return ResultVO.setFail("获取不到纳税人信息");
		}else{
			if(nsrxxList.size() > 1){
				log.error("纳税人识别号[" + nsrsbh + "]的纳税人有多个登记序号！");
				return ResultVO.setFail("纳税人识别号存在多条纳税人信息，不能进行处理");
			}
		}
		NsrxxVO nsrxxVO = nsrxxList.get(0);
		String djxh = nsrxxVO.getDjxh();
		
		// 2. 发票提取
		// 如果当前发票类型没有传，默认为发票提取。
		if(StringUtil.isNullString(fplx)){
			// A missing fplx means all three extraction kinds, run in this order.
			fplx = "SB60,SB64,SB67";
		}
		// 如果当前申报所属期没有传，默认所属期为当前月
		if(StringUtil.isNullString(sssq)){
			sssq = SwrqUtil.getKjny();
		}
		String[] fptqLxs = fplx.split(",");
		StringBuilder rtmsgBd = new StringBuilder();
		// Each kind runs on its own: a failure adds its message and the loop goes on. For
		// "SB60,,SB64" the empty middle entry is skipped and two lines are written.
		for(int i=0; i<fptqLxs.length; i++){
			if(StringUtil.isNullString(fptqLxs[i])) continue;
			log.debug("获取发票提取实现类 SbzlBusinessUtil.getSbJxfpTqBusiness, fptqLxs[i]:"+fptqLxs[i]);
			ISbJxfpTqBusiness jxfpTqBusiness = SbzlBusinessUtil.getSbJxfpTqBusiness(fptqLxs[i]);
			resultVo = jxfpTqBusiness.getFpxx(djxh, sssq, nsrsbh, "");
			if(!resultVo.isSuccess()){
				rtmsgBd.append(resultVo.getMessage()+"<br/>");
			}else{
				// The line starts with the kind's name from FplxEnum (empty for a code it lacks).
				rtmsgBd.append(getMcbyDm(fptqLxs[i]) + "提取成功。<br/>");
			}
		}
		// The method returns success whenever it reaches this point; failures of single kinds show
		// only in the message code.
		ResultVO resultVO = ResultVO.setSuccess("");
		resultVO.setMessageCode(rtmsgBd.toString()); //把提取的运行结果写入MessageCode，供前台输出
		return resultVO;
	}

	@Override
	public ResultVO nsrJbxxPltq(String[] nsrsbh){
		ResultVO resultVO = ResultVO.setSuccess("");
		// Every nsrsbh is extracted; the first failure is kept as the result. An empty array
		// returns success.
		for(String nsrsbhi : nsrsbh){
			//提取单户的基本信息
			ResultVO dhtqResultVO = this.nsrJbxxDhtq(nsrsbhi);
			// A new result replaces the kept one only while the kept one is still a success: for
			// [ok, fail A, fail B] the caller gets fail A.
			if(resultVO.isSuccess()){
				resultVO = dhtqResultVO;
			}
		}
		return resultVO;
	}
	
	/**
	 * Returns the FplxEnum name of the extraction code (SB60, SB64, SB67), or "" if there is none. A null dm throws.
	 */
	private String getMcbyDm(String dm){
		for(FplxEnum fplxEnum : FplxEnum.values()){
			if(dm.equals(fplxEnum.getDm())){
				return fplxEnum.getMc();
			}
		}
		return "";
	}
}
