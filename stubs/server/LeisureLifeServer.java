/*
 * Stand-in for the app's LeisureLifeServer, which is not available here. Run it as
 *   java stubs/server/LeisureLifeServer.java PORT [DIR]
 * It listens on 127.0.0.1:PORT and answers /LeisureLifeServer/dealcmd and
 * /LeisureLifeServer_demo/dealcmd alike, the parameters in the query or a form POST's body,
 * from the films and food places of DIR/data.tsv and the pictures of DIR/images, keeping
 * registered users and comments while it runs.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeisureLifeServer {
	/** data.tsv: rows of "now" / "coming" films (name type time player image desc tlong) and "food" places (did label avg image name addr) */
	static final Map<String, List<String[]>> data = new HashMap<>();
	static final Map<String, String> users = new HashMap<>();
	/** comments by "type:tid", each name, content, time, type */
	static final Map<String, List<String[]>> comments = new HashMap<>();
	static Path dir;

	public static void main(String[] args) throws IOException {
		dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
		for (String line : Files.readAllLines(dir.resolve("data.tsv"), StandardCharsets.UTF_8)) {
			String[] f = line.split("\t");
			if (f.length > 1 && !line.startsWith("#")) {
				data.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(f, 1, f.length));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/LeisureLifeServer/dealcmd", LeisureLifeServer::handle);
		server.createContext("/LeisureLifeServer_demo/dealcmd", LeisureLifeServer::handle);
		server.start();
		System.out.println("LeisureLifeServer stand-in on 127.0.0.1:" + args[0]);
	}

	static synchronized void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		String name = q.getOrDefault("name", ""), cmd = q.getOrDefault("cmd", "");
		String json = null;
		switch (cmd) {
		case "1": // register
			json = code(users.putIfAbsent(name, q.get("password")) == null);
			break;
		case "5": // log in
			json = code(users.containsKey(name) && users.get(name).equals(q.get("password")));
			break;
		case "101":
		case "801": {
			List<String> list = new ArrayList<>();
			for (String[] f : data.get(cmd.equals("101") ? "now" : "coming")) {
				list.add(obj("name", f[0], "type", f[1], "time", f[2], "player", f[3], "image", f[4]));
			}
			json = list(list);
			break;
		}
		case "102":
		case "802": {
			String[] f = film(cmd.equals("102") ? "1" : "2", q.get("mid"));
			json = f == null ? null : obj("desc", f[5], "tlong", f[6]);
			break;
		}
		case "2": {
			List<String> list = new ArrayList<>();
			for (String[] c : comments.getOrDefault(q.get("type") + ":" + q.get("tid"), new ArrayList<>())) {
				list.add(obj("name", c[0], "content", c[1], "time", c[2], "type", c[3]));
			}
			json = list(list);
			break;
		}
		case "3": { // comment
			String content = q.getOrDefault("content", ""), type = q.get("type");
			boolean ok = !content.isEmpty() && film(type, q.get("tid")) != null;
			if (ok) {
				String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
				comments.computeIfAbsent(type + ":" + q.get("tid"), k -> new ArrayList<>())
						.add(new String[] { name, content, time, type });
			}
			json = code(ok);
			break;
		}
		case "301": {
			List<String> list = new ArrayList<>();
			for (String[] f : data.get("food")) {
				list.add(obj("did", f[0], "label", f[1], "avg", f[2], "image", f[3], "name", f[4], "addr", f[5]));
			}
			json = list(list);
			break;
		}
		case "4": { // picture
			Path file = dir.resolve("images").resolve(Paths.get(q.getOrDefault("image", "")).getFileName());
			if (Files.isRegularFile(file)) {
				ex.getResponseHeaders().set("Content-Type", "image/png");
				send(ex, 200, Files.readAllBytes(file));
				return;
			}
			break;
		}
		}
		if (json == null) {
			send(ex, 404, new byte[0]);
		} else {
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			send(ex, 200, json.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The film of list type 1 (now) or 2 (coming) at 1-based mid, or null. */
	static String[] film(String type, String mid) {
		List<String[]> films = data.get("1".equals(type) ? "now" : "2".equals(type) ? "coming" : "");
		try {
			return films.get(Integer.parseInt(mid) - 1);
		} catch (RuntimeException e) {
			return null;
		}
	}

	static String code(boolean ok) {
		return obj("code", ok ? "0" : "1");
	}

	static String list(List<String> items) {
		return "{\"list\":[" + String.join(",", items) + "]}";
	}

	static String obj(String... kv) {
		StringBuilder b = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2) {
			b.append(i == 0 ? "" : ",").append('"').append(kv[i]).append("\":\"")
					.append(kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
		return b.append('}').toString();
	}

	static void send(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
