// Stand-in for the RBAC library's password digest utility.
package cn.com.jdlssoft.rbac.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password digests: lower-case hex SHA-256 of the password's UTF-8 bytes.
 */
public class PasswordDigester {

	private PasswordDigester() {
	}

	/**
	 * The digest of {@code password}, or null for null.
	 */
	public static String hash(String password) {
		if (password == null) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] digest = md.digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16));
				sb.append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("SHA-256 not available", e);
		}
	}

	/**
	 * True when {@code password} digests to {@code encPassword}; false when either is null.
	 * Case of the stored digest is ignored.
	 */
	public static boolean compareHash(String encPassword, String password) {
		if (encPassword == null || password == null) {
			return false;
		}
		byte[] expected = encPassword.trim().toLowerCase().getBytes(StandardCharsets.US_ASCII);
		byte[] actual = hash(password).getBytes(StandardCharsets.US_ASCII);
		return MessageDigest.isEqual(expected, actual);
	}
}
