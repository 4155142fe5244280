/*
 * Drives the agency-collection report endpoints and the agency-list endpoints over HTTP against
 * the seeded in-memory database, signing in as the administrator before each test. The report
 * tests post a JSON filter with paging through page and check totals, sums and row order. The
 * export tests read the returned xls bytes back with sheet and text. The list tests add, query,
 * update, cancel and import entries through add, query and upload. The lookup tests also call the
 * business interface directly through business(). The database is shared by every test in the JVM,
 * so the list tests use distinct taxpayer numbers, which keeps their rows from appearing in one
 * another's queries.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.util.Collections;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness;

/** Agency collection: the tax report and its details (WtdzAction) and the agency list (WtdzqdAction). */
public class WtdzTest extends WebTestSupport {

	/**
	 * Base paths of the report actions and the list actions, respectively.
	 */
	private static final String WTDZ = "/wtdz/WtdzAction/", QD = "/fpwtdzqd/WtdzqdAction/";
	/**
	 * Principal and taxpayer numbers that have a seeded list entry together, as
	 * wtdzqdqueryListsEntriesByPrincipalAndTaxpayer checks.
	 */
	private static final String WTF = "914201021000000001", NSR = "914201031000000002";

	/**
	 * JUnit creates a new instance for each test, and so a new client, so every test needs its own
	 * sign-in.
	 */
	@Before
	public void signInFirst() throws Exception {
		signIn();
	}

	/**
	 * Sends the filter as one JSON string in the field data, plus pageSize and pageIndex.
	 * pageIndex counts from 0: size 1 with index 1 returns the second row.
	 */
	private JSONObject page(String action, String data, String size, String index) throws Exception {
		return JSON.parseObject(post(WTDZ + action, "data", data, "pageSize", size, "pageIndex", index));
	}

	@Test
	public void skbgbSumsEachAgentsCurrentAndHistoryRowsForPeriodAndOffice() throws Exception {
		// Only the office code changes between the three queries. 14201 finds one agent, 142 finds
		// two, and 14299 finds none.
		String q1 = "{\"sssq_q\":\"20240101\",\"sssq_z\":\"20240331\",\"swjgDm\":\"";
		JSONObject wuhan = page("wtdz_skbgb", q1 + "14201\"}", "10", "0");
		assertEquals("1", wuhan.getString("total"));
		JSONObject row = wuhan.getJSONArray("data").getJSONObject(0);
		// The single Wuhan row for agent ...0002 carries bs 3 and se 1800.
		assertEquals("10114201000000000002 3 1800", row.getString("djxh") + " " + row.get("bs") + " " + row.getIntValue("se"));
		JSONObject province = page("wtdz_skbgb", q1 + "142\"}", "1", "1");
		assertEquals("2", province.getString("total"));
		// Page size 1 with index 1 is the second of the two agents.
		assertEquals("黄石示例制造有限公司", province.getJSONArray("data").getJSONObject(0).getString("nsrmc"));
		JSONObject none = page("wtdz_skbgb", q1 + "14299\"}", "10", "0");
		assertEquals("0", none.getString("total"));
		assertTrue(none.getJSONArray("data").isEmpty());
	}

	@Test
	public void skbgbMxListsOneAgentsRowsInDayOrderIncludingNewOnes() throws Exception {
		// Adds an April row for agent ...0002. The January-to-April query then counts 4 rows,
		// three already in the data plus this one.
		exec("INSERT INTO HB_WTDZ_SKBGB VALUES ('WTDZ202404009', '10114201000000000002', '" + NSR + "', '武汉江汉示例运输有限公司',"
				+ " '14201030000', '422101199009090099', '吴九', '增值税', '202404', '20240415', 5000, 150)");
		String q = "{\"sssqQ\":\"20240101\",\"sssqZ\":\"20240430\",\"djxh\":\"10114201000000000002\"}";
		JSONObject first = page("wtdz_skbgb_mx", q, "3", "0");
		assertEquals("4", first.getString("total"));
		JSONArray data = first.getJSONArray("data");
		// Rows come back in ascending kjrq order, so the first page of 3 holds the earliest dates.
		assertEquals("20240110 20240305 20240318", data.getJSONObject(0).getString("kjrq") + " "
				+ data.getJSONObject(1).getString("kjrq") + " " + data.getJSONObject(2).getString("kjrq"));
		// Index 1 with size 3 starts at the fourth row, the inserted 20240415 row.
		assertEquals("吴九", page("wtdz_skbgb_mx", q, "3", "1").getJSONArray("data").getJSONObject(0).getString("bdznsrmc"));
		// Swapping the djxh ending 0002 for 0099 names an agent with no rows, which gives total 0.
		assertEquals("0", page("wtdz_skbgb_mx", q.replace("0002\"", "0099\""), "3", "0").getString("total"));
	}

	@Test
	public void exportQueryAnswersTheReportRowsAsJsonText() throws Exception {
		// Unlike page, this action takes the filter as separate form fields. Its data comes back
		// as JSON text inside the object, so it is parsed a second time.
		JSONObject answer = JSON.parseObject(post(WTDZ + "exportQuery", "sssqQ", "20240101", "sssqZ", "20240331",
				"swjgDm", "142", "pageSize", "100", "pageIndex", "1"));
		assertEquals("2", answer.getString("total"));
		JSONArray rows = JSON.parseArray(answer.getString("data"));
		// The second of the two province rows.
		assertEquals("914202021000000003", rows.getJSONObject(1).getString("nsrsbh"));
	}

	@Test
	public void exportMxQueryAnswersOneAgentsRowsAsJsonText() throws Exception {
		JSONObject answer = JSON.parseObject(post(WTDZ + "exportMxQuery", "sssqQ", "20240301", "sssqZ", "20240331",
				"djxh", "10114202000000000003", "pageSize", "100", "pageIndex", "1"));
		assertEquals("1", answer.getString("total"));
		assertEquals("个人所得税", JSON.parseArray(answer.getString("data")).getJSONObject(0).getString("zsxmmc"));
		// Period bounds given as yyyyMMddHHmmss, with a time of day, find the same single row.
		answer = JSON.parseObject(post(WTDZ + "exportMxQuery", "sssqQ", "20240320000000", "sssqZ", "20240331235959",
				"djxh", "10114202000000000003", "pageSize", "100", "pageIndex", "1"));
		assertEquals("1", answer.getString("total"));
	}

	@Test
	public void exportWtdzAndMxWriteAnXlsWithHeadersAndOneRowPerRecord() throws Exception {
		String grid = "[{\"nsrsbh\":\"" + NSR + "\",\"se\":\"1800.00\"},{\"nsrsbh\":\"914202021000000003\",\"se\":\"750.00\"}]";
		String cols = "[{\"header\":\"纳税人识别号\",\"field\":\"nsrsbh\"},{\"header\":\"税额\",\"field\":\"se\"}]";
		// Every column is exported. The header is row 0 and the records are rows 1 and 2, so
		// getLastRowNum, which counts from 0, is 2.
		HSSFSheet mx = sheet(postForm(WTDZ + "exportWtdzmx", "gridData", grid, "columnsInfo", cols).body());
		assertEquals("纳税人识别号|税额", text(mx.getRow(0)));
		assertEquals("914202021000000003|750.00", text(mx.getRow(2)));
		assertEquals(2, mx.getLastRowNum());
		// The report grid's last column is its operations column, which the export leaves out.
		String withOp = cols.replace("]", ",{\"header\":\"操作\",\"field\":\"op\"}]");
		// Same grid with a trailing operations column. Its header row still holds only the two
		// data columns.
		HSSFSheet report = sheet(postForm(WTDZ + "exportWtdz", "gridData", grid, "columnsInfo", withOp).body());
		assertEquals("纳税人识别号|税额", text(report.getRow(0)));
		assertEquals(NSR + "|1800.00", text(report.getRow(1)));
	}

	/**
	 * Builds the entry as JSON with a fixed nsrmc and dates in yyyy-MM-dd form.
	 */
	private String add(String wtf, String nsr, String yxqq, String yxqz, String zjg) throws Exception {
		return post(QD + "wtdzqdadd", "data", "{\"wtfnsrsbh\":\"" + wtf + "\",\"nsrsbh\":\"" + nsr + "\",\"nsrmc\":\"示例\","
				+ "\"yxqq\":\"" + yxqq + "\",\"yxqz\":\"" + yxqz + "\",\"zjgnsrsbh\":\"" + zjg + "\"}");
	}

	/**
	 * Empty paging fields. The tests expect an empty nsrsbh to list all of the principal's
	 * entries, and read the rows from value.
	 */
	private JSONArray query(String wtf, String nsr) throws Exception {
		return JSON.parseObject(post(QD + "wtdzqdquery", "data", "{\"wtfnsrsbh\":\"" + wtf + "\",\"nsrsbh\":\"" + nsr
				+ "\",\"pagesize\":\"\",\"pageindex\":\"\"}")).getJSONArray("value");
	}

	@Test
	public void wtdzqdaddStoresAValidEntryWithTheBranchFlagAndAnswersAFailureOnce() throws Exception {
		// A non-empty zjgnsrsbh makes the stored entry's zjgbz Y, and a new entry has yxbz Y.
		assertTrue(add("914201021000000004", "914299000000000001", "2025-01-01", "2025-12-31", WTF).contains("\"success\":true"));
		JSONObject row = query("914201021000000004", "914299000000000001").getJSONObject(0);
		assertEquals("Y Y " + WTF, row.getString("zjgbz") + " " + row.getString("yxbz") + " " + row.getString("zjgnsrsbh"));
		// An empty principal number is refused.
		String bad = add("", "914299000000000002", "2025-01-01", "2025-12-31", "");
		// The reply must be one JSON object with exactly one success key.
		assertTrue(bad, bad.startsWith("{\"") && bad.endsWith("}") && bad.contains("\"success\":false")
				&& bad.indexOf("\"success\"") == bad.lastIndexOf("\"success\""));
		// The refused entry was not stored.
		assertEquals(0, query("", "914299000000000002").size());
	}

	@Test
	public void wtdzqdqueryListsEntriesByPrincipalAndTaxpayer() throws Exception {
		JSONArray seeded = query(WTF, NSR);
		// The seeded entry has this fixed uuid.
		assertEquals("WTDZQD00000000000000000000000001", seeded.getJSONObject(0).getString("wtdzuuid"));
		add(WTF, "914299000000000003", "2025-01-01", "2025-06-30", "");
		assertEquals(1, query(WTF, "914299000000000003").size());
		// At least two, not exactly two, because other tests add entries for the same principal to
		// the shared database.
		assertTrue(query(WTF, "").size() >= 2);
		// An unknown principal matches no entries.
		assertEquals(0, query("914200000000000000", NSR).size());
	}

	@Test
	public void wtdzqdupdateChangesTheEntryAndSetsTheBranchFlagLikeAdd() throws Exception {
		add(WTF, "914299000000000004", "2025-01-01", "2025-06-30", WTF);
		String uuid = query(WTF, "914299000000000004").getJSONObject(0).getString("wtdzuuid");
		// Updating with an empty zjgnsrsbh turns zjgbz from Y to N, the same rule add applies,
		// while yxbz stays Y.
		String answer = post(QD + "wtdzqdupdate", "data", "{\"wtdzuuid\":\"" + uuid + "\",\"wtfnsrsbh\":\"" + WTF + "\","
				+ "\"nsrsbh\":\"914299000000000004\",\"nsrmc\":\"改名\",\"yxqq\":\"2025-02-01\",\"yxqz\":\"2025-09-30\","
				+ "\"zjgnsrsbh\":\"\",\"zxyy\":\"\"}");
		assertTrue(answer, answer.contains("\"success\":true"));
		JSONObject row = query(WTF, "914299000000000004").getJSONObject(0);
		assertEquals("改名 2025-09-30 N Y", row.getString("nsrmc") + " " + row.getString("yxqz") + " "
				+ row.getString("zjgbz") + " " + row.getString("yxbz"));
		// The same update with an empty nsrsbh is refused with a single success key.
		String bad = post(QD + "wtdzqdupdate", "data", "{\"wtdzuuid\":\"" + uuid
				+ "\",\"wtfnsrsbh\":\"" + WTF + "\",\"nsrsbh\":\"\",\"nsrmc\":\"改名\",\"yxqq\":\"2025-02-01\","
				+ "\"yxqz\":\"2025-09-30\",\"zjgnsrsbh\":\"\",\"zxyy\":\"\"}");
		assertTrue(bad, bad.contains("\"success\":false") && bad.indexOf("\"success\"") == bad.lastIndexOf("\"success\""));
	}

	@Test
	public void wtdzqdcancelMarksTheEntryInvalidWithItsReason() throws Exception {
		add(WTF, "914299000000000005", "2025-01-01", "2025-06-30", "");
		String uuid = query(WTF, "914299000000000005").getJSONObject(0).getString("wtdzuuid");
		// The reason is 4 characters repeated 60 times, 240 in all, and the test expects that
		// length to be refused.
		String bad = post(QD + "wtdzqdcancel", "wtdzuuid", uuid, "zxyy", "协议到期".repeat(60));
		assertTrue(bad, bad.contains("\"success\":false")
				&& bad.indexOf("\"success\"") == bad.lastIndexOf("\"success\""));
		assertTrue(post(QD + "wtdzqdcancel", "wtdzuuid", uuid, "zxyy", "协议到期").contains("\"success\":true"));
		JSONObject row = query(WTF, "914299000000000005").getJSONObject(0);
		// Cancelling sets yxbz to N and stores the reason in zxyy.
		assertEquals("N 协议到期", row.getString("yxbz") + " " + row.getString("zxyy"));
	}

	private static IWtdzqdBusiness business() {
		// Reaches the business interface through the factory singleton, which the tests share with
		// the running app through parent-first class loading.
		return BondeInterfaceFactory.getInstance().getInterface(IWtdzqdBusiness.class);
	}

	@Test
	public void wtdzqdwtfjyAnswersThePrincipalsAgreementsFromTheCoreSystem() throws Exception {
		JSONObject ok = JSON.parseObject(post(QD + "wtdzqdwtfjy", "wtfnsrsbh", WTF));
		JSONArray agreements = ok.getJSONArray("value");
		// WTF has exactly one agreement, tied to registration number ...0002.
		assertEquals(1, agreements.size());
		assertEquals(WTF + " 10114201000000000002", agreements.getJSONObject(0).getString("wtrnsrsbh") + " "
				+ agreements.getJSONObject(0).getString("stdjxh"));
		String none = post(QD + "wtdzqdwtfjy", "wtfnsrsbh", NSR);
		// A known taxpayer with no agreements gets a failure naming the empty list.
		assertTrue(none, none.contains("委托代征协议为空") && none.contains("\"success\":false"));
		String unknown = post(QD + "wtdzqdwtfjy", "wtfnsrsbh", "914200000000000000");
		// A number with no registration gets the nodjxh message with the number quoted.
		assertTrue(unknown, unknown.contains("nodjxh未查询到对应的【914200000000000000】纳税人信息"));
		ResultVo unregistered = business().getWtdzxyxx("10199999999999999999", true);
		assertTrue(unregistered.getMessage(), !unregistered.isSuccess() && unregistered.getMessage().contains("未登记"));
	}

	@Test
	public void wtdzqdnsrjyAnswersTheTaxpayersInvoiceKindsFromTheCoreSystem() throws Exception {
		JSONArray kinds = JSON.parseObject(post(QD + "wtdzqdnsrjy", "nsrsbh", NSR)).getJSONArray("value");
		// NSR has two invoice kinds, listed in this order.
		assertEquals("10101 10403", kinds.getJSONObject(0).getString("fpzlDm") + " " + kinds.getJSONObject(1).getString("fpzlDm"));
		assertTrue(post(QD + "wtdzqdnsrjy", "nsrsbh", WTF).contains("发票种类提取 信息为空"));
		// An empty number fails at the registration lookup, as an unknown one does.
		assertTrue(post(QD + "wtdzqdnsrjy", "nsrsbh", "").contains("nodjxh"));
		ResultVo unregistered = business().getFpZlxx("10199999999999999999", true);
		assertTrue(unregistered.getMessage(), !unregistered.isSuccess() && unregistered.getMessage().contains("未登记"));
	}

	@Test
	public void wtdzqdimportAddsValidRowsAndListsEachBadRow() throws Exception {
		// Header row that each uploaded sheet starts with.
		String[] head = { "委托方纳税人识别号", "纳税人识别号", "纳税人名称", "有效期起", "有效期止", "总机构纳税人识别号" };
		byte[] ok = xls(head, new String[] { WTF, "914299000000000006", "导入一", "2025-01-01", "2025-12-31", WTF });
		String answer = upload(QD + "wtdzqdimport", "wtdzqd.xls", ok, Collections.emptyMap());
		assertTrue(answer, answer.contains("\"success\":true") && answer.contains("成功导入1条"));
		// The imported row had zjgnsrsbh set, so zjgbz is Y, as it is for add.
		assertEquals("Y", query(WTF, "914299000000000006").getJSONObject(0).getString("zjgbz"));
		// Three data rows: slash dates, an empty nsrsbh, and month 13.
		byte[] mixed = xls(head, new String[] { WTF, "914299000000000007", "导入二", "2025/01/01", "2025/06/30", "" },
				new String[] { WTF, "", "导入三", "2025-01-01", "2025-06-30", "" },
				new String[] { WTF, "914299000000000008", "导入四", "2025-13-01", "2025-06-30", "" });
		String bad = upload(QD + "wtdzqdimport", "wtdzqd.xls", mixed, Collections.emptyMap());
		// Good rows are stored even when others fail. Row numbers count data rows from 1 after the
		// header, so the empty-nsrsbh row is reported as row 2 and the month-13 row as row 3.
		assertTrue(bad, bad.contains("\"success\":false") && bad.contains("成功导入1条") && bad.contains("第2行委托方纳税人识别号")
				&& bad.contains("第3行有效期起止日期格式错误"));
		// The slash dates were accepted and are read back in yyyy-MM-dd form.
		assertEquals("2025-06-30", query(WTF, "914299000000000007").getJSONObject(0).getString("yxqz"));
		// Bytes that are not a workbook get the template-error answer.
		assertTrue(upload(QD + "wtdzqdimport", "wtdzqd.xls", "no xls".getBytes(), Collections.emptyMap()).contains("模板错误"));
	}

	/**
	 * Each array becomes one row, starting at row 0, and every cell is a string cell.
	 */
	private static byte[] xls(String[]... rows) throws Exception {
		try (HSSFWorkbook wb = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			HSSFSheet sheet = wb.createSheet();
			for (int r = 0; r < rows.length; r++) {
				HSSFRow row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					row.createCell(c).setCellValue(rows[r][c]);
				}
			}
			wb.write(out);
			return out.toByteArray();
		}
	}

	private static HSSFSheet sheet(byte[] xls) throws Exception {
		// Parses the bytes as an HSSF workbook and returns its first sheet.
		try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
			return wb.getSheetAt(0);
		}
	}

	private static String text(HSSFRow row) {
		StringBuilder s = new StringBuilder();
		// getLastCellNum is one past the last cell index. Each cell must hold text, because
		// getStringCellValue throws on a numeric cell.
		for (int c = 0; c < row.getLastCellNum(); c++) {
			s.append(c == 0 ? "" : "|").append(row.getCell(c).getStringCellValue());
		}
		return s.toString();
	}

	private static void exec(String sql) throws Exception {
		// Runs the SQL on the same DAOManager the app uses, so the running server sees the new
		// row.
		try (Connection conn = DAOManager.getInstance().getConnection()) {
			conn.createStatement().executeUpdate(sql);
		}
	}
}
