/*
 * Checks sign-in, sign-out, the menu query and the signed-in user's tax-office tree through
 * WebTestSupport's signIn, post and postForm. A second LoginTest instance signs in as another user
 * in the same test, so each instance keeps its own session. menuIds and dms reduce JSON answers to
 * a bracketed id list that is compared as a string.
 */
package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Sign-in, the menu, sign-out and the signed-in user's tax-office tree. */
public class LoginTest extends WebTestSupport {

	@Test
	public void signInAnswersTheUserAndAToken() throws Exception {
		// total carries a 32-character token next to the user data.
		JSONObject answer = JSON.parseObject(signIn("whuser", "whuser123"));
		assertTrue(answer.getBooleanValue("success"));
		assertEquals("武汉市局用户", answer.getJSONObject("data").getString("userName"));
		assertEquals("G01;G02", answer.getJSONObject("data").getString("groupids"));
		assertEquals(32, answer.getString("total").length());
		// signing in again in the same session gives it a new id
		String cookies = postForm("/loginAction/adminLogin", "userId", "whuser", "password", "whuser123").headers()
				.allValues("Set-Cookie").toString();
		assertTrue(cookies, cookies.contains("JSESSIONID="));
	}

	@Test
	public void wrongPasswordUnknownUserAndEmptyFieldAreRefused() throws Exception {
		// A wrong password, an unknown user and an empty password all get the same message, so the
		// answer does not show which field was wrong.
		for (String[] given : new String[][] { { "whuser", "nope" }, { "nobody", "whuser123" }, { "whuser", "" } }) {
			JSONObject answer = JSON.parseObject(signIn(given[0], given[1]));
			assertFalse(answer.getBooleanValue("success"));
			assertEquals("登录失败，用户代码或者密码错误！", answer.getString("message"));
		}
	}

	@Test
	public void authGoesToTheMainPageAndLogoutToTheSignInPage() throws Exception {
		signIn();
		String page = new String(postForm("/loginAction/adminAuth").body(), "UTF-8");
		assertTrue(page, page.contains("/qxAction/queryQxMenu"));
		// Logout answers with a 302 redirect to the sign-in page; afterwards the menu query fails
		// with HTTP 500.
		HttpResponse<byte[]> out = postForm("/loginAction/adminLogout");
		assertEquals(302, out.statusCode());
		assertEquals("http://localhost:8080/SzGlpt/pages/adminLogin.html", out.headers().firstValue("Location").get());
		assertEquals(500, postForm("/qxAction/queryQxMenu").statusCode());
	}

	@Test
	public void administratorGetsEveryMenuAndAUserItsGroupsMenusMerged() throws Exception {
		signIn();
		// The default signIn() user gets all five menus.
		assertEquals("[M01, M02, M03, M04, M05]", menuIds());
		// A separate instance gives a separate session, so the group user's menus are checked
		// without signing the first user out.
		LoginTest other = new LoginTest();
		other.signIn("whuser", "whuser123");
		assertEquals("[M01, M02, M03, M04]", other.menuIds());
	}

	@Test
	public void taxOfficeTreeWithAndWithoutKind() throws Exception {
		signIn("whuser", "whuser123");
		// MC is formed as "[code]name", and YXW and PID are checked together as "1420102/14201".
		JSONArray children = JSON.parseArray(post("/szglpt/basecodeAction/getUserSwjgAndAllSubChildrenSwjgWithCode"));
		assertEquals(3, children.size());
		JSONObject district = children.getJSONObject(1);
		assertEquals("[14201020000]国家税务总局武汉市江岸区税务局", district.getString("MC"));
		assertEquals("1420102/14201", district.getString("YXW") + "/" + district.getString("PID"));
		// a city office's user sees the tree from the province, one level down
		JSONArray all = JSON.parseArray(post("/szglpt/basecodeAction/getUserSwjgAndAllSubSwjgWithCode"));
		assertEquals("[14200000000, 14201000000, 14202000000]", dms(all));
		// swjgBz "2" leaves only the province office.
		JSONArray none = JSON.parseArray(post("/szglpt/basecodeAction/getUserSwjgAndAllSubSwjgWithCode", "swjgBz", "2"));
		assertEquals("[14200000000]", dms(none));
	}

	/**
	 * data is itself a JSON string, so it is parsed a second time to reach menus.
	 */
	private String menuIds() throws Exception {
		JSONObject answer = JSON.parseObject(post("/qxAction/queryQxMenu"));
		JSONArray menus = JSON.parseObject(answer.getString("data")).getJSONArray("menus");
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < menus.size(); i++) {
			ids.append(i == 0 ? "" : ", ").append(menus.getJSONObject(i).getString("menuId"));
		}
		return "[" + ids + "]";
	}

	private static String dms(JSONArray rows) {
		StringBuilder dms = new StringBuilder();
		for (int i = 0; i < rows.size(); i++) {
			dms.append(i == 0 ? "" : ", ").append(rows.getJSONObject(i).getString("DM"));
		}
		return "[" + dms + "]";
	}
}
