/*
 * Stand-in for the app's roster server, written for this build: the real server cannot be had.
 * It answers the JSON-over-POST paths of RetroClient.RestInterface
 * from the in-memory state in Store, seeded from stubs/server/seed.json, and serves the pages and
 * files the app loads by GET (help page, PDFs, portal pages) from the same port.
 * Tests start it in-process on a free port; `main` starts it for a run.
 */
package standin;

import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrewServer {

    /** One POST path: computes its answer from the request body and the store. */
    public interface Path {
        JsonElement answer(JsonObject body) throws Refusal;
    }

    /** Thrown by a path to answer req_status "0" with the given req_val and message. */
    public static class Refusal extends Exception {
        final String val;

        public Refusal(String val, String message) {
            super(message);
            this.val = val;
        }
    }

    public static final Gson GSON = new Gson();

    public final Store store;
    private final Map<String, Path> paths = new HashMap<>();
    private final Map<String, Boolean> answersList = new HashMap<>();
    private final Map<String, String[]> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> fileBytes = new ConcurrentHashMap<>();
    private HttpServer http;

    public CrewServer(Store store) {
        this.store = store;
        AuthPaths.register(this);
        InvitationPaths.register(this);
        NotificationPaths.register(this);
        RosterCheckPaths.register(this);
        SubscriptionPaths.register(this);
        ProfilePaths.register(this);
        AlliancePaths.register(this);
        HomePaths.register(this);
        StatisticsPaths.register(this);
    }

    /** Registers a POST path; a list path answers a one-element JSON array, as the app parses it. */
    public void post(String path, boolean list, Path answer) {
        paths.put(path, answer);
        answersList.put(path, list);
    }

    /** Publishes a file the app fetches by GET at base() + path (a path may end in its query, "?lan=en"). */
    public void serve(String path, String contentType, byte[] body) {
        files.put(path, new String[]{contentType});
        fileBytes.put(path, body);
    }

    public byte[] served(String path) {
        return fileBytes.get(path);
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public static CrewServer start(int port) throws IOException {
        CrewServer server = new CrewServer(Store.seeded());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        // a page served per query (the help page per language) is published with its query
        String query = ex.getRequestURI().getRawQuery();
        if (query != null && fileBytes.containsKey(path + "?" + query)) {
            path = path + "?" + query;
        }
        try {
            if (fileBytes.containsKey(path) && !paths.containsKey(path)) {
                reply(ex, 200, files.get(path)[0], fileBytes.get(path));
                return;
            }
            Path answer = paths.get(path);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() || !text.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            synchronized (store) {
                store.log(path, body);
            }
            if (answer == null || !"POST".equals(ex.getRequestMethod())) {
                reply(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement out;
            synchronized (store) {
                try {
                    out = answer.answer(body);
                } catch (Refusal r) {
                    out = refusal(r.val, r.getMessage());
                }
            }
            if (answersList.get(path) && !out.isJsonArray()) {
                JsonArray list = new JsonArray();
                list.add(out);
                out = list;
            }
            reply(ex, 200, "application/json", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A success answer: req_status "1" with the message; more keys are added by the caller. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("req_status", "1");
        o.addProperty("req_message", message);
        o.addProperty("req_val", "0");
        return o;
    }

    public static JsonObject refusal(String val, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("req_status", "0");
        o.addProperty("req_message", message);
        o.addProperty("req_val", val);
        return o;
    }

    public static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Run: java standin.CrewServer [port]; point the app at the printed base with -Dixdario.server=... */
    public static void main(String[] args) throws Exception {
        CrewServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server at " + server.base());
        Thread.currentThread().join();
    }
}
