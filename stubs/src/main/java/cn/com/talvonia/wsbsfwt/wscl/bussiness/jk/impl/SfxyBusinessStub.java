// Stand-in for the online tax hall's three-party agreement service: its table WS_SFXYXX over the core system's ZS_SFXY_GT3, DJ_NSRYHZH, DJ_NSRXX.
package cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.ISfxyBusiness;
import cn.com.talvonia.wsbsfwt.wscl.common.vo.jk.SfxyxxVO;

@Interface("cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.ISfxyBusiness")
public class SfxyBusinessStub implements ISfxyBusiness {

	/** The agreement's account is one its taxpayer registered at that bank and branch. */
	private static final String MATCH = "EXISTS (SELECT 1 FROM DJ_NSRYHZH Z WHERE Z.DJXH = W.DJXH AND Z.YHHB_DM = W.YHHB_DM"
			+ " AND Z.YHYYWD_DM = W.YHYYWD_DM AND Z.YHZH = W.YHZH)";

	private static final String SELECT = "SELECT UUID, DJXH, NSRSBH, NSRMC, SWJG_DM AS SWJGDM, YHHB_DM AS YHHBDM, YHYYWD_DM AS YHYYWDDM,"
			+ " YHZH, XZQHSZ_DM AS XZQHSZDM, SFXYH, SFXYZT_DM AS SFXYZTDM, YXBZ, SJLY, LRRQ, YZTGRQ FROM WS_SFXYXX";

	public ResultVo tbsfxyxxFromGt3(String djxh) {
		if (StringUtil.isNullString(djxh)) {
			return ResultVo.valueOfError("登记序号为空，无法同步三方协议");
		}
		return ResultVo.valueOfSuccess((Object) exec("INSERT INTO WS_SFXYXX (UUID, DJXH, NSRSBH, NSRMC, SWJG_DM, YHHB_DM, YHYYWD_DM,"
				+ " YHZH, XZQHSZ_DM, SFXYH, SFXYZT_DM, SJLY, LRRQ) SELECT G.UUID, G.DJXH, N.NSRSBH, N.NSRMC, G.SWJG_DM, G.YHHB_DM,"
				+ " G.YHYYWD_DM, G.YHZH, G.XZQHSZ_DM, G.SFXYH, G.SFXYZT_DM, '01', ? FROM ZS_SFXY_GT3 G JOIN DJ_NSRXX N ON N.DJXH = G.DJXH"
				+ " WHERE G.DJXH = ? AND NOT EXISTS (SELECT 1 FROM WS_SFXYXX W WHERE W.UUID = G.UUID)", today(), djxh));
	}

	public ResultVo validateSfxy(SfxyxxVO vo) {
		if (validate(today(), "单户验证", "UUID = ?", vo.getUuid()) == 0) {
			return ResultVo.valueOfError("三方协议不存在或已作废");
		}
		return "01".equals(rows("SELECT SFXYZT_DM FROM WS_SFXYXX WHERE UUID = ?", vo.getUuid()).get(0).get("sfxyzt_dm"))
				? ResultVo.valueOfSuccess("三方协议验证通过")
				: ResultVo.valueOfError("三方协议验证失败：账号不是纳税人在该银行营业网点登记的账户");
	}

	/** Validates the agreements (not voided) that where selects; answers how many. */
	public static int validate(String yztgrq, String yzxx, String where, Object... args) {
		Object[] all = new Object[args.length + 2];
		all[0] = yztgrq;
		all[1] = yzxx;
		System.arraycopy(args, 0, all, 2, args.length);
		return exec("UPDATE WS_SFXYXX W SET SFXYZT_DM = CASE WHEN " + MATCH + " THEN '01' ELSE '02' END, YZTGRQ = CASE WHEN "
				+ MATCH + " THEN ? END, YZXX = ? WHERE SFXYZT_DM <> '03' AND " + where, all);
	}

	public ResultVo deleteSfxy(SfxyxxVO vo) {
		return exec("DELETE FROM WS_SFXYXX WHERE UUID = ? AND SJLY = '02' AND SFXYZT_DM <> '01'", vo.getUuid()) == 0
				? ResultVo.valueOfError("三方协议不存在，或来自核心征管系统、已验证通过，不能删除")
				: ResultVo.valueOfSuccess("三方协议已删除");
	}

	public ResultVo zfSfxyxx(SfxyxxVO vo) {
		return exec("UPDATE WS_SFXYXX SET SFXYZT_DM = '03', YXBZ = 'N' WHERE UUID = ? AND SFXYZT_DM <> '03'", vo.getUuid()) == 0
				? ResultVo.valueOfError("三方协议不存在或已作废")
				: ResultVo.valueOfSuccess("三方协议已作废");
	}

	public ResultVo getYhzhxx(String nsrsbh, String loginSwjg) {
		List<Map<String, String>> list = rows("SELECT N.DJXH, N.NSRSBH, N.NSRMC, Z.YHHB_DM AS YHHBDM, B.YHHBMC, Z.YHYYWD_DM AS YHYYWDDM,"
				+ " D.YHYYWDMC, D.XZQHSZ_DM AS XZQHSZDM, Z.YHZH, Z.ZHMC FROM DJ_NSRYHZH Z JOIN DJ_NSRXX N ON N.DJXH = Z.DJXH"
				+ " JOIN DM_GY_YHHB_GT3 B ON B.YHHB_DM = Z.YHHB_DM JOIN DM_GY_YHYYWD_GT3 D ON D.YHYYWD_DM = Z.YHYYWD_DM"
				+ " WHERE N.NSRSBH = ? AND N.SWJG_DM LIKE ? ORDER BY N.DJXH, Z.YHZH", nsrsbh, prefix(loginSwjg) + "%");
		return list.isEmpty() ? ResultVo.valueOfError("纳税人[" + nsrsbh + "]在本税务机关下没有登记银行账户") : ResultVo.valueOfSuccess(list);
	}

	public ResultVo getYhxx(Map<String, Object> paramMap) {
		Object xzqh = paramMap.get("xzqhszDm"), yhhb = paramMap.get("yhhbDm");
		List<Map<String, String>> list = rows("SELECT D.YHYYWD_DM AS YHYYWDDM, D.YHYYWDMC, D.YHHB_DM AS YHHBDM, B.YHHBMC,"
				+ " D.XZQHSZ_DM AS XZQHSZDM FROM DM_GY_YHYYWD_GT3 D JOIN DM_GY_YHHB_GT3 B ON B.YHHB_DM = D.YHHB_DM"
				+ " WHERE D.XZQHSZ_DM = ? AND (CAST(? AS VARCHAR) IS NULL OR D.YHHB_DM = ?) ORDER BY D.YHYYWD_DM", xzqh, yhhb, yhhb);
		return list.isEmpty() ? ResultVo.valueOfError("行政区划[" + xzqh + "]下没有银行营业网点") : ResultVo.valueOfSuccess(list);
	}

	public ResultVo saveSfxyxx(SfxyxxVO vo) {
		if (StringUtil.isNullString(vo.getNsrsbh()) || StringUtil.isNullString(vo.getYhhbDm())
				|| StringUtil.isNullString(vo.getYhyywdDm()) || StringUtil.isNullString(vo.getYhzh())) {
			return ResultVo.valueOfError("纳税人识别号、银行行别、银行营业网点和银行账号不能为空");
		}
		List<Map<String, String>> nsr = rows("SELECT DJXH, NSRMC, SWJG_DM FROM DJ_NSRXX WHERE NSRSBH = ?"
				+ " AND (CAST(? AS VARCHAR) IS NULL OR DJXH = ?)", vo.getNsrsbh(), vo.getDjxh(), vo.getDjxh());
		if (nsr.size() != 1) {
			return ResultVo.valueOfError("未找到纳税人[" + vo.getNsrsbh() + "]唯一的登记信息，请指定登记序号");
		}
		List<Map<String, String>> wd = rows("SELECT XZQHSZ_DM FROM DM_GY_YHYYWD_GT3 WHERE YHYYWD_DM = ? AND YHHB_DM = ?",
				vo.getYhyywdDm(), vo.getYhhbDm());
		if (wd.isEmpty()) {
			return ResultVo.valueOfError("银行营业网点不属于所选银行行别");
		}
		String djxh = nsr.get(0).get("djxh"), xzqh = wd.get(0).get("xzqhsz_dm");
		if (!rows("SELECT 1 FROM WS_SFXYXX WHERE DJXH = ? AND YHZH = ? AND SFXYZT_DM <> '03'", djxh, vo.getYhzh()).isEmpty()) {
			return ResultVo.valueOfError("该账号已有未作废的三方协议");
		}
		String uuid = UUID.randomUUID().toString().replace("-", "");
		exec("INSERT INTO WS_SFXYXX (UUID, DJXH, NSRSBH, NSRMC, SWJG_DM, YHHB_DM, YHYYWD_DM, YHZH, XZQHSZ_DM, SFXYH, SFXYZT_DM, SJLY,"
				+ " LRRQ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ? || SEQ_WS_SFXYH.NEXTVAL, '00', ?, ?)", uuid, djxh, vo.getNsrsbh(),
				nsr.get(0).get("nsrmc"), nsr.get(0).get("swjg_dm"), vo.getYhhbDm(), vo.getYhyywdDm(), vo.getYhzh(), xzqh, xzqh,
				vo.getSjly(), today());
		return ResultVo.valueOfSuccess(rows(SELECT + " WHERE UUID = ?", uuid).get(0));
	}

	public ResultVo querySfxys(String nsrsbh) {
		if (rows("SELECT 1 FROM DJ_NSRXX WHERE NSRSBH = ?", nsrsbh).isEmpty()) {
			return ResultVo.valueOfError("纳税人识别号[" + nsrsbh + "]不存在纳税人信息");
		}
		return ResultVo.valueOfSuccess(rows(SELECT + " WHERE NSRSBH = ? AND YXBZ = 'Y' ORDER BY SFXYH", nsrsbh));
	}

	/** A tax office code without its trailing "00" pairs. */
	public static String prefix(String swjgDm) {
		return swjgDm == null ? "" : swjgDm.replaceAll("(00)+$", "");
	}

	public static String today() {
		return LocalDate.now().toString();
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			ps.setObject(i + 1, args[i] == null || StringUtil.isNullString(args[i].toString()) ? null : args[i]);
		}
		return ps;
	}

	/** Rows as maps with lower-case keys. */
	static List<Map<String, String>> rows(String sql, Object... args) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		try (Connection conn = DAOManager.getInstance().getConnection(); PreparedStatement ps = prepare(conn, sql, args);
				ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int c = 1; c <= meta.getColumnCount(); c++) {
					row.put(meta.getColumnLabel(c).toLowerCase(), rs.getString(c));
				}
				list.add(row);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return list;
	}

	static int exec(String sql, Object... args) {
		try (Connection conn = DAOManager.getInstance().getConnection(); PreparedStatement ps = prepare(conn, sql, args)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
