// Stand-in for the filing platform's SB02 (media filing) trade: files each business message and records its status.
package cn.com.talvonia.nfpt.sb.service.impl;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessContentVO;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.commons.vo.NfRequestMessage;
import cn.com.talvonia.bonde.commons.vo.NfResponseMessage;
import cn.com.talvonia.bonde.commons.xml.vo.nf.CustomerType;
import cn.com.talvonia.nfpt.sb.service.SB02Service;
import cn.com.talvonia.platform.commons.utils.CommonUtil;
import cn.com.talvonia.platform.commons.utils.SbzlUtil;
import cn.com.talvonia.platform.commons.utils.SwrqUtil;

import java.util.Arrays;

/**
 * A business message is filed when the taxpayer (djxh with nsrsbh) is registered, its kind is in
 * DM_SBZL and its content is not empty; each gets a row in SB_SBQKXX (status 0 filed, 1 refused).
 * The response code is "0000" when all were filed, else "1000"; SBNY is the filing month.
 */
@Interface("TradeTypeReceiver_SB02")
public class SB02ServiceImpl implements SB02Service {

	@Override
	public IResponseMessage receiveRequest(IRequestMessage requestMessage) {
		CustomerType customer = ((NfRequestMessage) requestMessage).getCustomerType();
		String djxh = customer.getDjxh();
		DataSet nsrxx = DAOManager.getInstance().select("stub.nsrxx.byDjxh", Arrays.asList(Arrays.asList(djxh))).toDataSet(0);
		boolean registered = !nsrxx.isEmpty() && customer.getNsrsbh().equals(nsrxx.getDataRow(0).getFieldValueByName("NSRSBH"));
		NfResponseMessage response = new NfResponseMessage();
		int failed = 0;
		String sbzlDm = null;
		for (BusinessMessage bm : requestMessage.getReqBusinessMessage()) {
			sbzlDm = (String) bm.getParamMap().get("sbzlDm");
			String qqwjm = (String) bm.getParamMap().get("qqwjm");
			String reason = !registered ? "纳税人识别号与登记序号不符"
					: SbzlUtil.getSbzlVo(sbzlDm) == null ? "申报种类代码【" + sbzlDm + "】不存在"
					: bm.getContent() == null || bm.getContent().trim().isEmpty() ? "申报内容为空" : null;
			String sbztms = reason == null ? "申报成功" : "申报失败，" + reason;
			failed += reason == null ? 0 : 1;
			DAOManager.getInstance().insert("stub.sbqk.insert", Arrays.asList(Arrays.asList(CommonUtil.createUUID(),
					qqwjm, djxh, sbzlDm, reason == null ? "0" : "1", sbztms, bm.getContent())));
			BusinessMessage fk = new BusinessMessage();
			fk.setContentVO(new BusinessContentVO("FK_" + qqwjm, sbztms));
			response.getContexts().add(fk);
		}
		response.setCode(failed == 0 ? "0000" : "1000");
		response.setMessage(failed == 0 ? "申报成功" : failed + "个申报文件申报失败");
		response.setResult("SBNY", SwrqUtil.getKjnyByCurAndSbzl(sbzlDm));
		return response;
	}
}
