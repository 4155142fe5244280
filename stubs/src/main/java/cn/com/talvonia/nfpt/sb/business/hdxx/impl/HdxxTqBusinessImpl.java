// Stand-in for the filing platform's assessment (核定) extraction: reads the core tax system's HDXX rows.
package cn.com.talvonia.nfpt.sb.business.hdxx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.nfpt.sb.business.hdxx.IHdxxTqBusiness;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;

import java.util.Arrays;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Value: {@code <hdxx djxh=".." sssq=".."><hd><zsxm_dm/><zsxm_mc/><hdse/></hd>...</hdxx>} of the
 * assessments valid in the month sssq (yyyyMM). Message code 1001: unknown djxh; 1003: none valid.
 */
@Interface(SbParLibConstants.HDXXTQ_BUSINESS_ID)
public class HdxxTqBusinessImpl implements IHdxxTqBusiness {

	@Override
	public ResultVo dhTqHdxx(String djxh, String sssq) {
		DAOManager dao = DAOManager.getInstance();
		if (dao.select("stub.nsrxx.byDjxh", Arrays.asList(Arrays.asList(djxh))).isEmpty(0)) {
			return ResultVo.valueOfError("登记序号【" + djxh + "】不存在", 1001);
		}
		DataSet rows = dao.select("stub.hdxx.query", Arrays.asList(Arrays.asList(djxh, sssq))).toDataSet(0);
		if (rows.isEmpty()) {
			return ResultVo.valueOfError("所属期【" + sssq + "】无有效核定信息", 1003);
		}
		Element hdxx = DocumentHelper.createElement("hdxx").addAttribute("djxh", djxh).addAttribute("sssq", sssq);
		for (DataRow row : rows.getRows()) {
			Element hd = hdxx.addElement("hd");
			for (Map.Entry<String, Object> f : row.getFields().entrySet()) {
				hd.addElement(f.getKey().toLowerCase()).setText(String.valueOf(f.getValue()));
			}
		}
		return ResultVo.valueOfSuccess((Object) hdxx.asXML());
	}
}
