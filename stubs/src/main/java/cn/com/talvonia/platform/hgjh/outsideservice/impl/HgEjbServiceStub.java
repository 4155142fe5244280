// Stand-in for the customs notice service: checks a notice may be downloaded and builds it from the audited letters of the month.
package cn.com.talvonia.platform.hgjh.outsideservice.impl;

import java.math.BigDecimal;
import java.util.List;

import chinatax.gov.gwssi.hgjh.tzscx.dao.HgTjbJhjgTzsDAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.Hgws1DAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.TzsMxDAO;
import cn.com.talvonia.bonde.access.control.TradeResultVo;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.platform.hgjh.business.impl.HgjhBusinessStub;
import cn.com.talvonia.platform.hgjh.outsideservice.IHgEjbService;

/**
 * The notice: HgXfmxArr all audited letters, HgYcmxArr 不符, HgZlmxArr 滞留, HgChmxArr 重号; the
 * figures count and sum them (JHXF 相符, JHYC 不符, SQZL 滞留, XFCH 重号; ZLSL customs' letters of
 * the month). The invoice (DKPZ) lists stay empty.
 */
@Interface("cn.com.talvonia.platform.hgjh.outsideservice.IHgEjbService")
public class HgEjbServiceStub implements IHgEjbService {

	public TradeResultVo validateTzsXz(String jhny, String nsrsbh) {
		if (nsrsbh == null || jhny == null || !jhny.matches("\\d{6}")) {
			return new TradeResultVo(false, null, "纳税人识别号或稽核月份不正确");
		}
		if (HgjhBusinessStub.audit(nsrsbh, jhny).isEmpty()) {
			return new TradeResultVo(false, null, "该纳税人该月没有稽核结果通知书");
		}
		return new TradeResultVo(true, null, "可以下载");
	}

	public TradeResultVo getTzsMx(String nsrsbh, String jhny) {
		List<Hgws1DAO> rows = HgjhBusinessStub.audit(nsrsbh, jhny);
		if (rows.isEmpty()) {
			return new TradeResultVo(false, null, "该纳税人该月没有稽核结果通知书");
		}
		TzsMxDAO tzs = new TzsMxDAO();
		int[] sl = new int[4];
		BigDecimal[] se = { BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO };
		for (Hgws1DAO d : rows) {
			int k = Integer.parseInt(d.getJhjgDm()) - 1;
			sl[k]++;
			se[k] = se[k].add(new BigDecimal(d.getSkje()));
			tzs.getHgXfmxArr().add(d);
			if (k > 0) {
				(k == 1 ? tzs.getHgYcmxArr() : k == 2 ? tzs.getHgZlmxArr() : tzs.getHgChmxArr()).add(d);
			}
		}
		HgTjbJhjgTzsDAO t = new HgTjbJhjgTzsDAO();
		t.setNsrsbh(nsrsbh);
		t.setNsrMc(HgjhBusinessStub.nsrmc(nsrsbh));
		t.setHgFpsl(String.valueOf(rows.size()));
		t.setHgZlsl(HgjhBusinessStub.query("SELECT COUNT(*) FROM HG_JKS WHERE DKDWSBH = ? AND SUBSTR(REPLACE(TFRQ, '-', ''), 1, 6) = ?",
				nsrsbh, jhny).get(0)[0].toString());
		t.setHgJhxfSl(String.valueOf(sl[0]));
		t.setHgJhxfSe(se[0].toPlainString());
		t.setHyzpJhxfJe(se[0].toPlainString());
		t.setHgJhycSl(String.valueOf(sl[1]));
		t.setHgJhycSe(se[1].toPlainString());
		t.setHgSqzlSl(String.valueOf(sl[2]));
		t.setHyzpSqzlSl(String.valueOf(sl[2]));
		t.setHgSqzlSe(se[2].toPlainString());
		t.setHyzpSqzlJe(se[2].toPlainString());
		t.setHgXfchSl(String.valueOf(sl[3]));
		t.setHgXfchSe(se[3].toPlainString());
		tzs.setTjbBO(t);
		tzs.setReturnCode("100");
		tzs.setReturnMsg("稽核结果通知书: " + rows.size() + "条");
		return new TradeResultVo(true, tzs, null);
	}
}
