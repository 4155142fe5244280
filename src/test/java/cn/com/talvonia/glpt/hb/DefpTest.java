/*
 * Sends requests through the inherited post and upload helpers and checks stored rows directly
 * with cell. The invoice tests read the generated fpxh back out of each answer. The spreadsheet
 * tests build workbooks in memory: fp and HEAD give invoice rows, sheet and sheets lay out the
 * six-sheet model, and xls turns either into .xls bytes. Each test signs in first and uses its own
 * invoice numbers or month, so rows left by one test do not trip duplicate checks in another.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;

import cn.com.jdls.foundation.dao.DAOManager;

/** Large-value invoices (defpAction) and the freight-industry model import (bdhyqyfxAction). */
public class DefpTest extends WebTestSupport {

	/**
	 * The first test expects defpadd to link this receiver to DJXH 10114201000000000002, so the
	 * database must already hold that registration.
	 */
	private static final String SPF = "914201031000000002";

	/**
	 * Every request below runs as the signed-in user, whom the tests expect to find as
	 * Administrator in ZFRY and LRR_DM.
	 */
	@Before
	public void signInFirst() throws Exception {
		signIn();
	}

	/**
	 * Only code, number and receiver vary, so two calls with the same code and number form a
	 * repeat upload.
	 */
	private String add(String fpdm, String fphm, String spfsh) throws Exception {
		return post("/defp/defpAction/defpadd", "FPZL", "其他普通发票", "KPRQ", "2026-03-05", "SBM", "", "FPDM", fpdm,
				"FPHM", fphm, "KPFSH", "914201021000000001", "KPFMC", "武汉江岸示例贸易有限公司", "HWMC", "钢材", "HJJE",
				"25000.00", "SPFSH", spfsh, "SPFMCSPFMC", "武汉江汉示例运输有限公司");
	}

	/**
	 * For an answer containing <fpxh>123</fpxh> the match spans the line and leaves 123; with two
	 * tags the greedy .* makes the last one win. Without a match the answer returns unchanged, and
	 * the SQL built from it then finds no row.
	 */
	private static String fpxh(String answer) {
		return answer.replaceAll(".*<fpxh>(\\d+)</fpxh>.*", "$1");
	}

	/**
	 * One code and number pair uploads once: a first add stores fpzt 0 under the receiver's DJXH,
	 * the same add is reported as a repeat, and an unregistered receiver gives success false.
	 */
	@Test
	public void defpaddUploadsOnceForAKnownReceiver() throws Exception {
		String first = add("142001600101", "00000101", SPF);
		assertTrue(first, first.contains("大额发票上传成功") && first.contains("<fpzt>0</fpzt>"));
		assertEquals("10114201000000000002",
				cell("SELECT DJXH FROM SB_DEFP_FPMX WHERE FPXH = '" + fpxh(first) + "'"));
		String again = add("142001600101", "00000101", SPF);
		assertTrue(again, again.contains("大额发票重复上传"));
		String unknown = add("142001600102", "00000102", "914299999999999999");
		assertTrue(unknown, unknown.contains("收票方纳税人识别号未登记") && unknown.contains("\"success\":false"));
	}

	/**
	 * The update finds its target by FPDM plus FPHM, not fpxh; posted HJJE lands in KPJE, and
	 * number 00000299, never added, is refused even though its code exists.
	 */
	@Test
	public void defpupdateChangesTheInvoiceFoundByNumberAndCode() throws Exception {
		add("142001600201", "00000201", SPF);
		String answer = post("/defp/defpAction/defpupdate", "FPZL", "其他普通发票", "KPRQ", "2026-03-06", "SBM", "",
				"FPDM", "142001600201", "FPHM", "00000201", "KPFSH", "914201021000000001", "KPFMC", "武汉江岸示例贸易有限公司",
				"HWMC", "水泥", "HJJE", "30000.00", "SPFSH", SPF, "SPFMCSPFMC", "武汉江汉示例运输有限公司");
		assertTrue(answer, answer.contains("大额发票修改成功"));
		assertEquals("水泥 30000.00", cell("SELECT HWMC || ' ' || KPJE FROM SB_DEFP_FPMX WHERE FPHM = '00000201'"));
		String missing = post("/defp/defpAction/defpupdate", "FPZL", "", "KPRQ", "", "SBM", "", "FPDM", "142001600201",
				"FPHM", "00000299", "KPFSH", "", "KPFMC", "", "HWMC", "", "HJJE", "", "SPFSH", "", "SPFMCSPFMC", "");
		assertTrue(missing, missing.contains("有效大额发票不存在"));
	}

	/**
	 * Voiding is keyed by fpxh: it sets YXBZ to N and records the acting user, after which the
	 * same fpxh no longer counts as a valid invoice.
	 */
	@Test
	public void defpInvalidVoidsOnceByFpxh() throws Exception {
		String fpxh = fpxh(add("142001600301", "00000301", SPF));
		String answer = post("/defp/defpAction/defpInvalid", "fpxh", fpxh);
		assertTrue(answer, answer.contains("已作废") && answer.contains("\"success\":true"));
		assertEquals("N Administrator", cell("SELECT YXBZ || ' ' || ZFRY FROM SB_DEFP_FPMX WHERE FPXH = '" + fpxh + "'"));
		String again = post("/defp/defpAction/defpInvalid", "fpxh", fpxh);
		assertTrue(again, again.contains("有效大额发票不存在"));
	}

	/**
	 * Row numbers in import messages count data rows below this header, so the first row after it
	 * is 第1行.
	 */
	private static final String[] HEAD = { "发票代码", "发票号码", "开票日期", "识别码", "开票方税号", "开票方名称", "开票金额",
			"货物名称", "发票种类", "收票方税号", "收票方名称" };

	/**
	 * Values follow HEAD order: index 0 is the code and 8 the kind, which tests overwrite; kprq is
	 * an Object so a Date makes a date cell and a String a text cell.
	 */
	private static Object[] fp(String fphm, Object kprq, String je) {
		return new Object[] { "142001600401", fphm, kprq, "", "914201021000000001", "武汉江岸示例贸易有限公司", je, "钢材",
				"其他普通发票", SPF, "武汉江汉示例运输有限公司" };
	}

	@Test
	public void defpmodelImportUploadsValidRowsAndReportsEachBadRow() throws Exception {
		// GregorianCalendar months start at 0, so 2 is March; the cell holds 2026-03-05 and the
		// import stores 2026/03/05.
		Date day = new GregorianCalendar(2026, 2, 5).getTime();
		String ok = upload("/defp/defpAction/defpmodelImport", "defp.xls",
				xls(new Object[][][] { { HEAD, fp("00000401", day, "2500.5") } }), Collections.emptyMap());
		assertTrue(ok, ok.contains("\"success\":true") && ok.contains("<fpzt>0</fpzt>"));
		assertEquals("2026/03/05", cell("SELECT KPRQ FROM SB_DEFP_FPMX WHERE FPHM = '00000401'"));

		// Row 1 is valid; row 2 has the impossible date 2026-02-30, a letter in its number and
		// 1500 below 2000; row 3 repeats 00000401. Row 1 is still stored although success is
		// false.
		String bad = upload("/defp/defpAction/defpmodelImport", "defp.xls", xls(new Object[][][] { { HEAD,
				fp("00000402", "2026-03-06", "3000"), fp("0000040A", "2026-02-30", "1500"), fp("00000401", day, "2500.5") } }),
				Collections.emptyMap());
		assertTrue(bad, bad.contains("\"success\":false") && bad.contains("文件数据格式错误或数据重复"));
		assertTrue(bad, bad.contains("第2行日期格式错误") && bad.contains("第2行发票号码为空或非数字")
				&& bad.contains("第2行开票金额整数位数超过14位或小于2000") && bad.contains("第3行发票信息重复上传"));
		assertEquals("1", cell("SELECT COUNT(*) FROM SB_DEFP_FPMX WHERE FPHM = '00000402'"));
		assertEquals("0", cell("SELECT COUNT(*) FROM SB_DEFP_FPMX WHERE FPHM = '0000040A'"));
		Object[] noCode = fp("00000403", "2026-03-06", "3000");
		noCode[0] = "";
		String none = upload("/defp/defpAction/defpmodelImport", "defp.xls", xls(new Object[][][] { { HEAD, noCode } }),
				Collections.emptyMap());
		assertTrue(none, none.contains("\"success\":false"));
	}

	/**
	 * The required code length follows the kind column: 12 digits for 其他普通发票, 10 for 本省增值税普通发票.
	 */
	@Test
	public void defpmodelImportChecksTheLengthOfNumericCodesByKind() throws Exception {
		Object[] shortCode = fp("00000501", "2026-03-07", "3000");
		shortCode[0] = "47837";
		Object[] vatCode = fp("00000502", "2026-03-07", "3000");
		vatCode[8] = "本省增值税普通发票";
		Object[] letterCode = fp("00000504", "2026-03-07", "3000");
		letterCode[0] = "14200160A101";
		Object[] numberCode = fp("00000505", "2026-03-07", "3000");
		// This number cell must read back as twelve digits, not 1.42001600401E11 or with a
		// trailing .0, since row 00000505 is expected to be stored.
		numberCode[0] = 142001600401d;
		String answer = upload("/defp/defpAction/defpmodelImport", "defp.xls", xls(new Object[][][] { { HEAD, shortCode,
				vatCode, fp("00000503", "2026-03-07", "3000"), letterCode, numberCode } }), Collections.emptyMap());
		assertTrue(answer, answer.contains("第1行其他普通发票代码必须是12位") && answer.contains("第2行增值税普通发票代码必须是10位")
				&& answer.contains("第4行发票代码为空或非数字"));
		assertEquals("00000503,00000505", cell("SELECT LISTAGG(FPHM, ',') WITHIN GROUP (ORDER BY FPHM) FROM SB_DEFP_FPMX "
				+ "WHERE FPHM IN ('00000501', '00000502', '00000503', '00000505')"));
	}

	/**
	 * Row 0 holds title padded with "" to the header width, rows 1 to dataFrom-2 hold 说明 filler,
	 * the header sits at index dataFrom-1 and data follows. Example: sheet(3, t, "a,b", "1,2")
	 * gives [t, ""], [说明], [a, b], [1, 2]. rows must hold at least the header, and dataFrom below
	 * 2 makes the header overwrite the title row.
	 */
	private static Object[][] sheet(int dataFrom, String title, String... rows) {
		Object[][] s = new Object[dataFrom + rows.length - 1][];
		String[] head = rows[0].split(",");
		s[0] = new String[head.length];
		Arrays.fill(s[0], "");
		s[0][0] = title;
		for (int i = 1; i < dataFrom - 1; i++) {
			s[i] = new String[] { "说明" };
		}
		for (int i = 0; i < rows.length; i++) {
			String[] cells = rows[i].split(",");
			// An Object[] copy can take Double values later; a String[] from split would throw
			// ArrayStoreException.
			s[dataFrom - 1 + i] = Arrays.copyOf(cells, cells.length, Object[].class);
		}
		return s;
	}

	private static byte[] model(String title, String clzs) throws Exception {
		return model(title, clzs, SPF, SPF);
	}

	private static byte[] model(String title, String clzs, String nsrsbh1, String nsrsbh2) throws Exception {
		return xls(sheets(title, clzs, nsrsbh1, nsrsbh2));
	}

	/**
	 * Header rows sit at 1-based rows 2, 3, 3, 2, 5 and 4, so nsrsbh1 lands on row 3 of the first
	 * sheet and nsrsbh2 on row 4 of the second.
	 */
	private static Object[][][] sheets(String title, String clzs, String nsrsbh1, String nsrsbh2) {
		return new Object[][][] {
				sheet(2, title, "企业名称,纳税人识别号,车辆总数,营业收入,联系电话", "武汉江汉示例运输有限公司," + nsrsbh1 + "," + clzs + ",3600000,027-80000002"),
				sheet(3, "企业运载能耗标准值", "车辆类型,纳税人识别号,百公里油耗标准值,燃料种类", "重型货车," + nsrsbh2 + ",32,柴油"),
				sheet(3, "企业分运业务情况数据", "运单号,起运地,到达地,运费金额,承运方名称", "YD001,武汉,黄石,8000,黄石示例制造有限公司"),
				sheet(2, "企业自运业务情况数据", "运单号,车牌号码,起运地,到达地,运费金额", "YD002,鄂A12345,武汉,宜昌,5000"),
				sheet(5, "企业运载能耗情况数据", "车牌号码,车辆类型,行驶里程,耗油量", "鄂A12345,重型货车,12000,3900"),
				sheet(4, "租用车辆信息数据", "车牌号码,车主姓名,租用期限,租金", "鄂A67890,周六,12个月,60000") };
	}

	private static final String[] TABLES = { "JBQKXX", "QYYZNHBZZ", "QYFYYWQK", "QYZYYWQK", "QYYZNHQK", "ZUYCLXX" };

	/**
	 * The leading 202603 of the file name becomes MBRQ; a second import for the same taxpayer and
	 * month removes the first import's rows from all six tables, so LISTAGG yields 15 alone.
	 */
	@Test
	public void bdhyqyfxImportSavesSixSheetsAndReplacesTheSameMonth() throws Exception {
		String path = "/bdhyqyfx/bdhyqyfxAction/bdhyqyfxImport";
		String first = upload(path, "202603hyqyfx.xls", model("企业基本情况数据", "12"), Collections.emptyMap());
		assertTrue(first, first.contains("\"success\":true"));
		String xh = cell("SELECT SB_XH FROM BD_FPJKXT_JBQKXX WHERE NSRSBH = '" + SPF + "' AND MBRQ = '202603'");
		for (String t : TABLES) {
			assertEquals(t, "1", cell("SELECT COUNT(*) FROM BD_FPJKXT_" + t + " WHERE SB_XH = '" + xh + "' AND LRR_DM = 'Administrator'"));
		}
		upload(path, "202603hyqyfx.xls", model("企业基本情况数据", "15"), Collections.emptyMap());
		assertEquals("15", cell("SELECT LISTAGG(CLZS) FROM BD_FPJKXT_JBQKXX WHERE NSRSBH = '" + SPF + "' AND MBRQ = '202603'"));
		for (String t : TABLES) {
			assertEquals(t, "0", cell("SELECT COUNT(*) FROM BD_FPJKXT_" + t + " WHERE SB_XH = '" + xh + "'"));
		}
	}

	/**
	 * No leading valid month, month 13 and an empty file all get the file-name message; a wrong
	 * first title or a title-only first sheet gets the template message, and none stores a row.
	 */
	@Test
	public void bdhyqyfxImportRefusesABadNameAWrongTemplateAndAnEmptyFile() throws Exception {
		String path = "/bdhyqyfx/bdhyqyfxAction/bdhyqyfxImport";
		byte[] model = model("企业基本情况数据", "12");
		assertTrue(upload(path, "hyqyfx.xls", model, Collections.emptyMap()).contains("文件名是为空或文件名不是以日期格式开头"));
		assertTrue(upload(path, "202613hyqyfx.xls", model, Collections.emptyMap()).contains("文件名是为空或文件名不是以日期格式开头"));
		assertTrue(upload(path, "202605hyqyfx.xls", new byte[0], Collections.emptyMap()).contains("文件名是为空或文件名不是以日期格式开头"));
		String wrong = upload(path, "202604hyqyfx.xls", model("其他数据", "12"), Collections.emptyMap());
		assertTrue(wrong, wrong.contains("模板excel表内容不符"));
		Object[][][] titleOnly = sheets("企业基本情况数据", "12", SPF, SPF);
		titleOnly[0] = new Object[][] { { "企业基本情况数据" } };
		wrong = upload(path, "202604hyqyfx.xls", xls(titleOnly), Collections.emptyMap());
		assertTrue(wrong, wrong.contains("模板excel表内容不符"));
		assertEquals("0", cell("SELECT COUNT(*) FROM BD_FPJKXT_JBQKXX WHERE MBRQ IN ('hyqyfx', '202613', '202604', '202605')"));
	}

	/**
	 * Messages count 1-based sheet rows, one per bad row in order: 91420103 has 8 characters,
	 * outside 15 to 20, and 9142010310000@0002 holds @.
	 */
	@Test
	public void bdhyqyfxImportAnswersOneMessagePerBadRow() throws Exception {
		String answer = upload("/bdhyqyfx/bdhyqyfxAction/bdhyqyfxImport", "202602hyqyfx.xls",
				model("企业基本情况数据", "12", "91420103", "9142010310000@0002"), Collections.emptyMap());
		assertEquals(answer, "[{\"errormessage\":\"第3行纳税人识别号位数不在15~20以内\"},"
				+ "{\"errormessage\":\"第4行纳税人识别号为空或者含有非英数字的非法字符\"}]",
				JSON.parseObject(answer).getJSONArray("data").toJSONString());
	}

	/**
	 * 15, 3600000.5 and 13900000000 must be stored as that plain text, and a gap row must not stop
	 * reading the rows after it.
	 */
	@Test
	public void bdhyqyfxImportReadsNumberCellsAsPlainTextAndSkipsMissingRows() throws Exception {
		Object[][][] sheets = sheets("企业基本情况数据", "12", SPF, SPF);
		sheets[0][2] = new Object[] { "武汉江汉示例运输有限公司", SPF, 15d, 3600000.5d, 13900000000d };
		// Growing the array from 4 to 6 leaves index 4 null, which xls skips, leaving an empty
		// sheet row before the row at index 5.
		sheets[2] = Arrays.copyOf(sheets[2], 6);
		sheets[2][5] = new Object[] { "YD003", "武汉", "荆州", "6000", "荆州示例物流有限公司" };
		String answer = upload("/bdhyqyfx/bdhyqyfxAction/bdhyqyfxImport", "202601hyqyfx.xls", xls(sheets), Collections.emptyMap());
		assertTrue(answer, answer.contains("\"success\":true"));
		String xh = cell("SELECT SB_XH FROM BD_FPJKXT_JBQKXX WHERE NSRSBH = '" + SPF + "' AND MBRQ = '202601'");
		assertEquals("15 3600000.5 13900000000", cell("SELECT CLZS || ' ' || YYSR || ' ' || LXDH FROM BD_FPJKXT_JBQKXX WHERE SB_XH = '" + xh + "'"));
		assertEquals("2", cell("SELECT COUNT(*) FROM BD_FPJKXT_QYFYYWQK WHERE SB_XH = '" + xh + "'"));
	}

	/** One sheet per array, a null row left out; Date and Double values become date and number cells, the rest text cells. */
	private static byte[] xls(Object[][][] sheets) throws Exception {
		try (HSSFWorkbook wb = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			// One date style serves every date cell instead of a new style per cell.
			HSSFCellStyle date = wb.createCellStyle();
			date.setDataFormat(wb.createDataFormat().getFormat("yyyy-mm-dd"));
			for (Object[][] rows : sheets) {
				HSSFSheet sheet = wb.createSheet();
				for (int r = 0; r < rows.length; r++) {
					if (rows[r] == null) {
						continue;
					}
					// Row r of the array lands on sheet row r, so a null leaves a gap rather than
					// shifting later rows up.
					HSSFRow row = sheet.createRow(r);
					for (int c = 0; c < rows[r].length; c++) {
						if (rows[r][c] instanceof Date) {
							// Without the yyyy-mm-dd format the cell holds only a day serial
							// number, which Excel and POI's date check would not recognise as a
							// date.
							row.createCell(c).setCellValue((Date) rows[r][c]);
							row.getCell(c).setCellStyle(date);
						} else if (rows[r][c] instanceof Double) {
							row.createCell(c).setCellValue((Double) rows[r][c]);
						} else {
							// Any other type is cast to String, so an Integer throws
							// ClassCastException; use Double for numbers.
							row.createCell(c).setCellValue((String) rows[r][c]);
						}
					}
				}
			}
			wb.write(out);
			return out.toByteArray();
		}
	}

	/**
	 * Returns column 1 of the first row as text, or null for no rows, so COUNT results compare as
	 * strings such as "1".
	 */
	private static String cell(String sql) throws Exception {
		try (Connection conn = DAOManager.getInstance().getConnection();
				ResultSet rs = conn.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
