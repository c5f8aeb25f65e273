/*
 * Stand-in for the analytics endpoint that com.example.mdwanalytics posts to (the collector at its
 * baseUrl), which cannot be had. A plain JDK HTTP server on loopback: POST /viewing (info events) and
 * POST /error (error events) take a JSON array of events with the mc* headers and keep each request
 * as received. While the failing flag is set (only a test sets it) every post is answered 500 and
 * nothing is kept. GET on either path lists what it has kept there, one post a line.
 * main() runs it alone: java stubs/servers/analytics/AnalyticsServer.java [port]
 */
package servers.analytics;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsServer {
    /** One post as it arrived: its path, its headers (names in lower case, first value) and its JSON body. */
    public static final class Received {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Received(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger refused = new AtomicInteger();
    private volatile boolean failing;

    /** Starts on loopback; port 0 takes a free one. */
    public AnalyticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/viewing", this::handle);
        server.createContext("/error", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The posts kept so far, in the order they arrived. */
    public List<Received> received() {
        return List.copyOf(received);
    }

    /** How many posts were answered 500 while failing. */
    public int refused() {
        return refused.get();
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status;
        String answer;
        String method = exchange.getRequestMethod();
        if (!path.equals("/viewing") && !path.equals("/error") || !method.equals("GET") && !method.equals("POST")) {
            status = 404;
            answer = "{\"error\":\"not found\"}";
        } else if (method.equals("GET")) {
            StringBuilder list = new StringBuilder();
            for (Received r : received) {
                if (r.path.equals(path)) list.append(r.headers).append(' ').append(r.body).append('\n');
            }
            status = 200;
            answer = list.toString();
        } else if (failing) {
            refused.incrementAndGet();
            status = 500;
            answer = "{\"error\":\"failing\"}";
        } else {
            Map<String, String> headers = new TreeMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            received.add(new Received(path, headers, body));
            status = 200;
            answer = "{\"stored\":" + received.size() + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AnalyticsServer server = new AnalyticsServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("analytics endpoint stand-in at " + server.baseUrl() + " (POST /viewing, /error)");
    }
}
