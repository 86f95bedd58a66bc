package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, which can't be had: a small working HTTP server (JDK HttpServer,
 * Gson) that answers the app's endpoints from state kept in memory, seeded from stubs/portal/seed.json.
 * Posts change what later reads return. Tests and the start command run it in-process on a free
 * port of 127.0.0.1 and point the app at it with the system property "portal.url".
 * Each area's endpoints are registered by its own class (Account, Attendance, ...).
 */
public class Portal {

    /** Answers one request with an object that is sent back as JSON. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The state: one JSON array per table, as seeded (tests may arrange it). */
    public final JsonObject db;
    /** Uploaded files by path under files/, served back over HTTP. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    /** Requests are served side by side, as a real server does; their handling takes turns on the portal. */
    private final java.util.concurrent.ExecutorService workers = java.util.concurrent.Executors.newCachedThreadPool();

    private Portal() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/portal/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Account.register(this);
        Attendance.register(this);
        Notices.register(this);
        Timesheet.register(this);
        Leave.register(this);
        Ecom.register(this);
        Advances.register(this);
        AttendanceDays.register(this);
        Regularisation.register(this);
        Profile.register(this);
        People.register(this);
        Approvals.register(this);
        files.put("files/birthday.png", Files.readAllBytes(Paths.get("stubs/portal/birthday.png")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(workers);
        server.start();
    }

    /** Starts a portal with fresh seeded state and points the app's requests at it. */
    public static Portal start() throws IOException {
        Portal portal = new Portal();
        System.setProperty("portal.url", portal.url());
        return portal;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        workers.shutdown();
    }

    /** Paths are matched without their leading "/" and case-insensitively. */
    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|\\s+$", "").toLowerCase();
        byte[] out;
        String type = "application/json";
        int status = 200;
        try {
            synchronized (this) {
                if (files.containsKey(path)) {
                    out = files.get(path);
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html" : "image/jpeg";
                } else if (routes.containsKey(path)) {
                    out = GSON.toJson(routes.get(path).handle(new Request(exchange))).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    out = "{}".getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    // ---- state helpers

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** A test of a row: its value under the key equals the value (as text, ignoring case). */
    static Predicate<JsonObject> is(String key, Object value) {
        return row -> value != null && row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equalsIgnoreCase(String.valueOf(value));
    }

    /** The rows of a table whose key equals the value (as text, ignoring case). */
    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (is(key, value).test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    JsonObject employee(Object employeeId) {
        return find("employees", "EmployeeId", employeeId);
    }

    /** Adds a row with the next free id under the key, and returns that id. */
    int insert(String table, String idKey, JsonObject row) {
        int id = 1;
        for (JsonElement existing : table(table)) {
            id = Math.max(id, existing.getAsJsonObject().get(idKey).getAsInt() + 1);
        }
        row.addProperty(idKey, id);
        table(table).add(row);
        return id;
    }

    // ---- reply helpers

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static JsonObject reply(boolean status, String message) {
        return obj("ResponseStatus", status, "ResponseMessage", message);
    }

    static JsonArray list(List<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
