// Stand-in for the filing platform's input-invoice extraction: copies one kind's core-system invoices into SB_JXFPTQ.
package cn.com.talvonia.nfpt.sb.business.fpxx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness;

import java.util.Arrays;
import java.util.List;

/** The invoices of FP_JXFP for the taxpayer, month (yyyyMM) and kind replace those extracted before; value: their number. */
public abstract class SbJxfpTqBusinessBase implements ISbJxfpTqBusiness {

	private final String fplx;

	protected SbJxfpTqBusinessBase(String fplx) {
		this.fplx = fplx;
	}

	@Override
	public ResultVo getFpxx(String djxh, String sssq, String nsrsbh, String ext) {
		List<Object> key = Arrays.asList(djxh, sssq, fplx);
		DAOResult r = DAOManager.getInstance().update("stub.jxfp.extract", Arrays.asList(key, key));
		if (!r.isSuccess()) {
			return ResultVo.valueOfError(fplx + "发票提取失败：" + r.getError());
		}
		int count = r.getUpdateCounts().get(1);
		return count == 0 ? ResultVo.valueOfError(fplx + "所属期【" + sssq + "】无可提取的发票信息。")
				: ResultVo.valueOfSuccess((Object) count);
	}
}
