/*
 * Starts one embedded Jetty server for every test class in the JVM and gives subclasses helpers
 * that call it over HTTP. startServer runs before each test class, but only the first call does
 * any work, because it checks and sets the static server field under the class lock; later classes
 * reuse the same server, port and in-memory database. Each request URL is built by uri from the
 * static port, so startServer must have run first. postForm and upload build their bodies by hand,
 * and post and signIn sit on top of postForm.
 */
package cn.com.talvonia.glpt.hb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Starts the web application once for all tests (in-memory database) and calls it over HTTP as a
 * browser would. Each instance has its own client and so its own session.
 */
public abstract class WebTestSupport {

	/**
	 * Stays non-null after the first start and is not stopped anywhere here, so the server lasts
	 * until the JVM exits.
	 */
	private static Server server;

	/**
	 * Picked by the operating system because the server binds port 0, and read back once the
	 * server is up.
	 */
	protected static int port;

	/**
	 * Redirects are not followed, so a test sees a 3xx status itself. The CookieManager keeps the
	 * session cookie, so a sign-in on one instance carries over to that instance's later calls.
	 */
	protected final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NEVER).build();

	@BeforeClass
	public static synchronized void startServer() throws Exception {
		// The synchronized static method locks on the class, so two test classes starting at once
		// cannot both build a server.
		if (server != null) {
			return;
		}
		// Set before the server starts. In H2, DB_CLOSE_DELAY=-1 keeps the in-memory database
		// alive while the JVM runs, even with no connection open, and MODE=Oracle turns on its
		// Oracle compatibility.
		System.setProperty("glpt.db.url", "jdbc:h2:mem:glpt;MODE=Oracle;DB_CLOSE_DELAY=-1");
		// Serves the web application straight from the source folder at the root context, so test
		// paths such as /wtdz/... map directly.
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Parent-first loading makes the web app use the test classpath's classes, so singletons
		// that tests reach directly are the same ones the running app uses.
		context.setParentLoaderPriority(true);
		// Binds loopback only.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(context);
		server.start();
		port = server.getURI().getPort();
	}

	/** Posts the form fields (name, value, name, value, ...) and answers the response. */
	protected HttpResponse<byte[]> postForm(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			// Fields are name/value pairs. An odd count makes fields[i + 1] throw. For example
			// ("userId", "a b", "password", "") gives userId=a+b&password=.
			body.append(i == 0 ? "" : "&").append(enc(fields[i])).append('=').append(enc(fields[i + 1]));
		}
		HttpRequest request = HttpRequest.newBuilder(uri(path))
				.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
		// Returns raw bytes so callers can read xls exports as well as text. Error statuses such
		// as 404 come back as responses, not exceptions.
		return client.send(request, HttpResponse.BodyHandlers.ofByteArray());
	}

	/** Posts the form fields and answers the body as text. */
	protected String post(String path, String... fields) throws Exception {
		return new String(postForm(path, fields).body(), StandardCharsets.UTF_8);
	}

	/** Uploads file (as the field uploadFile) with the other fields, multipart. */
	protected String upload(String path, String fileName, byte[] file, Map<String, String> fields) throws Exception {
		// The boundary changes on each call.
		String boundary = "----glpt" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (Map.Entry<String, String> e : fields.entrySet()) {
			// Each form field becomes its own part, with its value written as UTF-8.
			part(body, boundary, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n");
			body.write(e.getValue().getBytes(StandardCharsets.UTF_8));
			body.write("\r\n".getBytes(StandardCharsets.UTF_8));
		}
		// The file goes last, under the fixed field name uploadFile.
		part(body, boundary, "Content-Disposition: form-data; name=\"uploadFile\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
		body.write(file);
		// The closing delimiter has a trailing "--", which ends the multipart body.
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		HttpRequest request = HttpRequest.newBuilder(uri(path))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
		return client.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
	}

	/** Signs this client in as the seeded administrator. */
	protected void signIn() throws Exception {
		// Relies on this account being seeded in the in-memory database.
		signIn("Administrator", "admin123");
	}

	protected String signIn(String userId, String password) throws Exception {
		// Returns the login reply so that callers can check a failed sign-in.
		return post("/loginAction/adminLogin", "userId", userId, "password", password);
	}

	protected static URI uri(String path) {
		return URI.create("http://127.0.0.1:" + port + path);
	}

	private static void part(ByteArrayOutputStream body, String boundary, String head) throws IOException {
		// Writes "--boundary", then CRLF, then the part's header lines and the blank line that
		// head already ends with.
		body.write(("--" + boundary + "\r\n" + head).getBytes(StandardCharsets.UTF_8));
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}
}
