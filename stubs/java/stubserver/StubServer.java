/* Replacement for the app's server and, as a plain stand-in, the carrier's subscription service (README: stubs/).
   Neither can be had here. It serves the paths of AppApiClient from stubs/resources/server-data.json, computing each
   answer from the request, and keeps what the app sends. The carrier stand-in answers unpaid: no number is ever
   subscribed, a PIN is sent but never confirmed, and header enrichment finds no number. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    /** The Java system property that points the app's base URLs at a server (ApplicationModule). */
    public static final String SETTING = "vbox.server";
    private static final int MEDIA_BYTES = 256 * 1024;

    private static StubServer running;

    private final HttpServer http;
    private final JsonObject data;
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<Map<String, String>> attributions = Collections.synchronizedList(new ArrayList<>());
    private final List<String> continueWatchingDeletes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("server-data.json")) {
            // {base} in the data file becomes this server's loopback address, so links in the
            // answers point back here; it can only be replaced after the socket is bound, since
            // the port is not known before.
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", "http://127.0.0.1:" + http.getAddress().getPort());
            data = new JsonParser().parse(json).getAsJsonObject();
        }
        for (JsonElement video : data.getAsJsonArray("videos")) {
            JsonObject v = video.getAsJsonObject();
            videos.put(v.get("id").getAsInt(), v);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once for this process on a free loopback port and points the setting at
     * it; later calls give the same server.
     */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            // Port 0 lets the system pick a free port, and baseUrl reads the bound one back.
            running = new StubServer(0);
            System.setProperty(SETTING, running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public HttpServer httpServer() {
        return http;
    }

    /** The attribution events received, oldest first, each its form fields. */
    public List<Map<String, String>> attributions() {
        return new ArrayList<>(attributions);
    }

    /** Every request received, oldest first, as its method, path and query. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The devices whose continue-watching list the app asked to delete. */
    public List<String> continueWatchingDeletes() {
        return new ArrayList<>(continueWatchingDeletes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            requests.add(method + " " + exchange.getRequestURI());
            Matcher m;
            if ((m = match("/media/(\\d+)/(\\d+)\\.mp4", path)) != null) {
                send(exchange, 200, "video/mp4", media(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
            } else if ((m = match("/images/([\\w.-]+)\\.png", path)) != null) {
                byte[] avatar = avatars.get(m.group(1));
                send(exchange, 200, "image/png", avatar != null ? avatar : png(m.group(1)));
            } else if (path.equals("/api/v1/home")) {
                json(exchange, landing(page(sections(data.getAsJsonArray("home"), q.get("telco")), q)));
            } else if (path.equals("/api/v1/categories")) {
                json(exchange, categories(q.get("telco")));
            } else if (path.equals("/api/v1/categories/sections")) {
                JsonObject category = category(Integer.parseInt(q.get("category_id")));
                if (category == null || !category.has("sections")) notFound(exchange);
                else json(exchange, landing(sections(category.getAsJsonArray("sections"), q.get("telco"))));
            } else if (path.equals("/api/v1/new_releases/names")) {
                JsonObject category = category(Integer.parseInt(q.get("category_id")));
                if (category == null || !category.has("new_releases")) notFound(exchange);
                else json(exchange, newReleaseNames(category));
            } else if (path.equals("/api/v1/new_releases/content")) {
                JsonObject section = newRelease(Integer.parseInt(q.get("new_release_id")));
                if (section == null) notFound(exchange);
                else json(exchange, section(section, q.get("telco"), q));
            } else if (path.equals("/api/v1/videos/related")) {
                JsonObject video = videos.get(Integer.parseInt(q.get("video_id")));
                if (video == null) notFound(exchange);
                else json(exchange, related(video, q));
            } else if (path.equals("/api/v1/channels")) {
                json(exchange, status("channels", data.get("channels")));
            } else if (path.equals("/api/v1/search/tags")) {
                json(exchange, status("tags", data.get("search_tags")));
            } else if (path.equals("/api/v1/search")) {
                json(exchange, landing(search(q.getOrDefault("query", ""), q.get("telco"))));
            } else if (path.equals("/api/v1/notifications")) {
                json(exchange, status("notifications", notifications()));
            } else if (path.equals("/api/v1/continue_watching")) {
                if (method.equals("DELETE")) continueWatchingDeletes.add(q.get("udid"));
                json(exchange, status("data", new JsonArray()));
            } else if ((m = match("/api/v1/users/(\\d+)/profile", path)) != null) {
                json(exchange, updateProfile(m.group(1), exchange));
            } else if (path.equals("/api/v1/app_start") || path.equals("/api/v1/user")) {
                JsonObject answer = status("user", data.get("user"));
                answer.addProperty("response_code", 0);
                json(exchange, answer);
            } else if (path.endsWith("/send_pin") && path.startsWith("/api/v1/")) {
                // Any path under /api/v1/ ending in send_pin answers with the user's name from the
                // data file as its message, and confirm_pin below always refuses, whatever number
                // or PIN is sent.
                json(exchange, status("status_message", data.get("user").getAsJsonObject().get("name")));
            } else if (path.endsWith("/confirm_pin") && path.startsWith("/api/v1/")) {
                json(exchange, object("status", 0, "status_message", "The PIN is not valid"));
            } else if (path.startsWith("/watchit/")) {
                carrier(exchange, path.substring("/watchit/".length()));
            } else if (path.startsWith("/he/")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 1);
                answer.addProperty("MSISDN_status", 0);
                answer.addProperty("MSISDN", "");
                json(exchange, answer);
            } else if (path.equals("/attribution") && method.equals("POST")) {
                attributions.add(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                json(exchange, status("status_message", null));
            } else {
                notFound(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The carrier's subscription service, unpaid: check finds no subscription, a PIN is sent but
     * its confirmation is refused, and there is nothing to unsubscribe.
     */
    private void carrier(HttpExchange exchange, String call) throws IOException {
        // The body is read and then ignored: each carrier answer is fixed by the call name alone.
        exchange.getRequestBody().readAllBytes();
        switch (call) {
            case "check_subscription":
                json(exchange, object("success", true, "response_code", 100, "message", "The number is not subscribed"));
                break;
            case "send_pin":
                json(exchange, object("success", true, "response_code", 0, "message", "PIN sent"));
                break;
            case "confirm_pin":
                json(exchange, object("success", false, "response_code", 101, "message", "The PIN is not valid"));
                break;
            case "unsubscribe":
                json(exchange, object("success", false, "message", "The number is not subscribed"));
                break;
            default:
                notFound(exchange);
        }
    }

    private static JsonObject object(Object... keysAndValues) {
        JsonObject answer = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof Number) answer.addProperty((String) keysAndValues[i], (Number) value);
            else if (value instanceof Boolean) answer.addProperty((String) keysAndValues[i], (Boolean) value);
            else answer.addProperty((String) keysAndValues[i], (String) value);
        }
        return answer;
    }

    // ---------------------------------------------------------------- content

    private static boolean forTelco(JsonObject item, String telco) {
        if (telco == null || !item.has("telcos")) return true;
        for (JsonElement t : item.getAsJsonArray("telcos")) {
            if (t.getAsString().equalsIgnoreCase(telco)) return true;
        }
        return false;
    }

    private static JsonObject landing(JsonArray sections) {
        JsonObject inner = new JsonObject();
        inner.add("view_list_project_categories", sections);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.add("data", inner);
        return answer;
    }

    private JsonArray sections(JsonArray sections, String telco) {
        JsonArray out = new JsonArray();
        for (JsonElement s : sections) {
            if (forTelco(s.getAsJsonObject(), telco)) out.add(section(s.getAsJsonObject(), telco, null));
        }
        return out;
    }

    /**
     * A section as the app reads it: its videos (or categories, each with their videos) filled in
     * from the video list and filtered by telco; a page of them when page and per_page are given.
     */
    private JsonObject section(JsonObject section, String telco, Map<String, String> paging) {
        JsonObject out = section.deepCopy();
        out.remove("videos");
        out.remove("categories");
        out.remove("telcos");
        JsonArray items = new JsonArray();
        if (section.has("categories")) {
            for (JsonElement c : section.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                category.add("content", videoList(category.remove("videos").getAsJsonArray(), telco));
                items.add(category);
            }
        } else {
            items = videoList(section.getAsJsonArray("videos"), telco);
        }
        out.add("data", paging == null ? items : page(items, paging));
        return out;
    }

    private JsonArray videoList(JsonArray ids, String telco) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject video = videos.get(id.getAsInt());
            if (video != null && forTelco(video, telco)) out.add(video(video));
        }
        return out;
    }

    /** A video with its qualities, each a file this server serves. */
    private JsonObject video(JsonObject video) {
        JsonObject out = video.deepCopy();
        out.remove("telcos");
        out.remove("ost");
        int id = video.get("id").getAsInt();
        JsonArray qualities = new JsonArray();
        // Every video is given the same five heights here, whatever the data file holds; quality
        // ids are id × 10 plus the index, so video 7 gets 70 to 74, and width is height × 16 / 9
        // in integer maths, 144 giving 256 and 720 giving 1280.
        for (int height : new int[]{144, 240, 360, 480, 720}) {
            JsonObject quality = new JsonObject();
            quality.addProperty("id", id * 10 + qualities.size());
            quality.addProperty("height", height);
            quality.addProperty("width", height * 16 / 9);
            quality.addProperty("url", baseUrl() + "media/" + id + "/" + height + ".mp4");
            qualities.add(quality);
        }
        out.add("qualities", qualities);
        return out;
    }

    private static JsonArray page(JsonArray items, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(q.getOrDefault("per_page", String.valueOf(Math.max(1, items.size()))));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private JsonObject category(int id) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject categories(String telco) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!forTelco(category, telco)) continue;
            JsonObject out = category.deepCopy();
            out.remove("sections");
            out.remove("new_releases");
            out.remove("telcos");
            list.add(out);
        }
        return status("view_lists", list);
    }

    private JsonObject newReleaseNames(JsonObject category) {
        JsonArray names = new JsonArray();
        for (JsonElement n : category.getAsJsonArray("new_releases")) {
            JsonObject name = n.getAsJsonObject().deepCopy();
            name.remove("section");
            names.add(name);
        }
        return status("data", names);
    }

    private JsonObject newRelease(int id) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.has("new_releases")) continue;
            for (JsonElement n : category.getAsJsonArray("new_releases")) {
                if (n.getAsJsonObject().get("id").getAsInt() == id) return n.getAsJsonObject().getAsJsonObject("section");
            }
        }
        return null;
    }

    /**
     * The other videos of the same kind, paged. Movies and telefilms answer as categories of one
     * video each; other kinds as a list, led on the first page by the video's soundtrack when it
     * has one and it is asked for.
     */
    private JsonObject related(JsonObject video, Map<String, String> q) {
        String type = video.get("sub_content_type").getAsString();
        JsonArray same = new JsonArray();
        for (JsonObject other : videos.values()) {
            if (other != video && other.get("sub_content_type").getAsString().equals(type)) same.add(video(other));
        }
        JsonArray page = page(same, q);
        if (type.equals("movie") || type.equals("tele_film")) {
            JsonArray categories = new JsonArray();
            for (JsonElement v : page) {
                JsonObject category = new JsonObject();
                category.add("id", v.getAsJsonObject().get("id"));
                category.add("name", v.getAsJsonObject().get("title"));
                JsonArray content = new JsonArray();
                content.add(v);
                category.add("content", content);
                categories.add(category);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("list_view_items", "project_categories");
            answer.add("data", categories);
            return answer;
        }
        JsonObject answer = status("related", page);
        if ("1".equals(q.get("with_ost")) && video.has("ost") && videos.containsKey(video.get("ost").getAsInt())) {
            answer.add("special_content", video(videos.get(video.get("ost").getAsInt())));
        }
        return answer;
    }

    /** The videos whose titles hold the query, one section per kind of video. */
    private JsonArray search(String query, String telco) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (JsonObject video : videos.values()) {
            boolean match = video.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle)
                    || (video.has("title_ur") && video.get("title_ur").getAsString().contains(query.trim()));
            if (!needle.isEmpty() && match && forTelco(video, telco)) {
                byType.computeIfAbsent(video.get("sub_content_type").getAsString(), t -> new JsonArray()).add(video(video));
            }
        }
        JsonArray sections = new JsonArray();
        JsonObject labels = data.getAsJsonObject("type_labels");
        for (Map.Entry<String, JsonArray> entry : byType.entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("id", sections.size() + 1);
            section.addProperty("label", labels.has(entry.getKey()) ? labels.get(entry.getKey()).getAsString() : entry.getKey());
            section.addProperty("list_view_items", "content");
            section.addProperty("view_type", "landscape_detail");
            section.add("data", entry.getValue());
            sections.add(section);
        }
        return sections;
    }

    private JsonArray notifications() {
        JsonArray out = new JsonArray();
        for (JsonElement n : data.getAsJsonArray("notifications")) {
            JsonObject notification = n.getAsJsonObject().deepCopy();
            JsonObject video = videos.get(notification.remove("video_id").getAsInt());
            if (video != null) notification.add("video", video(video));
            out.add(notification);
        }
        return out;
    }

    /** Keeps the name, email and avatar sent, and answers the user. */
    private synchronized JsonObject updateProfile(String id, HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject user = data.getAsJsonObject("user");
        // The shared user object is changed in place, so later app_start and user answers carry
        // the new id, name, email and avatar.
        user.addProperty("id", Integer.parseInt(id));
        for (Map.Entry<String, byte[]> part : multipart(body, boundary).entrySet()) {
            if (part.getKey().equals("avatar")) {
                avatars.put("avatar-" + id, part.getValue());
                user.addProperty("avatar_url", baseUrl() + "images/avatar-" + id + ".png");
            } else if (part.getKey().equals("name") || part.getKey().equals("email")) {
                user.addProperty(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
            }
        }
        return status("user", user);
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) continue;
            String value = part.substring(headerEnd + 4, part.length() - 2);
            parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---------------------------------------------------------------- files

    /** A video file's bytes: the same for the same video and height. */
    private static byte[] media(int id, int height) {
        byte[] bytes = new byte[MEDIA_BYTES];
        long seed = id * 31L + height;
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is the top 8 bits of a multiply-and-add step on a seed of id × 31 +
            // height, so the same request always gets the same 262144 bytes; they are generated,
            // not encoded video, although handle labels them video/mp4.
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            bytes[i] = (byte) (seed >>> 56);
        }
        return bytes;
    }

    /** A small picture in one colour, picked by the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 8 bits of the name's hash, so one name always gives the same
        // single-colour 32 × 18 picture, and any name without an uploaded avatar still gets a
        // picture rather than a 404.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 18; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- http

    private static JsonObject status(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        if (value != null) answer.add(key, value);
        return answer;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void json(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "application/json", "{\"status\":0,\"status_message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
