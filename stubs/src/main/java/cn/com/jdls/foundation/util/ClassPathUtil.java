// Stand-in for the jdls framework's class path scanner: resources under a folder, in folders and jars.
package cn.com.jdls.foundation.util;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassPathUtil {

	/** Names (like "a/b/C.class") of the resources under folder whose names end with suffix, sorted. */
	public static TreeSet<String> list(ClassLoader loader, String folder, String suffix) {
		TreeSet<String> names = new TreeSet<String>();
		try {
			Enumeration<URL> urls = loader.getResources(folder);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol())) {
					walk(new File(URLDecoder.decode(url.getPath(), "UTF-8")), folder, suffix, names);
				} else if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						String name = e.nextElement().getName();
						if (name.startsWith(folder + "/") && name.endsWith(suffix)) {
							names.add(name);
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan the class path under " + folder, e);
		}
		return names;
	}

	private static void walk(File dir, String prefix, String suffix, TreeSet<String> names) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			String name = prefix + "/" + f.getName();
			if (f.isDirectory()) {
				walk(f, name, suffix, names);
			} else if (name.endsWith(suffix)) {
				names.add(name);
			}
		}
	}
}
