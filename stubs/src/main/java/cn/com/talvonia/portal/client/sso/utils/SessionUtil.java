// Stand-in for the portal SSO client's session utility.
package cn.com.talvonia.portal.client.sso.utils;

import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * Puts the signed-in user's data into the HTTP session.
 */
public class SessionUtil {

	private SessionUtil() {
	}

	/**
	 * Sets every entry of {@code values} as a session attribute (see LoginUtil.transBean2Map
	 * for the keys). A null map changes nothing.
	 */
	public static void setSession(HttpSession session, Map<String, Object> values) {
		if (session == null || values == null) {
			return;
		}
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			session.setAttribute(entry.getKey(), entry.getValue());
		}
	}
}
