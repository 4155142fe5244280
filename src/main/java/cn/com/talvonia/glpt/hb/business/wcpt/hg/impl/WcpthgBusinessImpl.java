/*
 * Runs the logic task named by taskId over query parameters built from cxData, then maps the
 * BaseVO response to a ResultVO. An "error" entry equal to "0" gives success with queryResult and
 * the recordCount total; any other value gives a failure carrying that text.
 */
package cn.com.talvonia.glpt.hb.business.wcpt.hg.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.jdls.foundation.action.BaseVO;
import cn.com.jdls.foundation.logic.LogicManager;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.wcpt.hg.IWcpthgBusiness;
import cn.com.talvonia.platform.tygld.commons.utils.SuiUtil;

import java.util.HashMap;
import java.util.Map;

@Interface("cn.com.talvonia.glpt.hb.business.wcpt.hg.IWcpthgBusiness")
public class WcpthgBusinessImpl implements IWcpthgBusiness {
	@Override
	public ResultVO hgTyLogic(Map<String,Object> cxData,String taskId){
		BaseVO baseVO = new BaseVO();
		HashMap params = (HashMap) SuiUtil.getQueryParams(cxData);
		baseVO.setRequestDataMap(params);
		LogicManager.getInstance().handle(taskId, baseVO);

		// A missing "error" entry also counts as failure, because "0".equals(null) is false.
		if(!"0".equals(baseVO.getResponseObject("error"))){ //错误信息判断
			return ResultVO.setFail((String) baseVO.getResponseObject("error"));
		}
		String total = (String) baseVO.getResponseObject("recordCount");
		return ResultVO.setSuccess(baseVO.getResponseObject("queryResult"), total);
	}
}
