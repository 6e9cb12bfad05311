/*
 * Stand-in for the app's backend API server, which cannot be had. It answers the endpoints of
 * network.ApiService from the data files in stubs/server/data (data.json, images, apk) and from
 * what clients sent (stats events, feedback and uploaded images are kept in memory).
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {

    public static final int DEFAULT_PORT = 18080;

    private final Path dataDir = Paths.get("stubs/server/data");
    private final JsonObject data;
    private final List<Map<String, String>> stats = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer http;
    private int port;

    public ApiServer() throws IOException {
        data = JsonParser.parseString(Files.readString(dataDir.resolve("data.json"))).getAsJsonObject();
    }

    /** {"status":1}; tests may edit it. */
    public JsonObject appConfig() {
        return data.getAsJsonObject("app_config");
    }

    /** The ad config answered to every client; tests may edit it. */
    public JsonObject adConfig() {
        return data.getAsJsonObject("ad_config");
    }

    /** The server's latest version: version, is_enforce, content, apk (file name); tests may edit it. */
    public JsonObject versionInfo() {
        return data.getAsJsonObject("version");
    }

    /** Stats events in the order received, each the form fields sent. */
    public List<Map<String, String>> getStats() {
        return stats;
    }

    /** All feedback in the order received: the form fields plus id, device_id, reply, create_time. */
    public List<Map<String, String>> getFeedback() {
        return feedback;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private String fileUrl(String name) {
        return "http://127.0.0.1:" + port + "/files/" + name;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            JsonElement result;
            switch (ex.getRequestMethod() + " " + path) {
                case "GET /api/app/config": result = appConfig(); break;
                case "GET /api/ad/config": result = adConfig(); break;
                case "GET /api/app/version": result = version(ex.getRequestHeaders().getFirst("version")); break;
                case "GET /api/content/list": result = list(query); break;
                case "GET /api/content/detail": result = detail(query.get("id")); break;
                case "POST /api/stats/report":
                    stats.add(parseForm(body(ex)));
                    result = JsonNull.INSTANCE;
                    break;
                case "GET /api/feedback/list": result = feedbackList(ex.getRequestHeaders().getFirst("device-id")); break;
                case "POST /api/feedback/submit":
                    Map<String, String> item = parseForm(body(ex));
                    item.put("id", String.valueOf(feedback.size() + 1));
                    item.put("device_id", String.valueOf(ex.getRequestHeaders().getFirst("device-id")));
                    item.put("reply", "");
                    item.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    feedback.add(item);
                    result = JsonNull.INSTANCE;
                    break;
                case "POST /api/feedback/upload": result = upload(ex); break;
                default:
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            JsonObject response = new JsonObject();
            response.addProperty("code", 200);
            response.add("data", result);
            sendJson(ex, response);
        } catch (BadRequest | NumberFormatException e) {
            JsonObject response = new JsonObject();
            response.addProperty("code", 400);
            response.addProperty("msg", e.getMessage());
            sendJson(ex, response);
        }
    }

    private JsonElement version(String clientVersion) {
        JsonObject v = versionInfo();
        if (compareVersions(clientVersion == null ? "" : clientVersion, v.get("version").getAsString()) >= 0) {
            return JsonNull.INSTANCE;
        }
        JsonObject out = new JsonObject();
        out.addProperty("version", v.get("version").getAsString());
        out.add("is_enforce", v.get("is_enforce"));
        out.add("content", v.get("content"));
        out.addProperty("download_url", fileUrl(v.get("apk").getAsString()));
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i].trim()) : 0;
    }

    private JsonArray list(Map<String, String> query) {
        String type = query.get("type");
        if (type == null) throw new BadRequest("missing type");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("content")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) matched.add(e.getAsJsonObject());
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", String.valueOf(Math.max(matched.size(), 1))));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, matched.size()); i++) {
            JsonObject item = matched.get(i).deepCopy();
            item.remove("content");
            item.addProperty("cover", fileUrl(item.get("cover").getAsString()));
            out.add(item);
        }
        return out;
    }

    private JsonObject detail(String id) {
        if (id == null) throw new BadRequest("missing id");
        for (JsonElement e : data.getAsJsonArray("content")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                JsonObject out = new JsonObject();
                out.add("id", item.get("id"));
                out.add("title", item.get("title"));
                out.addProperty("content", fileUrl(item.get("content").getAsString()));
                return out;
            }
        }
        throw new BadRequest("no content " + id);
    }

    private JsonArray feedbackList(String deviceId) {
        JsonArray out = new JsonArray();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            Map<String, String> f = feedback.get(i);
            if (!f.get("device_id").equals(String.valueOf(deviceId))) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "type", "content", "contact", "reply", "create_time"}) {
                item.addProperty(key, f.getOrDefault(key, ""));
            }
            JsonArray images = new JsonArray();
            for (String url : f.getOrDefault("images", "").split(",")) {
                if (!url.isEmpty()) images.add(url);
            }
            item.add("images", images);
            out.add(item);
        }
        return out;
    }

    /** Takes the bytes of the multipart part named "file" and serves them under files/. */
    private JsonObject upload(HttpExchange ex) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new BadRequest("not multipart");
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char and back, so binary content survives.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary); start >= 0; ) {
            int headEnd = body.indexOf("\r\n\r\n", start);
            int next = body.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = body.substring(start, headEnd);
            if (head.contains("; name=\"file\"")) {
                int f = head.indexOf("filename=\"");
                String original = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                int dot = original.lastIndexOf('.');
                String name = "upload-" + (uploads.size() + 1) + (dot < 0 ? "" : original.substring(dot));
                uploads.put(name, body.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject out = new JsonObject();
                out.addProperty("url", fileUrl(name));
                return out;
            }
            start = next + 2;
        }
        throw new BadRequest("missing file part");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        Path file = dataDir.resolve(name).normalize();
        if (bytes == null && file.startsWith(dataDir) && Files.isRegularFile(file)) bytes = Files.readAllBytes(file);
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> out = new HashMap<>();
        if (form == null || form.isEmpty()) return out;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static void sendJson(HttpExchange ex, JsonObject response) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().serializeNulls().create().toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws IOException {
        new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
