package standin.xmpp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the XMPP server stand-in: the HTTP side of the upload service (XEP-0363). A slot names
 * a fresh path on a small HTTP server on loopback; a PUT to the path keeps the bytes, a GET of it
 * serves them.
 */
final class HttpUploads {

    private HttpServer http;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The put and get URL of a new slot for the file name (one URL serves both). */
    synchronized String newSlot(String fileName) throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/upload/", this::handle);
            http.start();
        }
        String name = fileName != null && !fileName.isEmpty() ? fileName.replaceAll("[^A-Za-z0-9._-]", "_") : "file";
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort()
                + "/upload/" + UUID.randomUUID() + "/" + name;
    }

    synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("PUT".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            files.put(path, body.toByteArray());
            exchange.sendResponseHeaders(201, -1);
        } else if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
            byte[] data = files.get(path);
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
