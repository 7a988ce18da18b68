/*
 * Stand-in for the app's backend server, which cannot be had here: a small HTTP server on loopback that answers
 * the endpoints the app calls from what it stores, in the app's {Code, Message, numberData} envelope.
 * Backend.start(port) sets the setting "fenrivex.backend" that points every request of the app at it.
 * Each area's endpoints are registered by its own class (SystemApi, ...).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class Backend {
    /** The setting that the app's HTTP layer and image loading read. */
    public static final String SETTING = "fenrivex.backend";
    /** Code the app reads as "log in again". */
    public static final int RELOGIN = 1002;

    interface Endpoint {
        Object answer(Call call) throws Failure;
    }

    /** One request: its JSON body (or multipart files), and the user its token names. */
    static class Call {
        JsonObject body = new JsonObject();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        Integer userId;

        String str(String key) {
            return Backend.str(body, key);
        }

        int num(String key) {
            return Backend.num(body, key);
        }
    }

    /** A field of a stored row or request as text ("" when absent). */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The row, or a Code 1 reply with {@code message} when there is none. */
    static JsonObject must(JsonObject row, String message) throws Failure {
        if (row == null) {
            throw new Failure(1, message);
        }
        return row;
    }

    /** The time a row is made, as the app shows it. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A field of a stored row or request as a number (0 when absent or not a number). */
    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() || e.getAsString().trim().isEmpty() ? 0 : (int) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** A reply with a Code other than 0. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Backend running;

    final Gson gson = new Gson();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final File files;
    /** The stand-in's own data (published version, enumerations, ...), from backend-data.json. */
    final JsonObject data;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Boolean> withToken = new HashMap<>();
    private final HttpServer server;
    private int nextId = 1;

    private Backend(int port) throws IOException {
        files = new File(System.getProperty("java.io.tmpdir"), "backend-files-" + UUID.randomUUID());
        try (InputStream in = Backend.class.getResourceAsStream("backend-data.json")) {
            data = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.createContext("/", this::serve);
        SystemApi.register(this);
        MainApi.register(this);
        ContractApi.register(this);
        BillApi.register(this);
        UserApi.register(this);
        HouseApi.register(this);
        LockApi.register(this);
        MeterApi.register(this);
        CustomerApi.register(this);
        RepairApi.register(this);
        FinanceApi.register(this);
    }

    /** Starts the stand-in on loopback (port 0: any free port) and points the app at it. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            running = new Backend(port);
            running.server.start();
        }
        System.setProperty(SETTING, "http://127.0.0.1:" + running.port());
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    void on(String path, boolean needsToken, Endpoint endpoint) {
        routes.put(path.toLowerCase(Locale.ROOT), endpoint);
        withToken.put(path.toLowerCase(Locale.ROOT), needsToken);
    }

    // ---- the store ----

    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Stores a new row under a new Id, or replaces the row with the same Id. */
    synchronized JsonObject save(String table, JsonObject row) {
        int id = num(row, "Id");
        if (id > 0 && find(table, id) != null) {
            table(table).remove(find(table, id));
        } else {
            id = nextId++;
        }
        row.addProperty("Id", id);
        table(table).add(row);
        return row;
    }

    synchronized JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (num(row, "Id") == id) {
                return row;
            }
        }
        return null;
    }

    synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The page the request asks for (PageIndex from 1, PageSize), in any key case. */
    static List<JsonObject> page(List<JsonObject> rows, Call call) {
        int index = Math.max(1, call.num("PageIndex") + call.num("pageindex"));
        int size = call.num("PageSize") + call.num("pagesize");
        if (size <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (index - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            Endpoint endpoint = routes.get(path);
            File stored = new File(files, exchange.getRequestURI().getPath());
            if (endpoint == null && stored.isFile()) {
                // images the app loads from the uploaded names
                byte[] image = java.nio.file.Files.readAllBytes(stored.toPath());
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(image);
                }
                return;
            }
            if (endpoint == null) {
                throw new Failure(404, "no such endpoint: " + path);
            }
            Call call = read(exchange);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                call.userId = tokens.get(auth.substring(7));
                if (call.userId == null) {
                    throw new Failure(RELOGIN, "登录已过期，请重新登录");
                }
            } else if (Boolean.TRUE.equals(withToken.get(path))) {
                throw new Failure(RELOGIN, "请先登录");
            }
            Object data = endpoint.answer(call);
            reply.addProperty("Code", 0);
            reply.addProperty("Message", "成功");
            reply.add("numberData", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        } catch (Failure f) {
            reply.addProperty("Code", f.code);
            reply.addProperty("Message", f.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("Code", 500);
            reply.addProperty("Message", String.valueOf(e));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        byte[] raw = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(raw, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                call.body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return call;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
