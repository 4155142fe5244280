// Stand-in for the portal's single-sign-on token generator.
package cn.com.talvonia.portal.login.sso;

import cn.com.talvonia.portal.permapi.UserBean;

import java.util.UUID;

/**
 * Makes sign-in tokens.
 */
public class TokenGenerator {

	private static final TokenGenerator INSTANCE = new TokenGenerator();

	private TokenGenerator() {
	}

	public static TokenGenerator getInstance() {
		return INSTANCE;
	}

	/**
	 * A new random token for {@code user}, valid for {@code timeoutMinutes} minutes (the stand-in
	 * keeps no token store, so the timeout is not enforced).
	 */
	public String gen(UserBean user, String timeoutMinutes) {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
