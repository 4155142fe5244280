package cn.com.talvonia.glpt.hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The web application starts, maps its actions, and answers 404 for an unknown one. */
public class WebAppStartTest extends WebTestSupport {

	@Test
	public void knownActionAnswersAndUnknownIsNotFound() throws Exception {
		String answer = post("/loginAction/adminLogin", "userId", "", "password", "");
		assertTrue(answer, answer.contains("\"success\":false"));
		assertEquals(404, postForm("/loginAction/noSuchAction").statusCode());
		assertEquals(200, postForm("/loginAction/adminLogin.action", "userId", "x").statusCode());
	}
}
