package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the house ad's config service: a small HTTP server on 127.0.0.1 that answers
 * GET .../property?app_key=KEY with the JSON kept for KEY in a data file (a JSON object whose
 * members are the app keys), and 404 for a key it does not know.
 * Start: System.setProperty("polar.config.url", ConfigServer.start("stubs/configserver/configs.json"));
 */
public class ConfigServer {

    private static HttpServer server;

    /** Starts a server on a free port of 127.0.0.1 and returns its base URL for polar.config.url. */
    public static synchronized String start(String dataFile) throws IOException {
        JsonObject configs;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            configs = JsonParser.parseReader(reader).getAsJsonObject();
        }
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> answer(exchange, configs));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JsonObject configs) throws IOException {
        String key = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("app_key=")) {
                    key = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                }
            }
        }
        JsonElement config = key == null ? null : configs.get(key);
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/property")) {
            status = 404;
            body = "no such resource";
        } else if (config == null) {
            status = 404;
            body = "unknown app_key: " + key;
        } else {
            body = config.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java configserver.ConfigServer DATAFILE */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? args[0] : "stubs/configserver/configs.json"));
    }
}
