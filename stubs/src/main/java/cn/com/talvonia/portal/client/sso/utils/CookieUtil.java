// Stand-in for the portal SSO client's cookie utility.
package cn.com.talvonia.portal.client.sso.utils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes sign-in cookies.
 */
public class CookieUtil {

	private CookieUtil() {
	}

	/**
	 * Adds a session cookie {@code name=value} for the path "/" to the response; with
	 * {@code httpOnly} set, scripts in the page cannot read it.
	 */
	public static void setCookie(HttpServletResponse response, String name, String value, boolean httpOnly) {
		Cookie cookie = new Cookie(name, value == null ? "" : value);
		cookie.setPath("/");
		cookie.setHttpOnly(httpOnly);
		response.addCookie(cookie);
	}
}
