// Stand-in for the app's feedback API server (APIClient's base URL), which can't be reached here:
// a small HTTP server on this machine that accepts the form POST of "feedback" and keeps what it received.
// Point APIClient at it with the system property "api.base.url" (see url()).
package feedbackserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackServer {
    /** Form fields of every feedback received, oldest first. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public FeedbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/feedback", exchange -> {
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (post) {
                Map<String, String> fields = new LinkedHashMap<>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
                received.add(fields);
            }
            byte[] answer = (post ? "{\"status\":true,\"message\":\"Feedback received\"}"
                    : "{\"status\":false,\"message\":\"POST only\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(post ? 200 : 405, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The base URL to give APIClient, e.g. http://127.0.0.1:41234/api/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }
}
