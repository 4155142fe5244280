// Stand-in for the filing platform's TY06 trade: extracts a taxpayer's registrations from the core tax system (DJ_NSRXX).
package cn.com.talvonia.nfpt.ty.service.impl;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.BusinessContentVO;
import cn.com.talvonia.bonde.commons.vo.BusinessMessage;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;
import cn.com.talvonia.bonde.commons.vo.NfRequestMessage;
import cn.com.talvonia.bonde.commons.vo.NfResponseMessage;
import cn.com.talvonia.nfpt.ty.service.TY06Service;
import cn.com.talvonia.platform.commons.utils.DateUtil;

import java.util.Arrays;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * One feedback file TY06_FK_<djxh>_<time>.xml ({@code <nsrxx>} with the registration's fields) per
 * registration of the customer's nsrsbh; code "0000", or "1001" when nsrsbh is empty or unknown.
 */
@Interface("TradeTypeReceiver_TY06")
public class TY06ServiceImpl implements TY06Service {

	@Override
	public IResponseMessage receiveRequest(IRequestMessage requestMessage) {
		String nsrsbh = ((NfRequestMessage) requestMessage).getCustomerType().getNsrsbh();
		NfResponseMessage response = new NfResponseMessage();
		DataSet rows = StringUtil.isNullString(nsrsbh) ? new DataSet()
				: DAOManager.getInstance().select("stub.nsrxx.byNsrsbh", Arrays.asList(Arrays.asList(nsrsbh))).toDataSet(0);
		if (rows.isEmpty()) {
			response.setCode("1001");
			response.setMessage("纳税人识别号【" + nsrsbh + "】在征管系统中不存在");
			return response;
		}
		for (DataRow row : rows.getRows()) {
			Element nsrxx = DocumentHelper.createElement("nsrxx");
			for (Map.Entry<String, Object> f : row.getFields().entrySet()) {
				nsrxx.addElement(f.getKey().toLowerCase()).setText(String.valueOf(f.getValue()));
			}
			BusinessMessage bm = new BusinessMessage();
			bm.setContentVO(new BusinessContentVO("TY06_FK_" + row.getFieldValueByName("DJXH") + "_"
					+ DateUtil.getDateStr("yyyyMMddHHmmss") + ".xml", nsrxx.asXML()));
			response.getContexts().add(bm);
		}
		response.setCode("0000");
		response.setMessage("提取成功");
		return response;
	}
}
