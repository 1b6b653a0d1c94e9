/*
 * Stand-in for the office server the app talks to (the real one can't be had here): a JDK
 * HttpServer on this machine holding its state in memory, seeded from stubs/server/seed.json.
 * Calls are form posts to /api/<name>; the caller's user id comes in the header "UserId"; every
 * answer is the envelope {"status":..,"message":..,"data":..}. Each area registers its calls
 * from its own class (see the constructor).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class OfficeServer {
    public static final int PORT = 8003;
    static final Path SEED = Paths.get("stubs/server/seed.json");

    /** One server call: reads the request, returns the data of a successful answer. */
    public interface Route {
        Object handle(Call call) throws Refused;
    }

    /** A call the server turns down: the status and message of the answer. */
    public static class Refused extends Exception {
        final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The whole state, as read from the seed file and changed by the calls. */
    public final JsonObject db;
    final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    public OfficeServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(SEED, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        Welfare.register(this);
        Uploads.register(this);
        Library.register(this);
        CheckIns.register(this);
        Profile.register(this);
        Forms.register(this);
        Reports.register(this);
        Account.register(this);
    }

    public static OfficeServer start(int port) throws IOException {
        OfficeServer server = new OfficeServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("office server stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/api/");
    }

    /** This server's address of the path. */
    String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    /** Where the calls are served; tests point the app here. */
    public String apiUrl() {
        return url("/api/");
    }

    /** Where an upload with this id is served. */
    String fileUrl(String id) {
        return url("/file/" + id);
    }

    /** The server's time, as it writes times. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    void route(String name, Route route) {
        routes.put(name, route);
    }

    /** The seeded record of the array with this "id", or null. */
    public JsonObject find(String array, String id) {
        for (JsonElement e : db.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        Route route = routes.get(name);
        try {
            if (route == null) throw new Refused(404, "没有这个接口：" + name);
            Object data;
            synchronized (this) {
                data = route.handle(new Call(this, exchange, readAll(exchange.getRequestBody())));
            }
            answer.addProperty("status", 200);
            answer.addProperty("message", "成功");
            answer.add("data", gson.toJsonTree(data));
        } catch (Refused r) {
            answer.addProperty("status", r.status);
            answer.addProperty("message", r.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    /** The request of one call: its form fields, raw body and signed-in user. */
    public static class Call {
        final OfficeServer server;
        final byte[] body;
        private final Map<String, String> params = new HashMap<>();
        private final String userId;

        Call(OfficeServer server, HttpExchange exchange, byte[] body) {
            this.server = server;
            this.body = body;
            this.userId = exchange.getRequestHeaders().getFirst("UserId");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The form field, or "" when absent. */
        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        /** The signed-in user's record; a call without a known user is refused. */
        public JsonObject user() throws Refused {
            JsonObject user = userId == null ? null : server.find("users", userId);
            if (user == null) throw new Refused(401, "请先登录");
            return user;
        }

        /** The 1-based page (form field "page") of the list, ten rows a page. */
        public JsonArray page(JsonArray all) {
            int page = Math.max(1, Integer.parseInt(param("page").isEmpty() ? "1" : param("page")));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) rows.add(all.get(i));
            return rows;
        }
    }
}
