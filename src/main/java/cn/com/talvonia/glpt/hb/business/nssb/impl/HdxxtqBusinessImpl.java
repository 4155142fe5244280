/*
 * Extracts a taxpayer's assessment information for a registration number and period, then stores
 * the result as an SB01 feedback record. The static blocks resolve the extraction and
 * response-save services from BondeInterfaceFactory once, when the class loads, and every call
 * shares them. nsrHdxxTq passes djxh and sssq to the extraction service, wraps its value in a
 * response message named after djxh, and hands that to the save service. A failure at either step
 * ends the call with a fail result.
 */
package cn.com.talvonia.glpt.hb.business.nssb.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.NfResponseMessage;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.nssb.IHdxxtqBusiness;
import cn.com.talvonia.nfpt.sb.business.hdxx.IHdxxTqBusiness;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;
import cn.com.talvonia.nfpt.ty.business.IResponseSaveBusiness;
import cn.com.talvonia.platform.commons.utils.CommonUtil;
import cn.com.talvonia.platform.commons.utils.FileNameUtil;
import cn.com.talvonia.platform.commons.utils.NfResponseUtil;
import cn.com.talvonia.platform.commons.utils.SwrqUtil;

import java.util.Map;

import org.apache.log4j.Logger;

@Interface(value = "cn.com.talvonia.glpt.hb.business.nssb.IHdxxtqBusiness")
public class HdxxtqBusinessImpl implements IHdxxtqBusiness {
	
	private static Logger log = Logger.getLogger(HdxxtqBusinessImpl.class);
	private static IHdxxTqBusiness hdxxTqBusiness;
	static {
		hdxxTqBusiness = (IHdxxTqBusiness) BondeInterfaceFactory.getInstance().getInterface(SbParLibConstants.HDXXTQ_BUSINESS_ID);
	}
	
	private static IResponseSaveBusiness responseSaveBusiness;
	static {
		responseSaveBusiness = BondeInterfaceFactory.getInstance().getInterface(IResponseSaveBusiness.class);
	}
	
	@Override
	public ResultVO nsrHdxxTq(Map<String, Object> paramMap) {
		log.debug("======== 进入管理端纳税人核定信息提取 ========");
		
		// Both keys must be present, because toString on a missing key throws before the emptiness
		// check below runs.
		String djxh = paramMap.get("djxh").toString();
		String sssq = paramMap.get("sssq").toString();
		
		if(!StringUtil.isNullString(djxh) && !StringUtil.isNullString(sssq)){
			ResultVo resultVo = hdxxTqBusiness.dhTqHdxx(djxh,sssq);
			String fileName = FileNameUtil.buildSb01FKFileName(djxh);
			NfResponseMessage responseMsg = null;
			if(!resultVo.isSuccess()){
				log.error("纳税人djxh=【" + djxh + "】管理平台核定信息提取失败，具体原因:" + resultVo.getMessage());
				return ResultVO.setFail(resultVo.getMsgCode() + "");
			}
			responseMsg = NfResponseUtil.createNfResponseWithSbny(fileName, resultVo.getValue().toString(), sssq);
			
			//反馈信息入库
			String kjny = (String) responseMsg.getResult("SBNY");
			// The accounting month comes from the response's SBNY entry; when that is empty it is
			// derived with an empty filing-kind code.
			if(StringUtil.isNullString(kjny)){
				kjny = SwrqUtil.getKjnyByCurAndSbzl("");
			}
			// Each save gets a fresh UUID as its sequence value, so every call passes a new one
			// even for the same djxh and period.
			resultVo = responseSaveBusiness.saveResponse("SB01", djxh, CommonUtil.createUUID(), responseMsg, kjny);
			if(!resultVo.isSuccess()){
				log.error("反馈信息保存失败，具体错误:" + resultVo.getMessage());
				return ResultVO.setFail(resultVo.getMsgCode() + "");
			}
		}else{
			log.error("登记序号或所属时期不能为空。djxh=【" +djxh+ "】，sssq=【" +sssq+ "】");
			return ResultVO.setFail("核定信息提取失败。");
		}
		log.debug("======== 管理端纳税人核定信息提取完成 ========");
		return ResultVO.setSuccess("");
	}
}
