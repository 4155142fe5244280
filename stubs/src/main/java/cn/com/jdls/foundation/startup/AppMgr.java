// Stand-in for the jdls framework's start-up: database, schema and seed, SQL tasks and logic definitions.
package cn.com.jdls.foundation.startup;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.h2.jdbcx.JdbcConnectionPool;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.SqlDomain;
import cn.com.jdls.foundation.dao.TaskDomain;
import cn.com.jdls.foundation.logic.LogicManager;
import cn.com.jdls.foundation.util.ClassPathUtil;

/**
 * The config folder holds database.properties (url, user, password; the system property glpt.db.url
 * overrides the url), *.sql scripts (schema and seed, each run once, in name order) and *.xml files
 * of SQL tasks and logic definitions. The stand-ins keep theirs on the class path under stubdata/.
 */
public class AppMgr {

	private static final Logger LOG = Logger.getLogger(AppMgr.class);

	private static final String STUB_FOLDER = "stubdata";

	private static String configDir;

	public static synchronized boolean initialization(String dir) {
		if (configDir != null) {
			return true;
		}
		try {
			File config = new File(dir);
			Properties db = new Properties();
			try (InputStream in = new FileInputStream(new File(config, "database.properties"))) {
				db.load(in);
			}
			String url = System.getProperty("glpt.db.url", db.getProperty("url"));
			DAOManager.getInstance().setDataSource(
					JdbcConnectionPool.create(url, db.getProperty("user", "sa"), db.getProperty("password", "")));
			ClassLoader loader = AppMgr.class.getClassLoader();
			TreeSet<String> stubScripts = ClassPathUtil.list(loader, STUB_FOLDER, ".sql");
			TreeSet<String> stubDefinitions = ClassPathUtil.list(loader, STUB_FOLDER, ".xml");
			runScripts(stubScripts, config);
			runScripts(listFiles(config, config, ".sql", new TreeSet<String>()), config);
			for (String name : stubDefinitions) {
				try (InputStream in = loader.getResourceAsStream(name)) {
					loadDefinitions(in);
				}
			}
			for (String name : listFiles(config, config, ".xml", new TreeSet<String>())) {
				try (InputStream in = new FileInputStream(new File(config, name))) {
					loadDefinitions(in);
				}
			}
			configDir = config.getAbsolutePath();
			LOG.info("Started with configuration " + configDir);
			return true;
		} catch (Exception e) {
			throw new IllegalStateException("Start-up failed with configuration " + dir, e);
		}
	}

	public static String getConfigDir() {
		return configDir;
	}

	private static TreeSet<String> listFiles(File root, File dir, String suffix, TreeSet<String> names) {
		File[] files = dir.listFiles();
		for (File f : files == null ? new File[0] : files) {
			if (f.isDirectory()) {
				listFiles(root, f, suffix, names);
			} else if (f.getName().endsWith(suffix)) {
				names.add(root.toURI().relativize(f.toURI()).getPath());
			}
		}
		return names;
	}

	/** Runs each script not yet recorded in APP_INIT_SCRIPT: the schema and seed come up when missing. */
	private static void runScripts(TreeSet<String> names, File config) throws SQLException {
		try (Connection conn = DAOManager.getInstance().getConnection(); Statement st = conn.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS APP_INIT_SCRIPT (NAME VARCHAR(300) PRIMARY KEY)");
			for (String name : names) {
				boolean stub = name.startsWith(STUB_FOLDER + "/");
				try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM APP_INIT_SCRIPT WHERE NAME = ?")) {
					ps.setString(1, name);
					try (ResultSet rs = ps.executeQuery()) {
						if (rs.next()) {
							continue;
						}
					}
				}
				String source = stub ? "classpath:/" + name : new File(config, name).getAbsolutePath();
				LOG.info("Running " + source);
				st.execute("RUNSCRIPT FROM '" + source.replace("'", "''") + "' CHARSET 'UTF-8'");
				try (PreparedStatement ps = conn.prepareStatement("INSERT INTO APP_INIT_SCRIPT (NAME) VALUES (?)")) {
					ps.setString(1, name);
					ps.executeUpdate();
				}
			}
		}
	}

	/** &lt;task name=".."&gt;&lt;sql&gt;..&lt;/sql&gt;...&lt;/task&gt; and &lt;logic id=".." task=".." params="key,key"/&gt;. */
	private static void loadDefinitions(InputStream in) throws Exception {
		Document doc = new SAXReader().read(in);
		for (Element task : doc.getRootElement().elements("task")) {
			TaskDomain domain = new TaskDomain(task.attributeValue("name"));
			List<Element> sqls = task.elements("sql");
			for (Element sql : sqls) {
				domain.getSqlList().add(new SqlDomain(sql.getText().trim()));
			}
			DAOManager.getInstance().addTask(domain);
		}
		for (Element logic : doc.getRootElement().elements("logic")) {
			String params = logic.attributeValue("params", "").trim();
			LogicManager.getInstance().addLogic(logic.attributeValue("id"), logic.attributeValue("task"),
					params.length() == 0 ? new String[0] : params.split("\\s*,\\s*"));
		}
	}
}
