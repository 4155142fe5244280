// Stand-in for the filing platform's feedback store: one TY_FKXX row per feedback file of a trade.
package cn.com.talvonia.nfpt.ty.business.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessContentVO;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.nfpt.ty.business.IResponseSaveBusiness;
import cn.com.talvonia.platform.commons.utils.CommonUtil;

import java.util.Arrays;

/** Refuses (message code 1001) a djxh that is not a registered taxpayer; value: the saved response. */
@Interface("cn.com.talvonia.nfpt.ty.business.IResponseSaveBusiness")
public class ResponseSaveBusinessImpl implements IResponseSaveBusiness {

	@Override
	public ResultVo saveResponse(String tradeId, String djxh, String tranSeq, IResponseMessage response, String kjny) {
		DAOManager dao = DAOManager.getInstance();
		if (dao.select("stub.nsrxx.byDjxh", Arrays.asList(Arrays.asList(djxh))).isEmpty(0)) {
			return ResultVo.valueOfError("登记序号【" + djxh + "】不存在", 1001);
		}
		String xh = CommonUtil.createUUID();
		for (BusinessMessage bm : response.getContexts()) {
			BusinessContentVO file = bm.getContentVO();
			DAOResult r = dao.insert("stub.fkxx.insert", Arrays.asList(Arrays.asList(xh, tradeId, djxh, tranSeq, kjny,
					response.getCode(), response.getMessage(), file.getFileName(), file.getContent())));
			if (!r.isSuccess()) {
				return ResultVo.valueOfError(r.getError(), 1002);
			}
		}
		return ResultVo.valueOfSuccess(response);
	}
}
