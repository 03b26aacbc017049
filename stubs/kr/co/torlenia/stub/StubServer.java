package kr.co.torlenia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's HTTP server, which is not rebuilt: m.gamestudio.example (the banner list
 * banner/check.php and the banner files) and m.game-portal.example (and/iamgo/charge.php, adoff.php).
 * Loopback only, on a free port; start() points the app's URLs at it with http.proxyHost/http.proxyPort.
 */
public class StubServer {
	/** The placeholder banners next to this file (relative to the project folder). */
	public static final File BANNERS = new File("stubs/kr/co/torlenia/stub/banner");
	static final String MAIN_URL = "http://m.gamestudio.example/banner/", IMAGE_PATH = "img/";

	/** Folder whose .pkg files are the banners held; null or empty gives count 0. */
	public volatile File banners;
	/** What charge.php and adoff.php were told, in order: file + "?" + request body. */
	public final List<String> told = new CopyOnWriteArrayList<String>();
	public int port;
	HttpServer server;

	public StubServer(File banners) {
		this.banners = banners;
	}

	public StubServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::answer);
		server.start();
		port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	File[] held() {
		File dir = banners;
		File[] f = dir == null ? null : dir.listFiles((d, n) -> n.endsWith(".pkg"));
		if (f == null) return new File[0];
		Arrays.sort(f);
		return f;
	}

	void answer(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String file = path.substring(path.lastIndexOf('/') + 1);
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		byte[] out = null;
		if (path.equals("/banner/check.php")) {
			// count|mainURL|imagePath|icon|banner|link| ; the app turns the banner's .png into .pkg
			File[] f = held();
			StringBuilder sb = new StringBuilder(f.length + "|");
			for (File b : f) {
				String n = b.getName().substring(0, b.getName().length() - 4);
				sb.append(MAIN_URL + "|" + IMAGE_PATH + "|" + n + "_icon.png|" + n + ".png|" + n + ".php|");
			}
			out = sb.toString().getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/banner/" + IMAGE_PATH + file)) {
			for (File b : held())
				if (b.getName().equals(file)) out = Files.readAllBytes(b.toPath());
		} else if (path.equals("/and/iamgo/charge.php") || path.equals("/and/iamgo/adoff.php")) {
			told.add(file + "?" + body);
			out = "1".getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
		if (out != null) ex.getResponseBody().write(out);
		ex.close();
	}
}
