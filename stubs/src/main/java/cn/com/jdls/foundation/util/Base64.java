// Stand-in for the jdls framework's Base64 codec (over java.util.Base64).
package cn.com.jdls.foundation.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	/** The UTF-8 bytes of the text, Base64-encoded. */
	public static String encode(String text) {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text.trim());
	}
}
