/*
 * Drives the customs payment-letter audit through HTTP endpoints in a signed-in session, plus one
 * direct call to the business interface from BondeInterfaceFactory. The helpers row, save and
 * query build JSON request bodies and post them through WebTestSupport. update writes straight to
 * the database with bound parameters, so a test can change a taxpayer name and put it back
 * afterwards. The tests check the message code for each failed audit step, the rows read from an
 * uploaded Base64 report file, the per-office query results, and that the audit notice file is
 * written only on the first download request.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.wcpt.hg.IWcpthgBusiness;
import cn.com.talvonia.glpt.hb.web.actions.wcpt.hg.HgjhAction;

/** Customs payment audit: reporting, import, the logic queries and the audit result notice. */
public class HgjhTest extends WebTestSupport {

	/**
	 * Builds one JSON row for the save endpoint by plain concatenation. The customs port code and
	 * name, the entry date, and the empty JHJG and BZ fields are fixed, so only the taxpayer
	 * number, letter number, fill date and tax amount vary. Values go in unescaped, so arguments
	 * must not contain double quotes.
	 */
	private static String row(String nsrsbh, String wszhm, String tfrq, String wsse) {
		return "{\"NSRSBH\":\"" + nsrsbh + "\",\"WSZHM\":\"" + wszhm + "\",\"JCKKA_DM\":\"4201\",\"JCKKA_MC\":\"武汉海关\","
				+ "\"TFRQ\":\"" + tfrq + "\",\"WSSE\":\"" + wsse + "\",\"JHJG\":\"\",\"LRRQ\":\"2025-03-10\",\"BZ\":\"\"}";
	}

	/**
	 * Signs in before each post, so callers need not. Rows are joined with commas inside brackets,
	 * so save() with no rows sends "[]", and the first test expects that to be refused as empty
	 * data.
	 */
	private JSONObject save(String... rows) throws Exception {
		signIn();
		return JSON.parseObject(post("/hgjh/hgjhAction/hgjhSave", "data", "[" + String.join(",", rows) + "]"));
	}

	/**
	 * Posts raw JSON to a /wcpt/hg/ action and does not sign in itself, so the calling test must
	 * have signed in already.
	 */
	private JSONObject query(String action, String data) throws Exception {
		return JSON.parseObject(post("/wcpt/hg/" + action, "data", data));
	}

	/**
	 * Binds each value as a string, in order from parameter 1, and runs a single update.
	 * Try-with-resources closes the connection and statement even when the update throws.
	 */
	private static void update(String sql, String... values) throws Exception {
		try (Connection conn = DAOManager.getInstance().getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}

	/**
	 * Sends two letters for the same taxpayer in one month. The test expects message code 6 with
	 * an audit text that reports both letters as matching and names the second letter number.
	 */
	@Test
	public void saveReportsTheLettersAndAnswersTheAuditOfTheMonth() throws Exception {
		JSONObject answer = save(row("914201021000000001", "420120250301000004", "2025-03-01", "880.00"),
				row("914201021000000001", "420120250305000005", "2025-03-05", "450"));
		assertEquals(answer.toString(), "6", answer.getString("messageCode"));
		String audit = answer.getString("data");
		assertTrue(audit, audit.contains("稽核2条: 相符2条") && audit.contains("420120250305000005"));
		answer = save();
		assertFalse(answer.getBooleanValue("success"));
		assertEquals("接收到数据为空", answer.getString("message"));
	}

	@Test
	public void saveAnswersTheCodeOfTheFailedStep() throws Exception {
		// An unregistered taxpayer number stops the audit with code 2 and a message in data.
		JSONObject answer = save(row("914299999999999999", "420120250301000004", "2025-03-01", "880.00"));
		assertEquals("2", answer.getString("messageCode"));
		assertTrue(answer.getString("data"), answer.getString("data").contains("未在税务机关登记"));
		// The invalid month 13 in the fill date gets the same code 2 as the unregistered taxpayer.
		answer = save(row("914201021000000001", "420120250301000004", "2025-13-01", "880.00"));
		assertEquals("2", answer.getString("messageCode"));
		// A registered taxpayer for whom customs holds no letters gets code 5 and a message in
		// message rather than in data.
		answer = save(row("914201031000000002", "420120250301000009", "2025-03-01", "10.00"));
		assertEquals("5", answer.getString("messageCode"));
		assertEquals("海关尚无该纳税人的缴款书数据，暂不能稽核", answer.getString("message"));
	}

	@Test
	public void importAnswersTheRowsOfAReportFile() throws Exception {
		// The XML declares GBK but is sent as UTF-8 bytes wrapped in Base64. Import is expected to
		// map FPHM to WSZHM and JKKAMC to JCKKA_MC, and to mark each row as not yet uploaded.
		String xml = "<?xml version=\"1.0\" encoding=\"GBK\"?>\r\n<!DOCTYPE SCHEMA SYSTEM \"HGWSPZJK.dtd\">\r\n"
				+ "<SCHEMA NAME=\"HGWSPZ\" SSSQ=\"202503\"><TAXPAYER SWSBH=\"914201021000000001\"><Records>"
				+ "<Record FPHM=\"420120250301000004\" TFRQ=\"2025-03-01\" SE=\"880.00\" JKKAMC=\"武汉海关\" JKKADM=\"4201\" BZ=\"\"/>"
				+ "<Record FPHM=\"420120250305000005\" TFRQ=\"2025-03-05\" SE=\"450.00\" JKKAMC=\"武汉海关\" JKKADM=\"4201\"/>"
				+ "</Records></TAXPAYER></SCHEMA>";
		signIn();
		JSONObject answer = JSON.parseObject(upload("/hgjh/hgjhAction/hgjhJzImport", "hg.txt",
				Base64.getEncoder().encode(xml.getBytes(StandardCharsets.UTF_8)), new HashMap<String, String>()));
		assertEquals("2", answer.getString("total"));
		JSONObject first = answer.getJSONArray("data").getJSONObject(0);
		assertEquals("420120250301000004", first.getString("WSZHM"));
		assertEquals("武汉海关", first.getString("JCKKA_MC"));
		assertEquals("未上传", first.getString("SCJG"));
		// Content that is not a report gives total 0 instead of an error response.
		answer = JSON.parseObject(upload("/hgjh/hgjhAction/hgjhJzImport", "hg.txt",
				Base64.getEncoder().encode("not a report".getBytes(StandardCharsets.UTF_8)), new HashMap<String, String>()));
		assertEquals("0", answer.getString("total"));
	}

	@Test
	public void logicQueriesSelectByOfficeMonthAndTaxpayer() throws Exception {
		signIn();
		// Month and taxpayer stay the same across the queries below; only the office code changes,
		// which shows that the results are filtered by office.
		String tp = "\"jhny\":\"202412\",\"nsrsbh\":\"914202021000000003\"";
		JSONObject answer = query("jgtzscx", "{" + tp + ",\"swjgDm\":\"14202000000\"}");
		assertEquals("1", answer.getString("total"));
		assertEquals("黄石示例制造有限公司", answer.getJSONArray("data").getJSONObject(0).getString("nsrmc"));
		answer = query("jksbsmxcx", "{" + tp + ",\"swjgDm\":\"14202020000\"}");
		JSONArray rows = answer.getJSONArray("data");
		assertEquals(2, rows.size());
		assertEquals("不符", rows.getJSONObject(1).getString("jhjg_mc"));
		// Checks that an endpoint from another module also answers in this same session.
		assertTrue(post("/skjn/sfxygl/getyhzh", "nsrsbh", "914201021000000001").contains("\"success\":true"));
		// Without a taxpayer, the higher office gets one row per lower office; here that is one
		// office with 2 letters, 1 of them mismatched.
		answer = query("jksbstjcx", "{\"jhny\":\"202412\",\"swjgDm\":\"14200000000\"}");
		JSONObject office = answer.getJSONArray("data").getJSONObject(0);
		assertEquals("14202020000", office.getString("swjg_dm"));
		assertEquals("2", office.getString("jkssl"));
		assertEquals("1", office.getString("bfsl"));
		// An office outside the taxpayer's branch gets no rows for the same month and taxpayer.
		assertEquals("0", query("jgtzscx", "{" + tp + ",\"swjgDm\":\"14201000000\"}").getString("total"));
	}

	@Test
	public void noticeIsFetchedSavedAndWrittenOnce() throws Exception {
		// tempDownloadFile is static, so this new empty directory applies to every later use in
		// the JVM and makes the single-file count at the end meaningful.
		HgjhAction.tempDownloadFile = Files.createTempDirectory("hg").toString();
		signIn();
		String data = "{\"nsrsbh\":\"914201021000000001\",\"jhny\":\"202501\"}";
		String rename = "UPDATE DJ_NSRXX SET NSRMC = REPLACE(NSRMC, ?, ?) WHERE NSRSBH = '914201021000000001'";
		// Appends " & <分部>" to the taxpayer name so the notice XML must escape & and <. The
		// finally block restores the name even if the query throws.
		update(rename, "有限公司", "有限公司 & <分部>");
		JSONObject answer;
		try {
			answer = query("jgtzsxzcx", data);
		} finally {
			update(rename, "有限公司 & <分部>", "有限公司");
		}
		assertTrue(answer.getBooleanValue("success"));
		assertEquals("3", answer.getJSONObject("value").getJSONObject("tjbBO").getString("hgFpsl"));
		File file = new File(HgjhAction.tempDownloadFile, "HGJH_JHJGTZS_XZQRFK_914201021000000001_202501_100.hg");
		// The file holds Base64 text that decodes to more Base64, which in turn decodes to a gzip
		// stream; it is decoded twice and then gunzipped.
		byte[] zipped = Base64.getDecoder().decode(Base64.getDecoder().decode(Files.readAllBytes(file.toPath())));
		String xml = new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8);
		// Parsing succeeds only if the name was escaped, and getTextContent returns it unescaped,
		// so endsWith compares against the raw name.
		assertTrue(xml, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
				.getElementsByTagName("NSRMC").item(0).getTextContent().endsWith("有限公司 & <分部>"));
		assertTrue(xml, xml.contains("<JHXFSL>1</JHXFSL>") && xml.contains("<JHYCSE>2500.00</JHYCSE>")
				&& xml.contains("<SQZLSL>1</SQZLSL>") && xml.contains("<JKSHM>420120250120000003</JKSHM>"));
		String tp = "\"jhny\":\"202501\",\"nsrsbh\":\"914201021000000001\",\"swjgDm\":\"14201020000\"";
		// The notice request also saved the audit result, so the result query now finds 3 letters
		// and the detail query 3 rows for that month.
		JSONObject saved = query("jgtzscx", "{" + tp + "}").getJSONArray("data").getJSONObject(0);
		assertEquals("3", saved.getString("fpsl"));
		assertEquals("1300.00", saved.getString("jhxfje"));
		assertEquals("3", query("jksbsmxcx", "{" + tp + "}").getString("total"));
		// A second request for the same taxpayer and month answers code 1, saying the file already
		// exists.
		answer = query("jgtzsxzcx", data);
		assertEquals("1", answer.getString("messageCode"));
		assertEquals("文件存在,可以直接下载", answer.getString("message"));
		// A month with nothing to audit fails, with a message that names the taxpayer.
		answer = query("jgtzsxzcx", "{\"nsrsbh\":\"914201021000000001\",\"jhny\":\"202402\"}");
		assertFalse(answer.getBooleanValue("success"));
		assertEquals("nsrsbh:914201021000000001稽核结果通知书下载确认接口处理失败", answer.getString("message"));
		// Exactly one file in the directory shows that neither the repeat request nor the failed
		// request wrote another.
		assertEquals(1, new File(HgjhAction.tempDownloadFile).list().length);
	}

	@Test
	public void hgTyLogicRunsAnyLogicThroughTheFactory() {
		// Gets the business object from the factory by its interface, bypassing HTTP and the
		// session.
		IWcpthgBusiness business = BondeInterfaceFactory.getInstance().getInterface(IWcpthgBusiness.class);
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("data", "{\"jhny\":\"202412\",\"swjgDm\":\"14202000000\",\"nsrsbh\":\"914202021000000003\"}");
		ResultVO result = business.hgTyLogic(param, "Logic_hg_jksbsmxCx");
		assertTrue(result.isSuccess());
		assertEquals("2", result.getTotal());
		// An unknown logic name comes back as a failed ResultVO carrying a message, not as an
		// exception.
		result = business.hgTyLogic(param, "Logic_hg_none");
		assertFalse(result.isSuccess());
		assertEquals("No logic named Logic_hg_none", result.getMessage());
	}
}
