/*
 * A stand-in for the app's three remote APIs: the content CMS (/store/api/), the Arvan media config
 * API (/media/) and the Aparat config API (/aparat/). The tests and the start command on this
 * machine point the app at it instead of the real services. Every answer is built from a JSON data
 * file (stub-data.json, see README.md): lists are filtered and paged, and objects are looked up by
 * id, so changing the data changes the answers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {
    private final JsonObject data;
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    public StubServer(JsonObject data) {
        this.data = data;
    }

    /** Reads the data file bundled on the class path as /stub-data.json. */
    public static JsonObject loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) {
                throw new IllegalStateException("stub-data.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub-data.json", e);
        }
    }

    /** Starts listening on 127.0.0.1; port 0 picks any free port. */
    public StubServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind port " + port, e);
        }
        server.createContext("/", this::handle);
        // No executor: requests are served one at a time on the server's own thread.
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL of one API, e.g. url("store/api") gives "http://127.0.0.1:PORT/store/api/". */
    public String url(String prefix) {
        String p = prefix.replaceAll("^/+|/+$", "");
        return "http://127.0.0.1:" + port() + "/" + (p.isEmpty() ? "" : p + "/");
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The live data object; changes made to it show in the following answers. */
    public JsonObject data() { return data; }

    /** How many requests have been served so far. */
    public int requestCount() { return requests.get(); }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try (ex) {
            JsonElement body;
            int status = 200;
            try {
                if (!"GET".equals(ex.getRequestMethod())) {
                    status = 405;
                    body = detail("Method not allowed.");
                } else if ((body = route(ex)) == null) {
                    status = 404;
                    body = detail("Not found.");
                }
            } catch (RuntimeException e) {
                status = 500;
                body = detail(String.valueOf(e));
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Answers one GET, or returns null for anything unknown (which becomes a 404). */
    private JsonElement route(HttpExchange ex) {
        // getPath() is already percent-decoded; the trailing slash is optional.
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] seg = path.split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());

        if (seg.length == 4 && seg[0].equals("media") && seg[1].equals("videos") && seg[3].equals("config")) {
            return member("arvan_configs", seg[2]);
        }
        if (seg.length == 4 && seg[0].equals("aparat") && seg[1].equals("video") && seg[3].equals("config")) {
            return member("aparat_configs", seg[2]);
        }
        if (seg.length < 3 || !seg[0].equals("store") || !seg[1].equals("api")) {
            return null;
        }
        String rest = String.join("/", Arrays.copyOfRange(seg, 2, seg.length));
        switch (rest) {
            case "posts":
                return sectionPosts(q);
            case "sections": {
                JsonElement list = member("sections", q.get("key"));
                if (list == null) {
                    return null;
                }
                JsonArray sections = new JsonArray();
                for (JsonElement s : list.getAsJsonArray()) {
                    JsonObject section = s.getAsJsonObject().deepCopy();
                    JsonArray posts = new JsonArray();
                    for (JsonElement id : section.getAsJsonArray("posts")) {
                        JsonObject post = findPost(id.getAsString());
                        if (post != null) {
                            posts.add(summary(post));
                        }
                    }
                    section.add("posts", posts);
                    sections.add(section);
                }
                return page(sections, q);
            }
            case "chips": {
                JsonElement chips = member("chips", q.get("type"));
                return chips == null ? null : wrap(chips.getAsJsonArray().size(), chips);
            }
            case "ads": {
                JsonArray ads = new JsonArray();
                for (JsonElement ad : data.getAsJsonArray("ads")) {
                    if (q.getOrDefault("page", "").equals(text(ad, "location", "page", "name"))) {
                        ads.add(ad);
                    }
                }
                return wrap(ads.size(), ads);
            }
            case "app/version":
                return data.get("app_version");
            default:
                // posts/{id}/: the full post (a VideoItem).
                if (seg.length == 4 && seg[2].equals("posts")) {
                    return findPost(seg[3]);
                }
                return null;
        }
    }

    /** posts/?section_id=S&post_type=T&offset=O&limit=L: the section's posts, filtered and paged. */
    private JsonElement sectionPosts(Map<String, String> q) {
        JsonElement ids = member("section_posts", q.get("section_id"));
        if (ids == null) {
            return null;
        }
        String type = q.get("post_type");
        JsonArray matching = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject post = findPost(id.getAsString());
            if (post != null && (type == null || type.isEmpty() || type.equals(text(post, "post_type")))) {
                matching.add(summary(post));
            }
        }
        return page(matching, q);
    }

    /**
     * A post as it appears in a list (a PostItem): primary_media is the media object itself instead
     * of the media id that the detail (a VideoItem) carries, and the medias list is left out.
     */
    private static JsonObject summary(JsonObject post) {
        JsonObject s = post.deepCopy();
        JsonArray medias = s.has("medias") ? s.remove("medias").getAsJsonArray() : new JsonArray();
        String primaryId = text(s, "primary_media");
        s.remove("primary_media");
        for (JsonElement c : medias) {
            JsonObject container = c.getAsJsonObject();
            JsonElement media = container.get("media");
            boolean primary = container.has("is_primary") && container.get("is_primary").getAsBoolean();
            if (media != null && (primary || (primaryId != null && primaryId.equals(text(media, "id"))))) {
                s.add("primary_media", media);
                break;
            }
        }
        return s;
    }

    private JsonObject findPost(String id) {
        for (JsonElement p : data.getAsJsonArray("posts")) {
            if (id.equals(text(p, "id"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** data[group][key], or null when either is missing. */
    private JsonElement member(String group, String key) {
        JsonObject g = data.getAsJsonObject(group);
        return g == null || key == null ? null : g.get(key);
    }

    /** Cuts offset/limit (defaults 0 and 10) out of all and wraps it with the full count. */
    private static JsonObject page(JsonArray all, Map<String, String> q) {
        int offset = Math.max(0, number(q.get("offset"), 0));
        int limit = Math.max(0, number(q.get("limit"), 10));
        JsonArray results = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            results.add(all.get(i));
        }
        return wrap(all.size(), results);
    }

    private static JsonObject wrap(int count, JsonElement results) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.add("results", results);
        return o;
    }

    private static JsonObject detail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    /** The string at the given chain of object keys, or null if any step is missing. */
    private static String text(JsonElement e, String... keys) {
        for (String k : keys) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(k);
        }
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** Usage: StubServer [port] [data file]. Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        JsonObject data;
        if (args.length > 1) {
            try (Reader r = Files.newBufferedReader(Path.of(args[1]), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            data = loadData();
        }
        StubServer s = new StubServer(data).start(port);
        System.out.println("CMS:    " + s.url("store/api"));
        System.out.println("Arvan:  " + s.url("media"));
        System.out.println("Aparat: " + s.url("aparat"));
    }
}
