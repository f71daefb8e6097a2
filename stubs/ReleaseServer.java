/*
 * Stand-in for the release server behind Constants.URL, which can't be had here. It reads its
 * releases from a JSON file and answers POST /app/version and GET /release/{os}/{channel} from
 * them on 127.0.0.1; url() gives the base URL to put in Constants.URL.
 */
package stubs;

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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads each release object once in the constructor, then binds an ephemeral port and starts
 * serving at once. Each handler narrows that list with a predicate, and newest picks the match
 * with the highest build_version. answer wraps that match as code 0 with data, or as code 1 with a
 * message when nothing matches. The HTTP status is 200 in both cases.
 */
public class ReleaseServer {

    private final List<JsonObject> releases = new ArrayList<>();
    private final HttpServer server;

    public ReleaseServer(Path releasesFile) throws IOException {
        for (JsonElement release : JsonParser.parseString(Files.readString(releasesFile)).getAsJsonArray()) {
            releases.add(release.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/version", this::appVersion);
        server.createContext("/release/", this::release);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Body {"Type": device}: the newest release of that device. */
    private void appVersion(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String device = JsonParser.parseString(body).getAsJsonObject().get("Type").getAsString();
        answer(exchange, newest(r -> field(r, "device").equals(device)), null, "No release for device " + device);
    }

    /** /release/{os}/{channel}?build_version=N: the newest release there, and the one built as N. */
    private void release(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Predicate<JsonObject> there = r -> field(r, "os").equals(path[2]) && field(r, "channel_code").equals(path[3]);
        Matcher build = Pattern.compile("(^|&)build_version=([^&]*)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
        String current = build.find() ? build.group(2) : null;
        answer(exchange, newest(there), newest(there.and(r -> field(r, "build_version").equals(current))),
                "No release for " + path[2] + "/" + path[3]);
    }

    private static String field(JsonObject release, String name) {
        return release.get(name).getAsString();
    }

    private JsonObject newest(Predicate<JsonObject> filter) {
        return releases.stream().filter(filter)
                .max(Comparator.comparingInt(r -> r.get("build_version").getAsInt())).orElse(null);
    }

    private static void answer(HttpExchange exchange, JsonObject available, JsonObject current, String missing)
            throws IOException {
        JsonObject result = new JsonObject();
        if (available == null) {
            result.addProperty("code", 1);
            result.addProperty("msg", missing);
        } else {
            JsonObject data = new JsonObject();
            data.add("available", available);
            data.add("current", current);
            result.addProperty("code", 0);
            result.addProperty("msg", "OK");
            result.add("data", data);
        }
        byte[] bytes = result.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
