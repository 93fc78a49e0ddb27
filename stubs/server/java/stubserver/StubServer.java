package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: a plain JDK HttpServer that speaks the app's protocol
 * and keeps its data in memory, seeded from the JSON files beside it.
 * <p>
 * A request is a form post whose field {@code req} is the Base64 of a UTF-8 JSON object (NetWorkStringUtil);
 * {@code userId} and {@code token} ride beside it. The answer is the Base64 of the JSON envelope
 * {@code {code, msg, data}}, code 1000 meaning success.
 * <p>
 * Start: {@code mvn test-compile exec:exec@server -Dport=8080}; tests: {@code StubServer.start(0)}.
 */
public class StubServer {
    public static final int OK = 1000;
    public static final Gson GSON = new Gson();

    public final HttpServer http;
    public final Map<String, Endpoint> endpoints = new HashMap<>();
    public final List<String> seeds = new ArrayList<>();
    public JsonObject data = new JsonObject();

    /** One API path: answers the envelope's data, or throws ApiException for a failure code. */
    public interface Endpoint {
        Object handle(Request request) throws ApiException;
    }

    public static class ApiException extends Exception {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        load("seed.json");
        Apps.install(this);
        Accounts.install(this);
        Vip.install(this);
        Users.install(this);
        Topics.install(this);
        Shop.install(this);
        Chat.install(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        log("stub server listening on http://127.0.0.1:" + server.port());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Merges the top-level entries of a seed file into the data; reset() loads it again. */
    public void load(String seed) {
        if (!seeds.contains(seed)) {
            seeds.add(seed);
        }
        InputStream in = StubServer.class.getResourceAsStream(seed);
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
    }

    /** Back to the seeded data. */
    public synchronized void reset() {
        data = new JsonObject();
        for (String seed : new ArrayList<>(seeds)) {
            load(seed);
        }
    }

    public static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    public void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Request request = new Request(this, parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        request.host = exchange.getRequestHeaders().getFirst("Host");
        JsonObject envelope = new JsonObject();
        try {
            Object result;
            synchronized (this) {
                result = endpoint.handle(request);
            }
            envelope.addProperty("code", OK);
            envelope.addProperty("msg", "成功");
            envelope.add("data", GSON.toJsonTree(result));
        } catch (ApiException e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        }
        log(path + " " + request.req + " -> " + envelope.get("code"));
        String body = Base64.getEncoder().encodeToString(envelope.toString().getBytes(StandardCharsets.UTF_8));
        send(exchange, 200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
