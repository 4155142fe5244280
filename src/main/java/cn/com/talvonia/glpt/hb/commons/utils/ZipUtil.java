package cn.com.talvonia.glpt.hb.commons.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * 字符串压缩工具
 */
public class ZipUtil {

    /**
     * Gzips the UTF-8 bytes of s and returns them as Base64 text, so the result stays plain ASCII
     * and survives String.getBytes() in any charset.
     */
    public static String compress(String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(s.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
