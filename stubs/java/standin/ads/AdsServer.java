/*
 * Stand-in for the app's promoted-apps ads service (an ad service, not rebuilt): a small HTTP
 * server on the JDK's built-in server, bound to 127.0.0.1. POST getad.php answers the apps of the
 * requested adtype from stubs/ads/ads.json; updatecount.php and updatedownloadcount.php count
 * clicks and installs per package; GET icons/NAME serves stubs/ads/icons/NAME. Every request is
 * logged. Paths are relative to the working directory, the project root.
 */
package standin.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdsServer {

    private static final Path DATA_DIR = Paths.get("stubs", "ads");
    private static final Pattern AD_TYPE = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\[(.*?)\\]", Pattern.DOTALL);
    private static final Pattern APP = Pattern.compile("\\{(.*?)\\}", Pattern.DOTALL);
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    /** Apps per ad type; each app's fields keep their JSON escapes, so they go out as read. */
    private final Map<String, List<Map<String, String>>> ads;
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private final Map<String, Integer> installs = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private AdsServer(HttpServer server, Map<String, List<Map<String, String>>> ads) {
        this.server = server;
        this.ads = ads;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public static AdsServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        AdsServer ads = new AdsServer(server, readAds(DATA_DIR.resolve("ads.json")));
        server.createContext("/", ads::handle);
        server.start();
        return ads;
    }

    /** The base URL the app puts endpoint names after, ending in '/'. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** How many clicks updatecount.php counted for this clicked package. */
    public int clicks(String clickedPackage) {
        return clicks.getOrDefault(clickedPackage, 0);
    }

    /** How many installs updatedownloadcount.php counted for this package. */
    public int installs(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    /** One line per request so far: its path, then its form body if it had one. */
    public List<String> requests() {
        return Collections.unmodifiableList(requests);
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves on the port given as the first argument, 8089 by default, until the process ends. */
    public static void main(String[] args) throws IOException {
        AdsServer ads = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Ads stand-in serving at " + ads.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String line = body.isEmpty() ? path : path + " " + body;
            requests.add(line);
            System.out.println("AdsServer: " + line);
            Map<String, String> form = parseForm(body);
            if (path.equals("/getad.php")) {
                sendJson(exchange, adsJson(form.get("adtype")));
            } else if (path.equals("/updatecount.php")) {
                sendJson(exchange, count(clicks, form.get("clickedpackagename")));
            } else if (path.equals("/updatedownloadcount.php")) {
                sendJson(exchange, count(installs, form.get("packagename")));
            } else if (path.startsWith("/icons/")
                    && Files.isRegularFile(DATA_DIR.resolve("icons").resolve(path.substring(7)))) {
                send(exchange, "image/png", Files.readAllBytes(DATA_DIR.resolve("icons").resolve(path.substring(7))));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private String adsJson(String adType) {
        List<Map<String, String>> apps = adType == null ? null : ads.get(adType);
        if (apps == null) {
            return "{\"success\":0}";
        }
        StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
        for (int i = 0; i < apps.size(); i++) {
            Map<String, String> app = apps.get(i);
            json.append(i == 0 ? "" : ",")
                    .append("{\"app_name\":\"").append(app.get("app_name"))
                    .append("\",\"package_name\":\"").append(app.get("package_name"))
                    .append("\",\"app_icon\":\"").append(baseUrl()).append("icons/").append(app.get("icon"))
                    .append("\"}");
        }
        return json.append("]}").toString();
    }

    private static String count(Map<String, Integer> counts, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return "{\"success\":0}";
        }
        counts.merge(packageName, 1, Integer::sum);
        return "{\"success\":1}";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Reads ads.json: an object from ad type to an array of flat objects with string fields. */
    private static Map<String, List<Map<String, String>>> readAds(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Map<String, List<Map<String, String>>> ads = new HashMap<>();
        Matcher type = AD_TYPE.matcher(text);
        while (type.find()) {
            List<Map<String, String>> apps = new ArrayList<>();
            Matcher app = APP.matcher(type.group(2));
            while (app.find()) {
                Map<String, String> fields = new HashMap<>();
                Matcher field = FIELD.matcher(app.group(1));
                while (field.find()) {
                    fields.put(field.group(1), field.group(2));
                }
                apps.add(fields);
            }
            ads.put(type.group(1), apps);
        }
        return ads;
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
