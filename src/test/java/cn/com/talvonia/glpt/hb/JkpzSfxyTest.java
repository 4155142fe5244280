/*
 * Covers payment-voucher detail and statistics queries, the life of a three-party agreement, bank
 * account and branch lookups, and the feedback attachment download and Excel export. signedIn runs
 * before every test, so each request carries a signed-in session. call posts alternating field
 * names and values and parses the JSON answer, and sfxy wraps one JSON string as the data field of
 * a /skjn/sfxygl/ action. The agreement tests chain their calls: saving returns a uuid that later
 * validate, void, delete and list calls use. Tests that get files use postForm to read headers and
 * bytes, and xls with line turns an exported workbook into pipe-joined text.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.com.jdls.foundation.dao.DAOManager;

/** Payment vouchers, three-party agreements and feedback. */
public class JkpzSfxyTest extends WebTestSupport {

	@Before
	public void signedIn() throws Exception {
		signIn();
	}

	/**
	 * fields alternate name and value, for example "data", json, and are passed through to post
	 * unchanged.
	 */
	private JSONObject call(String path, String... fields) throws Exception {
		return JSON.parseObject(post(path, fields));
	}

	private JSONObject sfxy(String action, String json) throws Exception {
		return call("/skjn/sfxygl/" + action, "data", json);
	}

	@Test
	public void voucherDetailsNameTheirTicketsAndUnknownOnesAnswerCodes() throws Exception {
		// The voucher has two tickets; the second one's number and paid amount are checked.
		JSONObject answer = call("/jkpz/jkpzAction/jkpzxxcx", "jkpzxh", "320240215000001");
		JSONArray tickets = answer.getJSONArray("data");
		assertEquals(2, tickets.size());
		assertEquals("342024000000102", tickets.getJSONObject(1).getString("sphm"));
		assertEquals("300.00", tickets.getJSONObject(1).getString("sjje"));
		// An unknown voucher number gives code 80449818, while an empty number gives a failure
		// message instead.
		assertEquals("80449818", call("/jkpz/jkpzAction/jkpzxxcx", "jkpzxh", "320000000000000").getString("messageCode"));
		assertEquals("查询中间库缴款凭证打印明细信息失败", call("/jkpz/jkpzAction/jkpzxxcx", "jkpzxh", "").getString("message"));
		// Inserts a print-detail row for a new voucher with a ticket number; the test expects code
		// 80449820 for it, which differs from the unknown-voucher code. The row is not removed
		// afterwards.
		try (Connection conn = DAOManager.getInstance().getConnection()) {
			conn.createStatement().execute("INSERT INTO ZS_DZJKPZ_DYMX (PZXH, XH, SPHM) VALUES ('320240301000009', 1, '342099999999999')");
		}
		assertEquals("80449820", call("/jkpz/jkpzAction/jkpzxxcx", "jkpzxh", "320240301000009").getString("messageCode"));
	}

	@Test
	public void statisticsCountTicketsPerOfficeOneLevelDown() throws Exception {
		// Counts tickets for the offices one level below the given office. contains compares whole
		// JSONObjects, so the check does not depend on row order.
		JSONObject answer = call("/jkpz/jkpzAction/jkpztjcx", "data", "{\"ssswjg\":\"14200000000\"}");
		assertEquals("2", answer.getString("total"));
		JSONArray rows = JSON.parseArray(answer.getString("data"));
		assertTrue(rows.toString(), rows.contains(JSON.parseObject("{\"swjg_dm\":\"14201000000\",\"swjgmc\":\"国家税务总局武汉市税务局\",\"spsl\":\"3\"}")));
		// Filters by tax kind, period and payment kind, which narrows the result to a single
		// district office with 1 ticket.
		answer = call("/jkpz/jkpzAction/jkpztjcx", "data", "{\"ssswjg\":\"14201000000\",\"sz\":\"10101\",\"sssqQ\":\"2024-01-01\",\"sssqZ\":\"2024-01-31\",\"jklx\":\"01\"}");
		assertEquals("[{\"spsl\":\"1\",\"swjg_dm\":\"14201020000\",\"swjgmc\":\"国家税务总局武汉市江岸区税务局\"}]",
				JSON.parseArray(answer.getString("data")).toJSONString());
		answer = call("/jkpz/jkpzAction/jkpztjcx", "data", "{\"ssswjg\":\"14202000000\",\"sz\":\"10104\"}");
		assertEquals("0", answer.getString("total"));
	}

	@Test
	public void gridSynchronisesAndNamesTheCodes() throws Exception {
		// logicId picks the grid query. Each row comes back with names alongside the status,
		// region, bank and branch codes.
		JSONObject answer = call("/skjn/sfxygl/gridQuery", "logicId", "sfxyList", "data", "{\"nsrsbh\":\"914201021000000001\"}");
		assertTrue(answer.toString(), answer.getBooleanValue("success"));
		JSONObject row = answer.getJSONArray("data").getJSONObject(0);
		assertEquals("4201020000001", row.getString("sfxyh"));
		assertEquals("验证通过", row.getString("sfxyztmc"));
		assertEquals("武汉市江岸区", row.getString("xzqhszmc"));
		assertEquals("中国工商银行", row.getString("yhhbmc"));
		assertEquals("中国工商银行武汉江岸支行", row.getString("yhyywdmc"));
		// nsrsbh is passed here as its own field rather than inside data. A taxpayer with no
		// unique registration and an unknown taxpayer each get their own message.
		assertEquals("不存在有效的税费种认定信息，无法取得唯一的登记序号",
				call("/skjn/sfxygl/gridQuery", "logicId", "sfxyList", "nsrsbh", "914201021000000004").getString("message"));
		assertEquals("纳税人的纳税人识别号[914200000000000099]不存在纳税人信息！",
				call("/skjn/sfxygl/gridQuery", "logicId", "sfxyList", "nsrsbh", "914200000000000099").getString("message"));
	}

	@Test
	public void agreementsAreSavedValidatedVoidedAndDeleted() throws Exception {
		// A newly saved agreement has state 00 and source 02.
		JSONObject saved = sfxy("saveSfxy", "{\"nsrsbh\":\"914201021000000001\",\"yhhbDm\":\"105\",\"yhyywdDm\":\"105521000012\",\"yhzh\":\"4201020500000001\"}");
		String uuid = saved.getJSONObject("value").getString("uuid");
		assertEquals("00", saved.getJSONObject("value").getString("sfxyztdm"));
		assertEquals("02", saved.getJSONObject("value").getString("sjly"));
		assertEquals("三方协议验证通过", sfxy("sfxyval", "{\"uuid\":\"" + uuid + "\"}").getString("message"));
		// Deleting a validated agreement is refused; voiding it works once, and a second void
		// reports it missing or already voided.
		assertFalse(sfxy("sfxydel", "{\"uuid\":\"" + uuid + "\"}").getBooleanValue("success"));
		assertEquals("三方协议已作废", sfxy("sfxyzf", "{\"uuid\":\"" + uuid + "\"}").getString("message"));
		assertEquals("三方协议不存在或已作废", sfxy("sfxyzf", "{\"uuid\":\"" + uuid + "\"}").getString("message"));
		// A voided agreement no longer appears in the taxpayer's list.
		assertFalse(post("/skjn/sfxygl/querySfxys", "nsrsbh", "914201021000000001").contains(uuid));

		// A second agreement with another bank and account fails validation, yet it can still be
		// deleted, and then it leaves the list.
		uuid = sfxy("saveSfxy", "{\"nsrsbh\":\"914201021000000001\",\"yhhbDm\":\"102\",\"yhyywdDm\":\"102521000011\",\"yhzh\":\"4201020199999999\"}")
				.getJSONObject("value").getString("uuid");
		assertTrue(post("/skjn/sfxygl/querySfxys", "nsrsbh", "914201021000000001").contains(uuid));
		assertFalse(sfxy("sfxyval", "{\"uuid\":\"" + uuid + "\"}").getBooleanValue("success"));
		assertEquals("三方协议已删除", sfxy("sfxydel", "{\"uuid\":\"" + uuid + "\"}").getString("message"));
		assertFalse(post("/skjn/sfxygl/querySfxys", "nsrsbh", "914201021000000001").contains(uuid));
	}

	@Test
	public void saveAndListCheckTheirInput() throws Exception {
		// A branch that belongs to a different bank from the chosen one is refused before anything
		// else is checked.
		assertEquals("银行营业网点不属于所选银行行别", sfxy("saveSfxy",
				"{\"nsrsbh\":\"914201021000000001\",\"yhhbDm\":\"102\",\"yhyywdDm\":\"105521000012\",\"yhzh\":\"1\"}").getString("message"));
		// A taxpayer with more than one registration must name a registration number.
		assertEquals("未找到纳税人[914201021000000004]唯一的登记信息，请指定登记序号", sfxy("saveSfxy",
				"{\"nsrsbh\":\"914201021000000004\",\"yhhbDm\":\"102\",\"yhyywdDm\":\"102521000011\",\"yhzh\":\"1\"}").getString("message"));
		// Saving fails when the branch and account are missing.
		assertFalse(sfxy("saveSfxy", "{\"nsrsbh\":\"914201021000000001\",\"yhhbDm\":\"102\"}").getBooleanValue("success"));
		assertEquals("纳税人识别号[914200000000000099]不存在纳税人信息",
				call("/skjn/sfxygl/querySfxys", "nsrsbh", "914200000000000099").getString("message"));
	}

	@Test
	public void bankAccountsOfATaxpayerAndBranchesOfARegion() throws Exception {
		// The taxpayer has two accounts, and the first one names its branch.
		JSONArray accounts = call("/skjn/sfxygl/getyhzh", "nsrsbh", "914201021000000001").getJSONArray("value");
		assertEquals(2, accounts.size());
		assertEquals("中国工商银行武汉江岸支行", accounts.getJSONObject(0).getString("yhyywdmc"));
		assertFalse(call("/skjn/sfxygl/getyhzh", "nsrsbh", "914200000000000099").getBooleanValue("success"));
		// Region 420102 has 2 branches; adding bank 105 leaves only branch 105521000012.
		assertEquals(2, call("/skjn/sfxygl/initYhxx", "data", "{\"xzqhszDm\":\"420102\"}").getJSONArray("value").size());
		JSONArray branches = call("/skjn/sfxygl/initYhxx", "data", "{\"xzqhszDm\":\"420102\",\"yhhbDm\":\"105\"}").getJSONArray("value");
		assertEquals("[105521000012]", branches.stream().map(b -> ((JSONObject) b).getString("yhyywddm")).toList().toString());
		// An empty region code gives a message with empty brackets.
		assertEquals("行政区划[]下没有银行营业网点", call("/skjn/sfxygl/initYhxx", "xzqhszDm", "").getString("message"));
	}

	@Test
	public void batchValidationOfAnOfficesAgreementsWithABank() throws Exception {
		// Saves two agreements for the same taxpayer and branch with different accounts; only the
		// first uuid is kept.
		String good = sfxy("saveSfxy", "{\"nsrsbh\":\"914202021000000003\",\"yhhbDm\":\"102\",\"yhyywdDm\":\"102522000033\",\"yhzh\":\"4202020100000003\"}")
				.getJSONObject("value").getString("uuid");
		sfxy("saveSfxy", "{\"nsrsbh\":\"914202021000000003\",\"yhhbDm\":\"102\",\"yhyywdDm\":\"102522000033\",\"yhzh\":\"4202020100000099\"}");
		// Without yhhbDm the batch call succeeds but leaves both agreements in state 00.
		assertTrue(call("/skjn/sfxygl/sfxyplyz", "swjgYxw", "14202", "yztgrq", "2024-04-01").getBooleanValue("success"));
		assertEquals("[00, 00]", states());
		// With bank 102, one agreement moves to state 01 and the other to state 02.
		call("/skjn/sfxygl/sfxyplyz", "swjgYxw", "14202", "yhhbDm", "102", "sfxyyzxx", "批量验证", "yztgrq", "2024-04-01");
		assertEquals("[01, 02]", states());
		// Relies on the listing putting the agreement in state 01 first, with its validation date
		// set from yztgrq.
		JSONObject passed = (JSONObject) call("/skjn/sfxygl/querySfxys", "nsrsbh", "914202021000000003").getJSONArray("value").get(0);
		assertEquals(good, passed.getString("uuid"));
		assertEquals("2024-04-01", passed.getString("yztgrq"));
	}

	/**
	 * Sorts the state codes, so the comparison does not depend on the order of the listing.
	 */
	private String states() throws Exception {
		return call("/skjn/sfxygl/querySfxys", "nsrsbh", "914202021000000003").getJSONArray("value").stream()
				.map(r -> ((JSONObject) r).getString("sfxyztdm")).sorted().toList().toString();
	}

	@Test
	public void feedbackAttachmentDownloads() throws Exception {
		// The body is read as UTF-8 text, and the Content-Disposition file name is percent-encoded
		// with a .txt ending.
		HttpResponse<byte[]> file = postForm("/yjfk/yjfkWjxz", "uuid", "YJFK0001");
		assertEquals("反馈截图说明: 申报页面点击提交后无响应。", new String(file.body(), StandardCharsets.UTF_8));
		assertTrue(file.headers().firstValue("Content-Disposition").get().endsWith("%E5%8F%8D%E9%A6%88%E6%88%AA%E5%9B%BE%E8%AF%B4%E6%98%8E.txt"));
		// This uuid gives HTTP 500 instead of a file.
		assertEquals(500, postForm("/yjfk/yjfkWjxz", "uuid", "YJFK0002").statusCode());
	}

	@Test
	public void feedbackListExportsSevenColumns() throws Exception {
		// Column 6 of row 0 is the header of the last of the seven columns.
		Sheet sheet = xls(postForm("/yjfk/fqzjyhyydc", "logicId", "yjfkList", "FILENAME", "意见反馈"));
		assertEquals("提交日期", sheet.getRow(0).getCell(6).getStringCellValue());
		assertEquals("1|张一|10114201000000000001|13800000001|单位纳税人|申报提交无响应|2024-03-01", line(sheet, 1));
		// getLastRowNum is zero-based, so 2 means a header row plus two data rows.
		assertEquals(2, sheet.getLastRowNum());
		// A start date after every entry still yields row 1, made of seven empty text cells.
		sheet = xls(postForm("/yjfk/fqzjyhyydc", "logicId", "yjfkList", "FILENAME", "意见反馈", "tjrqq", "2025-01-01"));
		assertEquals("||||||", line(sheet, 1));
	}

	/**
	 * Checks that the file name ends in .xls, reads the workbook from the response bytes and
	 * returns its first sheet.
	 */
	private static Sheet xls(HttpResponse<byte[]> answer) throws Exception {
		assertTrue(answer.headers().firstValue("Content-Disposition").get().endsWith(".xls"));
		try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(answer.body()))) {
			return wb.getSheetAt(0);
		}
	}

	/**
	 * Joins the first seven cells of row r with "|". getStringCellValue needs each of those cells
	 * to exist and hold text, or the call fails.
	 */
	private static String line(Sheet sheet, int r) {
		StringBuilder s = new StringBuilder();
		for (int c = 0; c < 7; c++) {
			s.append(c == 0 ? "" : "|").append(sheet.getRow(r).getCell(c).getStringCellValue());
		}
		return s.toString();
	}
}
