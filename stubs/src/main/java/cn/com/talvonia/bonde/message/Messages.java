// Stand-in for the bonde framework's message texts: the messages*.properties files of the config folder, {0}-style arguments.
package cn.com.talvonia.bonde.message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

import cn.com.jdls.foundation.startup.AppMgr;

public class Messages {

	private static Messages instance;

	private final Properties texts = new Properties();

	public static synchronized Messages getInstance() {
		if (instance == null) {
			Messages messages = new Messages();
			File[] files = new File(AppMgr.getConfigDir()).listFiles((dir, name) -> name.matches("messages.*\\.properties"));
			for (File file : files) {
				try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
					messages.texts.load(in);
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read the message texts " + file, e);
				}
			}
			instance = messages;
		}
		return instance;
	}

	/** The text of code with its arguments; the code itself when it has no text. */
	public String getMessage(String code, String... args) {
		String text = texts.getProperty(code);
		if (text == null) {
			return code;
		}
		return args.length == 0 ? text : MessageFormat.format(text, (Object[]) args);
	}
}
