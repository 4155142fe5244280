/*
 * Runs a media tax filing for a prepared request and returns the filing outcome together with a
 * readable summary. jzsb tags the request with its channel and reverses content control on the
 * data file. It then passes the request to the SB02 receiver, saves the response under the
 * request's trade id and sequence, and packages the saved response with the XML-NF message
 * processor. getSbfk builds the summary from the filing status recorded for each request file
 * name. The services and DAO are looked up once at class load and shared by all calls.
 */
package cn.com.talvonia.glpt.hb.business.nssb.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.commons.vo.NfRequestMessage;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.bonde.gate.message.IMessageProcessor;
import cn.com.talvonia.glpt.hb.business.nssb.IJzsbBusiness;
import cn.com.talvonia.nfpt.sb.service.SB02Service;
import cn.com.talvonia.nfpt.ty.business.IResponseSaveBusiness;
import cn.com.talvonia.platform.commons.utils.SbzlUtil;
import cn.com.talvonia.platform.commons.utils.SwrqUtil;
import cn.com.talvonia.platform.commons.vo.DmSbzlVo;
import cn.com.talvonia.platform.commons.vo.SbSbqkxxVO;
import cn.com.talvonia.platform.sb.constants.SBParLibConstants;
import cn.com.talvonia.platform.sb.dao.ISbSbqkxxDao;
import cn.com.talvonia.platform.ty.utils.ContentControlUtil;

import java.util.List;

import org.apache.log4j.Logger;

@Interface(value = "cn.com.talvonia.glpt.hb.business.nssb.IJzsbBusiness")
public class JzsbBusinessImpl implements IJzsbBusiness {
	
	private static Logger log = Logger.getLogger(JzsbBusinessImpl.class);
	
	private static SB02Service sb02Service;
	static{
		sb02Service = (SB02Service) BondeInterfaceFactory.getInstance().getInterface("TradeTypeReceiver_SB02");
	}
	
	private static IMessageProcessor msgProcesser;
	static {
		msgProcesser = (IMessageProcessor) BondeInterfaceFactory.getInstance().getInterface("MessageProcessor_XML-NF");
	}
	
	private static ISbSbqkxxDao sbqkxxDao;
	static {
		sbqkxxDao = (ISbSbqkxxDao) BondeInterfaceFactory.getInstance().getInterface(SBParLibConstants.SB_JC_DB_SBQKXX);
	}
	
	private static IResponseSaveBusiness responseSaveBusiness;
	static {
		responseSaveBusiness = BondeInterfaceFactory.getInstance().getInterface(IResponseSaveBusiness.class);
	}
	
	/**
	 * 介质申报
	 * 
	 * @param requestMessage
	 * @return
	 */
	@Override
	public ResultVO jzsb(IRequestMessage requestMessage) {
		// The channel id is set before any other step touches the request.
		requestMessage.setChannelId("TalvoniaGlpt");
		//1. 逆向内容控制申报数据文件
		ResultVo resultVo = ContentControlUtil.unControl(requestMessage);
		// If the file cannot be restored, the filing is never sent and the caller gets a generic
		// failure.
		if(!resultVo.isSuccess()){
			log.error("介质申报失败，逆向内容控制时出错，具体错误："+resultVo.getMessage());
			return ResultVO.setFail("申报失败");
		}
		//2、申报
		IResponseMessage responseMessage = sb02Service.receiveRequest(requestMessage);
		
		//3、反馈结果入库
		String tradeId = requestMessage.getTradeId();
		String tranSeq = requestMessage.getTranSeq();
		// The request must be an NfRequestMessage with a customer type, and sbzlDm is read from
		// the first business message only.
		String djxh = ((NfRequestMessage)requestMessage).getCustomerType().getDjxh();
		String sbzlDm = (String) ((BusinessMessage) requestMessage.getReqBusinessMessage().get(0)).getParamMap().get("sbzlDm");
		// SBNY from the response sets the accounting month; when it is empty, the month is derived
		// from that filing-kind code.
		String kjny = (String) responseMessage.getResult("SBNY");
		if(StringUtil.isNullString(kjny)){
			kjny = SwrqUtil.getKjnyByCurAndSbzl(sbzlDm);
		}
		resultVo = responseSaveBusiness.saveResponse(tradeId, djxh, tranSeq, responseMessage, kjny);
		if(!resultVo.isSuccess()){
			log.error("反馈信息保存失败，具体错误:" + resultVo.getMessage());
			return ResultVO.setFail(resultVo.getMsgCode() + "");
		}
		
		// The saved response, not the one SB02 returned, is what gets packaged below.
		responseMessage = (IResponseMessage) resultVo.getValue();
		
		//4、反馈包装
		String result = msgProcesser.packageMessage(requestMessage, responseMessage);
		
		//5、返回申报结果
		return ResultVO.setSuccess(getSbfk(requestMessage), result, "");
	}
	
	/**
	 * 查询申报情况，拼接申报结果信息
	 * 
	 * @param requestMessage
	 * @return
	 */
	private String getSbfk(IRequestMessage requestMessage){
		String nsrsbh = ((NfRequestMessage)requestMessage).getCustomerType().getNsrsbh();
		
		StringBuilder resultMsg = new StringBuilder();
		List<BusinessMessage> businessMsgList = requestMessage.getReqBusinessMessage();
		// Lookup failures are logged and skipped, so the summary can be empty even though the
		// filing went through.
		for(BusinessMessage businessMsg : businessMsgList){
			String qqwjm = (String) businessMsg.getParamMap().get("qqwjm");
			ResultVo resultVo = sbqkxxDao.querySbqkxxListByQqwjm(qqwjm);
			if(!resultVo.isSuccess()){
				log.error("请求文件名qqwjm=【"+qqwjm+"】申报情况查询失败,具体原因:"+resultVo.getValue());
			}else{
				if(resultVo.getValue() == null){
					log.error("请求文件名qqwjm=【"+qqwjm+"】未查询到申报情况信息。");
				}else{
					@SuppressWarnings("unchecked")
					List<SbSbqkxxVO> sbqkxxList = (List<SbSbqkxxVO>) resultVo.getValue();
					// Only the first status row for each file name is reported.
					SbSbqkxxVO sbqkxxVo = sbqkxxList.get(0);
					
					//查询申报种类名称
					String sbzlDm = sbqkxxVo.getSbzlDm();
					DmSbzlVo sbzlVo = SbzlUtil.getSbzlVo(sbzlDm);
					if(sbzlVo == null){
						log.error("申报种类【" + sbzlDm + "】获取不到名称，请检查数据库配置。");
					}else{
						// When the filing kind has a configured name, that name replaces the code
						// in the text; otherwise the raw code is printed.
						sbzlDm = sbzlVo.getSbzlMc();
					}
					
					resultMsg.append("纳税人【"+nsrsbh+"】,申报种类为【"+sbzlDm+"】的申报结果:" + sbqkxxVo.getSbztms() + "。<br/>");
				}
			}
		}
		return resultMsg.toString();
	}
}
