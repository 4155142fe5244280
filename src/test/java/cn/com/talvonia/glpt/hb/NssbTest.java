/*
 * Covers media filing, in which an uploaded XML message carries Base64 filing documents, and then
 * assessment, registration and invoice extraction, filing suspensions and code-table sync.
 * message, head and b64 build the upload, jzsb sends it, and first reads one stored value so a
 * test can check what an endpoint wrote to the database. System.nanoTime makes the transaction
 * numbers and request file names differ between calls. Every test signs in before its first
 * request.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.Collections;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness;

/** Media filing, taxpayer extraction, online-filing suspensions and code-table sync. */
public class NssbTest extends WebTestSupport {

	/**
	 * NSRSBH and DJXH belong to the same taxpayer; a head that pairs DJXH with another taxpayer
	 * number is refused.
	 */
	private static final String NSRSBH = "914201021000000001";
	private static final String DJXH = "10114201000000000001";

	/**
	 * Takes bms in triples of kind code, request file name and Base64 content. A count that is not
	 * a multiple of 3 throws ArrayIndexOutOfBoundsException, and no arguments give an empty body.
	 * Nothing is escaped.
	 */
	private static String message(String head, String... bms) {
		StringBuilder xml = new StringBuilder("<nfMessage><head>" + head + "</head><body>");
		for (int i = 0; i < bms.length; i += 3) {
			xml.append("<businessMessage><sbzlDm>").append(bms[i]).append("</sbzlDm><qqwjm>").append(bms[i + 1])
					.append("</qqwjm><content>").append(bms[i + 2]).append("</content></businessMessage>");
		}
		return xml.append("</body></nfMessage>").toString();
	}

	/**
	 * tradeId is fixed at SB02; tranSeq comes from System.nanoTime, so each call gets a new value.
	 */
	private static String head(String nsrsbh, String djxh) {
		return "<nsrsbh>" + nsrsbh + "</nsrsbh><djxh>" + djxh + "</djxh><tradeId>SB02</tradeId><tranSeq>"
				+ System.nanoTime() + "</tranSeq>";
	}

	private static String b64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	private JSONObject jzsb(String xml) throws Exception {
		return JSON.parseObject(upload("/nssb/jzsbAction/sb", "sb.xml", xml.getBytes(StandardCharsets.UTF_8),
				Collections.emptyMap()));
	}

	/**
	 * Binds args as strings and returns the first column of the first row, or null when there are
	 * no rows.
	 */
	private static String first(String sql, String... args) throws Exception {
		try (Connection conn = DAOManager.getInstance().getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setString(i + 1, args[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	@Test
	public void mediaFilingFilesEachKindAndFeedbackDownloads() throws Exception {
		signIn();
		// One file carries a known kind 10101 and an unknown kind 99999; the upload as a whole
		// succeeds while message reports each document separately.
		String qqwjm = "SB02_" + System.nanoTime();
		JSONObject answer = jzsb(message(head(NSRSBH, DJXH), "10101", qqwjm + "_1.xml", b64("<sbb><ynse>100</ynse></sbb>"),
				"99999", qqwjm + "_2.xml", b64("<sbb/>")));
		assertTrue(answer.toString(), answer.getBooleanValue("success"));
		String lines = answer.getString("message");
		assertTrue(lines, lines.contains("纳税人【" + NSRSBH + "】,申报种类为【增值税一般纳税人申报】的申报结果:申报成功。"));
		assertTrue(lines, lines.contains("申报种类为【99999】的申报结果:申报失败，申报种类代码【99999】不存在。"));
		String feedback = answer.getString("data");
		assertTrue(feedback, feedback.contains("<rtnCode>1000</rtnCode>") && feedback.contains("FK_" + qqwjm + "_1.xml"));
		// The stored filing is the decoded content, not the Base64 text.
		assertEquals("<sbb><ynse>100</ynse></sbb>", first("SELECT SBNR FROM SB_SBQKXX WHERE QQWJM = ?", qqwjm + "_1.xml"));
		// The (?s) flag lets the regex match across lines to take tranSeq out of the feedback, and
		// the stored feedback row has return code 1000.
		assertEquals("1000", first("SELECT FHDM FROM TY_FKXX WHERE TRAN_SEQ = ?",
				feedback.replaceAll("(?s).*<tranSeq>(.*)</tranSeq>.*", "$1")));

		HttpResponse<byte[]> download = postForm("/nssb/jzsbAction/download", "reponseXml", feedback);
		assertTrue(download.headers().firstValue("Content-Disposition").orElse("").startsWith("attachment"));
		// The download body, decoded as GBK, must equal the feedback exactly.
		assertEquals(feedback, new String(download.body(), Charset.forName("GBK")));
	}

	@Test
	public void downloadedFeedbackParsesWithItsChineseText() throws Exception {
		signIn();
		// The Chinese request file name must survive the GBK download and come back in fileName
		// with the FK_ prefix.
		String qqwjm = "增值税申报_" + System.nanoTime() + ".xml";
		String feedback = jzsb(message(head(NSRSBH, DJXH), "10101", qqwjm, b64("<sbb/>"))).getString("data");
		byte[] file = postForm("/nssb/jzsbAction/download", "reponseXml", feedback).body();
		Element root = new SAXReader().read(new ByteArrayInputStream(file)).getRootElement();
		assertEquals("申报成功", root.element("head").elementText("rtnMsg"));
		assertEquals("FK_" + qqwjm, root.element("body").element("businessMessage").elementText("fileName"));
	}

	@Test
	public void mediaFileMustBeSuchMessageWithEncodedContent() throws Exception {
		signIn();
		// Input that is not XML, an empty djxh, and a message with no documents all get the
		// media-file message; content that is not valid Base64 gets a plain failure.
		assertEquals("申报失败,请检查您的介质文件", jzsb("not xml").getString("message"));
		assertEquals("申报失败,请检查您的介质文件", jzsb(message(head(NSRSBH, ""), "10101", "a.xml", b64("x"))).getString("message"));
		assertEquals("申报失败,请检查您的介质文件", jzsb(message(head(NSRSBH, DJXH))).getString("message"));
		assertEquals("申报失败", jzsb(message(head(NSRSBH, DJXH), "10101", "a.xml", "not*base64")).getString("message"));
		// a taxpayer number that does not go with the djxh is filed as refused
		JSONObject wrong = jzsb(message(head("914201031000000002", DJXH), "10101", "w" + System.nanoTime(), b64("x")));
		assertTrue(wrong.getString("message"), wrong.getString("message").contains("申报失败，纳税人识别号与登记序号不符"));
	}

	@Test
	public void assessmentExtractionSavesFeedback() throws Exception {
		signIn();
		// Assessment extraction for 202501 saves SB01 feedback that names the tax item.
		String ok = post("/nssb/nsrxxTqAction/nsrHdxxTQ", "data", "{\"djxh\":\"" + DJXH + "\",\"sssq\":\"202501\"}");
		assertTrue(ok, ok.contains("\"success\":true"));
		String saved = first("SELECT NR FROM TY_FKXX WHERE TRADE_ID = 'SB01' AND DJXH = ? AND KJNY = '202501'", DJXH);
		assertTrue(saved, saved.contains("<zsxm_mc>城市维护建设税</zsxm_mc>"));

		// An empty period fails with a message; period 202301 answers with the message 1003.
		String empty = post("/nssb/nsrxxTqAction/nsrHdxxTQ", "data", "{\"djxh\":\"" + DJXH + "\",\"sssq\":\"\"}");
		assertEquals("核定信息提取失败。", JSON.parseObject(empty).getString("message"));
		String none = post("/nssb/nsrxxTqAction/nsrHdxxTQ", "data", "{\"djxh\":\"" + DJXH + "\",\"sssq\":\"202301\"}");
		assertEquals("1003", JSON.parseObject(none).getString("message"));
	}

	@Test
	public void registrationExtractionSavesFeedbackAlsoInBatch() throws Exception {
		signIn();
		// Extraction by taxpayer number saves TY06 feedback under that taxpayer's registration
		// number.
		String ok = post("/nssb/nsrxxTqAction/nsrJbxxTQ", "nsrsbh", "914202021000000003");
		assertTrue(ok, ok.contains("\"success\":true"));
		String saved = first("SELECT NR FROM TY_FKXX WHERE TRADE_ID = 'TY06' AND DJXH = '10114202000000000003'");
		assertTrue(saved, saved.contains("<nsrmc>黄石示例制造有限公司</nsrmc>"));
		String unknown = post("/nssb/nsrxxTqAction/nsrJbxxTQ", "nsrsbh", "910000000000000000");
		assertEquals("纳税人识别号【910000000000000000】在征管系统中不存在", JSON.parseObject(unknown).getString("message"));

		IJbxxtqBusiness business = (IJbxxtqBusiness) BondeInterfaceFactory.getInstance()
				.getInterface("cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness");
		// The batch extracts each number and saves feedback for the second one too; an empty entry
		// makes the batch fail, whether it comes first or last.
		assertTrue(business.nsrJbxxPltq(new String[] { NSRSBH, "914201031000000002" }).isSuccess());
		assertEquals("10114201000000000002", first("SELECT DJXH FROM TY_FKXX WHERE DJXH = '10114201000000000002'"));
		assertFalse(business.nsrJbxxPltq(new String[] { NSRSBH, "" }).isSuccess());
		assertFalse(business.nsrJbxxPltq(new String[] { "", NSRSBH }).isSuccess());
	}

	@Test
	public void invoiceExtractionNamesEachKind() throws Exception {
		signIn();
		// An empty fplx extracts every kind, and messageCode joins one line per kind with <br/>.
		JSONObject ok = JSON.parseObject(post("/nssb/nsrxxTqAction/nsrfpxxTQ", "nsrsbh", NSRSBH, "sssq", "202501", "fplx", ""));
		assertEquals("增值税专用发票提取成功。<br/>海关缴款书提取成功。<br/>SB67所属期【202501】无可提取的发票信息。<br/>",
				ok.getString("messageCode"));
		assertEquals("1", first("SELECT COUNT(*) FROM SB_JXFPTQ WHERE DJXH = ? AND FPLX = 'SB64'", DJXH));

		// A taxpayer number with several taxpayer records is refused.
		String twice = post("/nssb/nsrxxTqAction/nsrfpxxTQ", "nsrsbh", "914201021000000004", "sssq", "202501", "fplx", "SB60");
		assertEquals("纳税人识别号存在多条纳税人信息，不能进行处理", JSON.parseObject(twice).getString("message"));
	}

	@Test
	public void suspensionIsRefusedWhenOverlappingAndCancelled() throws Exception {
		signIn();
		// The first suspension covers kind 10101 from 10 to 15 Feb; the all-kinds suspension from
		// 15 to 20 Feb overlaps it on the 15th and is refused with a message naming the existing
		// setting.
		String one = "{\"swjgDm\":\"14202\",\"sbny\":\"202502\",\"ztrqq\":\"2025-02-10\",\"ztrqz\":\"2025-02-15\",\"sbzlDm\":\"10101\",\"yysm\":\"系统升级\"}";
		assertTrue(post("/cssz/sbcssz/saveWssbkz", "data", one).contains("\"success\":true"));
		String all = "{\"swjgDm\":\"14202\",\"sbny\":\"202502\",\"ztrqq\":\"2025-02-15\",\"ztrqz\":\"2025-02-20\",\"sbzlDm\":\"\",\"yysm\":\"全部暂停\"}";
		String overlap = JSON.parseObject(post("/cssz/sbcssz/saveWssbkz", "data", all)).getString("message");
		assertTrue(overlap, overlap.contains("申报种类代码【10101】所属时期【202502】已存在暂停设置：【2025-02-10】+【2025-02-15】"));

		// After the valid setting is cancelled, a second cancel of the same XH fails.
		String xh = first("SELECT XH FROM CS_WSSBKZ WHERE SWJG_DM = '14202000000' AND SSNY = '202502' AND YXBZ = 'Y'");
		assertTrue(post("/cssz/sbcssz/cancel", "xh", xh).contains("\"success\":true"));
		assertEquals("申报参数设置作废失败,请联系工作人员", JSON.parseObject(post("/cssz/sbcssz/cancel", "xh", xh)).getString("message"));
		// With the overlap gone the all-kinds suspension saves. Its row count equals the row count
		// of DM_SBZL, showing an empty kind expands to one row per kind; both counts are compared
		// as strings.
		assertTrue(post("/cssz/sbcssz/saveWssbkz", "data", all).contains("\"success\":true"));
		assertEquals(first("SELECT COUNT(*) FROM DM_SBZL"),
				first("SELECT COUNT(*) FROM CS_WSSBKZ WHERE SWJG_DM = '14202000000' AND ZTRQQ = '2025-02-15' AND YXBZ = 'Y'"));
	}

	@Test
	public void codeTablesSyncFromCoreSystem() throws Exception {
		signIn();
		// Syncing two tables reports each one: DM_SBZL with 3 rows, DM_NONE as missing. An empty
		// array is refused.
		JSONObject answer = JSON.parseObject(post("/jcdmgl/jcdmtqAction/jcdmtb", "data",
				"[{\"dmbdm\":\"DM_SBZL\"},{\"dmbdm\":\"DM_NONE\"}]"));
		assertEquals("代码表【DM_SBZL】同步成功，共3条；代码表【DM_NONE】在征管系统中不存在；", answer.getString("data"));
		assertEquals("企业所得税月(季)度预缴申报", first("SELECT SBZL_MC FROM DM_SBZL WHERE SBZL_DM = '10104'"));
		assertEquals("基础代码同步失败,请至少选择一条记录进行同步。",
				JSON.parseObject(post("/jcdmgl/jcdmtqAction/jcdmtb", "data", "[]")).getString("message"));
	}
}
