// Stand-in for the customs audit service (海关稽核): stores reported payment letters and audits them against customs' own letters.
package cn.com.talvonia.platform.hgjh.business.impl;

import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import chinatax.gov.gwssi.hgjh.tzscx.dao.Hgws1DAO;
import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.util.Base64;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.message.Messages;
import cn.com.talvonia.platform.commons.utils.DateUtil;
import cn.com.talvonia.platform.commons.vo.nfpt.hg01.request.HgjksbsQqVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg01.response.HgjksbsFkHg01Vo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg02.request.JhjgmxcxAbsyfQqVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg02.response.JhjgmxcxAbsyfFkHg02Vo;
import cn.com.talvonia.platform.hgjh.business.IHgjhBusiness;
import cn.com.talvonia.platform.hgjh.constants.HGParLibConstants;

/**
 * Tables HG_JKS (customs' letters) and HG_JKS_BS (reported letters by month). Audit result JHJG_DM:
 * 01 相符 (letter, taxpayer, amount and date agree), 02 不符 (BDLX_DM: 1 taxpayer, 2 amount, 3 date
 * differs), 03 滞留 (customs has no such letter), 04 重号 (also reported by another taxpayer or month).
 */
@Interface(HGParLibConstants.HG_LJ_HGJKS)
public class HgjhBusinessStub implements IHgjhBusiness {

	/** Value HgjksbsFkHg01Vo, TYPECODE 100 stored, 200 content wrong, 300 taxpayer not registered. */
	public ResultVo jksBs(HgjksbsQqVo qq) {
		String nsrsbh = qq.getNSRSBH();
		HgjksbsQqVo.HGJKS file = qq.getHGJKS();
		Element root;
		try {
			SAXReader reader = new SAXReader();
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			String xml = new String(Base64.decode(file.getCONTENT()), StandardCharsets.UTF_8);
			root = reader.read(new StringReader(xml)).getRootElement();
		} catch (Exception e) {
			return ResultVo.valueOfError("报送文件无法读取: " + e.getMessage());
		}
		String sssq = root.attributeValue("SSSQ", "");
		Element taxpayer = root.element("TAXPAYER");
		Element records = taxpayer == null ? null : taxpayer.element("Records");
		String code = "200", error = null;
		if (taxpayer == null || nsrsbh == null || !nsrsbh.equals(taxpayer.attributeValue("SWSBH"))) {
			error = "报送文件的纳税人与报送申请不符";
		} else if (!sssq.equals(file.getSSSQ()) || !("HGWSPZ" + sssq + "_" + nsrsbh + "_JK.XML").equals(file.getFILENAME())) {
			error = "报送文件名或所属时期不符";
		} else if (records == null || records.elements("Record").isEmpty()) {
			error = "报送文件没有缴款书记录";
		}
		List<Element> list = records == null ? new ArrayList<Element>() : records.elements("Record");
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < list.size() && error == null; i++) {
			Element r = list.get(i);
			String hm = r.attributeValue("FPHM", "");
			if (hm.isEmpty() || !seen.add(hm)) {
				error = "第" + (i + 1) + "条记录: 缴款书号码为空或重复";
			} else if (!DateUtil.isDateYYYYMMDD2(r.attributeValue("TFRQ"))) {
				error = "第" + (i + 1) + "条记录: 填发日期不是yyyy-MM-dd格式的日期";
			} else if (!r.attributeValue("SE", "").matches("-?\\d+(\\.\\d{1,2})?")) {
				error = "第" + (i + 1) + "条记录: 税额不是金额";
			}
		}
		if (error == null && nsrmc(nsrsbh) == null) {
			code = "300";
			error = "纳税人" + nsrsbh + "未在税务机关登记";
		}
		if (error == null) {
			try (Connection conn = DAOManager.getInstance().getConnection()) {
				conn.setAutoCommit(false);
				update(conn, "DELETE FROM HG_JKS_BS WHERE NSRSBH = ? AND BSYF = ?", nsrsbh, sssq);
				for (Element r : list) {
					update(conn, "INSERT INTO HG_JKS_BS VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", nsrsbh, sssq,
							r.attributeValue("FPHM"), r.attributeValue("TFRQ"), new BigDecimal(r.attributeValue("SE")),
							r.attributeValue("JKKADM"), r.attributeValue("JKKAMC"), r.attributeValue("BZ"), DateUtil.getSysDate());
				}
				conn.commit();
			} catch (SQLException e) {
				return ResultVo.valueOfError("报送数据保存失败: " + e.getMessage());
			}
			code = "100";
			error = "接收成功, 共" + list.size() + "条";
		}
		HgjksbsFkHg01Vo fk = new HgjksbsFkHg01Vo();
		HgjksbsFkHg01Vo.HGJKS fkFile = new HgjksbsFkHg01Vo.HGJKS();
		fkFile.setFILENAME("HGWSPZ" + sssq + "_" + nsrsbh + "_FK.XML");
		fkFile.setSSSQ(sssq);
		fkFile.setCONTENT(new HgjksbsFkHg01Vo.CONTENT(code, error));
		fk.setNSRSBH(nsrsbh);
		fk.setHGJKS(fkFile);
		return ResultVo.valueOfSuccess((Object) fk);
	}

	/** Value JhjgmxcxAbsyfFkHg02Vo with the audited letters of the month in JHJGMX. */
	public ResultVo getJhjgMxByBsyf(JhjgmxcxAbsyfQqVo qq) {
		String nsrsbh = qq.getNSRSBH(), bsyf = qq.getBSYF();
		if (nsrsbh == null || bsyf == null || !bsyf.matches("\\d{6}")) {
			return ResultVo.valueOfError("稽核结果查询的纳税人识别号或报送月份不正确");
		}
		List<Hgws1DAO> rows = audit(nsrsbh, bsyf);
		if (rows.isEmpty()) {
			return ResultVo.valueOfError(Messages.getInstance().getMessage("80409601"));
		}
		if (query("SELECT 1 FROM HG_JKS WHERE DKDWSBH = ?", nsrsbh).isEmpty()) {
			return ResultVo.valueOfError(Messages.getInstance().getMessage("80409113"));
		}
		int[] counts = new int[4];
		for (Hgws1DAO d : rows) {
			counts[Integer.parseInt(d.getJhjgDm()) - 1]++;
		}
		JhjgmxcxAbsyfFkHg02Vo fk = new JhjgmxcxAbsyfFkHg02Vo();
		fk.setNSRSBH(nsrsbh);
		fk.setBSYF(bsyf);
		fk.setCONTENT(new HgjksbsFkHg01Vo.CONTENT("100", "稽核" + rows.size() + "条: 相符" + counts[0]
				+ "条, 不符" + counts[1] + "条, 滞留" + counts[2] + "条, 重号" + counts[3] + "条"));
		fk.setJHJGMX(rows);
		return ResultVo.valueOfSuccess((Object) fk);
	}

	/** The reported letters of the month, each audited against customs' letters. */
	public static List<Hgws1DAO> audit(String nsrsbh, String month) {
		List<Hgws1DAO> list = new ArrayList<Hgws1DAO>();
		for (Object[] r : query("SELECT B.JKSHM, B.TFRQ, B.SE, H.DKDWSBH, H.TFRQ, H.SKJE, (SELECT COUNT(*) FROM HG_JKS_BS O"
				+ " WHERE O.JKSHM = B.JKSHM AND (O.NSRSBH <> B.NSRSBH OR O.BSYF <> B.BSYF)) FROM HG_JKS_BS B"
				+ " LEFT JOIN HG_JKS H ON H.JKSHM = B.JKSHM WHERE B.NSRSBH = ? AND B.BSYF = ? ORDER BY B.JKSHM", nsrsbh, month)) {
			Hgws1DAO d = new Hgws1DAO();
			d.setJkshm(str(r[0]));
			d.setTfrq(str(r[1]));
			d.setSkje(str(r[2]));
			d.setDkdwSbh(nsrsbh);
			d.setDfdkdwsbh(str(r[3]));
			d.setDfTfrq(str(r[4]));
			d.setDfSkje(str(r[5]));
			String bdlx = r[3] == null ? null : !nsrsbh.equals(r[3]) ? "1"
					: ((BigDecimal) r[2]).compareTo((BigDecimal) r[5]) != 0 ? "2" : !r[1].equals(r[4]) ? "3" : "0";
			d.setBdlxDm(bdlx);
			d.setJhjgDm(((Number) r[6]).intValue() > 0 ? "04" : bdlx == null ? "03" : "0".equals(bdlx) ? "01" : "02");
			list.add(d);
		}
		return list;
	}

	/** The registered name, null for an unknown taxpayer. */
	public static String nsrmc(String nsrsbh) {
		List<Object[]> rows = query("SELECT NSRMC FROM DJ_NSRXX WHERE NSRSBH = ? ORDER BY DJXH", nsrsbh);
		return rows.isEmpty() ? null : str(rows.get(0)[0]);
	}

	public static List<Object[]> query(String sql, Object... args) {
		List<Object[]> rows = new ArrayList<Object[]>();
		try (Connection conn = DAOManager.getInstance().getConnection(); PreparedStatement ps = prepare(conn, sql, args);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				Object[] row = new Object[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	private static void update(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = prepare(conn, sql, args)) {
			ps.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			ps.setObject(i + 1, args[i]);
		}
		return ps;
	}

	private static String str(Object o) {
		return o == null ? null : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : o.toString();
	}
}
