// Stand-in for the filing platform's large-invoice collection: stores invoices in SB_DEFP_FPMX, answers one fpzt each.
package cn.com.talvonia.nfpt.sb.business.fpxx.impl;

import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;
import cn.com.talvonia.nfpt.sb.business.fpxx.IDefpCjBusiness;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;
import cn.com.talvonia.nfpt.sb.dao.impl.DefpcjDaoStub;

@Interface(SbParLibConstants.FPXX_DEFPCJ)
public class DefpCjBusinessStub implements IDefpCjBusiness {

	/** Value: &lt;fpxxs&gt; with one &lt;fpxx&gt; (fpxh; fpzt 0 stored now, 1 stored before) per invoice, in order. */
	public ResultVo defpSc(List<DefpRequest.Fpmx> defpList, String fply, String djxh) {
		if (djxh == null || djxh.isEmpty() || defpList == null || defpList.isEmpty()) {
			return ResultVo.valueOfError("受票方登记序号或发票明细为空");
		}
		StringBuilder xml = new StringBuilder("<fpxxs>");
		try {
			for (DefpRequest.Fpmx f : defpList) {
				String fpxh = DefpcjDaoStub.find(f.getFphm(), f.getFpdm());
				String fpzt = fpxh == null ? "0" : "1";
				if (fpxh == null) {
					DefpcjDaoStub.exec("INSERT INTO SB_DEFP_FPMX (FPXH, DJXH, FPLY, FPDM, FPHM, KPRQ, SBM, KPNSRSBH, KPNSRMC,"
							+ " KPJE, HWMC, FPZL, SPNSRSBH, SPNSRMC) VALUES (SEQ_SB_DEFP_FPXH.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
							djxh, fply, f.getFpdm(), f.getFphm(), f.getKprq(), f.getSbm(), f.getKpnsrsbh(), f.getKpnsrmc(),
							f.getKpje(), f.getHwmc(), f.getFpzl(), f.getSpnsrsbh(), f.getSpnsrmc());
					fpxh = DefpcjDaoStub.find(f.getFphm(), f.getFpdm());
				}
				xml.append("<fpxx><fpxh>").append(fpxh).append("</fpxh><fpzt>").append(fpzt).append("</fpzt></fpxx>");
			}
		} catch (Exception e) {
			return ResultVo.valueOfError(e.getMessage());
		}
		return ResultVo.valueOfSuccess((Object) xml.append("</fpxxs>").toString());
	}
}
