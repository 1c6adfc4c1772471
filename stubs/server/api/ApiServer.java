// Stand-in for the app's server (control centre and API gateway), which can't be had: a small HTTP server on
// this machine's loopback that speaks the app's protocol (protobuf-nano bodies, zipped, Base64'd and AES-encrypted
// with the keys the app gives) and computes each reply from the request and the state it keeps while it runs.
package server.api;

import com.fenrotor.video.live.chat.module.api.protocol.LBEBase64;
import com.fenrotor.video.live.chat.module.api.protocol.ProtoUtils;
import com.fenrotor.video.live.chat.module.api.protocol.nano.BackUp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.ControlCenter;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * Routes: {@code POST /cc} answers the control centre's GetApisRequest with the API list signed by the key whose
 * certificate is the app's asset cert.x509.pem, each API pointing at {@code /api/NAME} here; {@code POST /api/NAME}
 * answers the named API ({@link ApiHandlers}); {@code POST /upload} stores a multipart upload and {@code GET
 * /files/ID} serves it back. {@link #start()} also writes the remote-config settings file that points the app's
 * config chain at this server.
 */
public final class ApiServer {

    /** The keys the app's repositories give their converters: API calls and the control centre. */
    static final double API_KEY = 8.976251685E6;
    static final double CC_KEY = 5.6481325225E6;
    /** The key the app's remote-config parsers decrypt with. */
    static final double REMOTE_CONFIG_KEY = 8976251.685;

    /** PKCS#8 of the control centre's RSA key; its self-signed certificate is src/main/assets/cert.x509.pem. */
    private static final String CC_PRIVATE_KEY =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDb2ucYkTs9N6uUK/fpZJE1KVsigLvjm933i4+oGyUBCQkS9JGl"
                    + "v18ptHftscxs+kDWAGclDLoN47ckjo7VrmKaO/4Q8rBbZnBKMo8WZarR60MQaA8xvhpm0eq+nRzBMp4CRMlGERhq8oS7srvGunhY"
                    + "8fnmCII1Ule7zj4VAkUF7GhN0MUcS7XzuuWUWvnTaBUOh854V8U8WlA8AhXwlRuimvJ/WFSvWAd1Wc9qQZikvASWXEl5pX2g4RNe"
                    + "p2amrQaxQpGLYGGi+/9QCiYH+/rKE+zbjxNmi/Yy+TRWNBKA2aY9hK642fbpP8Et274rJATyHMIsZJiGgDxWuw9loWVVAgMBAAEC"
                    + "ggEASxdJNyrjgNUy1TjvQ9gFgJLPfclaYzMpbRNNzaz3xpK/dqnx1Rq39hadn6HKoK4Y1v7sO8tNANF2DBZk0rbtFqDG9iLt+UnT"
                    + "sIP0O0IeRfSEw2XHSsYTXmr0MoaW+6W+MigsVrIgFOcgTruNRyMJV9fN8rOVRYEKVirrKWHNEWg7Bw6LYG1BwBMlGJdjPR3Y2kvL"
                    + "mAlQi73QjcELxZJ9FvpDY2br41pUpzEvZkbuTEgTbUqtU0TpjD7AnwMHrRBJEMzt9TK1ROBj8JLkrCwvp2E1mB7u8AZr48rs1dTG"
                    + "RiUXA6kHprrMxIqW1ibbowaJS7JQ/V1jvDlpGoVWHtZJQQKBgQD+EHtHKDXgGFHDgsomwmqgkN9R4GL9w3QH1YEjdA1FlFEOkgKO"
                    + "sAdEuOHGJwYBxK5rse8sZhh6M4vJX3IUODiYT4JJhtSFWKLv49VeLZfolwin/hjOljIgWG5IZAYOIcU6KsOL30w6tUM68k8BAxsM"
                    + "3im+e8dV9keebPc5sVIYJwKBgQDdh7NWQcGi1X/DshYWWrjELjAyQbZ3FTCeRbsHRXieIuHVrkTyWIrb+JrpVl/ExLcMHP28TJ4R"
                    + "Uifxo6wwB1dy8bGoD+JLRv1IUiTM/MhlawdHIyDqbgZwi2n6BwWfDeLdbPeJgj2L5t1JSgg8OEvNO7Uz0cDuGJRqctc5Yo4oIwKB"
                    + "gAfJx42p3OTuuertYncHtK8RYdcnssEmsbLfx6KnlxSP9GAm968aFE71/+3MGnIJbnNctAE/a/arB9j3dQ7LnmiE33CTkoY37l6+"
                    + "NDc73JFDt/82WdpTXlwBeff8IPdj76DV2MK76KFQFyyCawuT5ctiMBNnxfeLoixoGLgLCII3AoGAUv6pEJLYIdJM6JtKrRtWB6Gq"
                    + "StnVq22T5mgHduTvGIfHBhAhIo5Lj7fnCa5jeMueLHqcETS/L4wRDPWd5+yINbcZMPaqeDtjXvnvcaDuzxg3BM7DYTDRVs7UaGjD"
                    + "EWDZcs2FO85Akq5ujyueRDlvJLfO3lgiKNGqoOrfeU9UJPMCgYEArOcK5uVSnYoaq7GurB3GSb3JONcwIerQWogp7DI5r76wS+D/"
                    + "9mIVyrayE+gqTayJR2bx6lmnOA85pbP+A3YkVcKLAfGLO7YFA4oByYSvR3GScxxk+/bqlBqLxA8pdpOzFl/HOr76g3GNGSOsMYsp"
                    + "e5UwnMxf7m6WJazOJrMsvlk=";

    private static ApiServer running;

    private final HttpServer http;
    private final ApiHandlers handlers;
    private final String base;
    /** When set, the control centre signs the API list with this key instead of its own (a test's call). */
    private volatile PrivateKey signingKeyOverride;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        handlers = new ApiHandlers(base, SeedData.load());
        http.createContext("/cc", this::controlCentre);
        http.createContext("/api/", this::api);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::file);
        http.createContext("/payment_history", this::paymentHistory);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server once on a free loopback port and points the app's remote config at it. */
    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            running = new ApiServer(0);
            running.writeRemoteConfigSettings();
        }
        return running;
    }

    /** A server of its own on a free port (tests), not pointed at by the remote config. */
    public static ApiServer startNew() throws IOException {
        return new ApiServer(0);
    }

    public void stop() {
        http.stop(0);
        synchronized (ApiServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public String baseUrl() {
        return base;
    }

    public String controlCentreUrl() {
        return base + "/cc";
    }

    public String apiUrl(String name) {
        return base + "/api/" + name;
    }

    public ApiHandlers state() {
        return handlers;
    }

    /** Signs the API list with another key from now on, so the app's signature check must refuse it. */
    public void signWith(PrivateKey key) {
        signingKeyOverride = key;
    }

    // ---- remote config: the Firebase stand-in's settings file, key "firebase", as the app's parsers decode it

    private void writeRemoteConfigSettings() throws IOException {
        String path = System.getProperty("remoteconfig.file");
        if (path != null && !path.isEmpty()) {
            return;
        }
        File file = File.createTempFile("remote_config", ".properties");
        file.deleteOnExit();
        Properties props = new Properties();
        props.setProperty("firebase", encodedRemoteConfig());
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.ISO_8859_1)) {
            props.store(out, "remote config of the server stand-in at " + base);
        }
        System.setProperty("remoteconfig.file", file.getAbsolutePath());
    }

    /** BackUp.RemoteConfig naming this server's control centre, in the encoding the app's parsers read. */
    public String encodedRemoteConfig() throws IOException {
        BackUp.RemoteConfig config = new BackUp.RemoteConfig();
        config.ccUrl = controlCentreUrl();
        config.biUrl = base + "/events";
        byte[] encrypted = ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(config), REMOTE_CONFIG_KEY);
        return LBEBase64.encode(encrypted);
    }

    // ---- control centre

    private void controlCentre(HttpExchange ex) throws IOException {
        try {
            ControlCenter.GetApisRequest request =
                    MessageNano.mergeFrom(new ControlCenter.GetApisRequest(), readBody(ex, CC_KEY));
            ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
            if (request.clientInfo == null || request.clientInfo.pkgName == null || request.clientInfo.pkgName.isEmpty()) {
                response.status = 0;
            } else {
                ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
                List<ControlCenter.Api> apis = new ArrayList<>();
                for (String name : handlers.names()) {
                    ControlCenter.Api api = new ControlCenter.Api();
                    api.name = name;
                    api.url = name.equals(ApiHandlers.LOG_FILE_UPLOAD) ? base + "/upload" : apiUrl(name);
                    apis.add(api);
                }
                group.apis = apis.toArray(new ControlCenter.Api[0]);
                ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
                list.groups = new ControlCenter.ApiGroup[] {group};
                response.apiGroupListBytes = MessageNano.toByteArray(list);
                response.sign = sign(response.apiGroupListBytes);
                response.status = 1;
            }
            reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), CC_KEY));
        } catch (Exception e) {
            reply(ex, 400, new byte[0]);
        }
    }

    private byte[] sign(byte[] data) throws Exception {
        PrivateKey key = signingKeyOverride;
        if (key == null) {
            key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(CC_PRIVATE_KEY)));
        }
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    // ---- APIs

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        ApiHandlers.Api api = handlers.api(name);
        if (api == null || !"POST".equals(ex.getRequestMethod())) {
            reply(ex, 404, new byte[0]);
            return;
        }
        MessageNano response;
        try {
            MessageNano request = MessageNano.mergeFrom(api.newRequest(), readBody(ex, API_KEY));
            response = api.handle(request);
        } catch (ApiHandlers.HttpError e) {
            reply(ex, e.code, new byte[0]);
            return;
        } catch (Exception e) {
            reply(ex, 400, new byte[0]);
            return;
        }
        reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(response), API_KEY));
    }

    private void upload(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String id = handlers.storeFile(body);
        reply(ex, 200, (base + "/files/" + id).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] data = handlers.file(ex.getRequestURI().getPath().substring("/files/".length()));
        if (data == null) {
            reply(ex, 404, new byte[0]);
        } else {
            reply(ex, 200, data);
        }
    }

    /**
     * {@code GET /payment_history?jid=J&token=T}: the user's orders; without a token, a page whose script asks the
     * app's bridge ({@code jsInteractive.getToken()}) for it and loads itself again with it.
     */
    private void paymentHistory(HttpExchange ex) throws IOException {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String page;
        if (query.get("token") == null) {
            page = "<html><body><script>location.replace(location.href + '&token=' + "
                    + "encodeURIComponent(jsInteractive.getToken()));</script></body></html>\n";
        } else {
            page = handlers.paymentHistoryPage(query.get("jid"), query.get("token"));
        }
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(page == null ? 403 : 200, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    // ---- wire

    private static byte[] readBody(HttpExchange ex, double key) throws IOException {
        byte[] plain = ProtoUtils.decryptAndUnzip(readAll(ex.getRequestBody()), key);
        return plain == null ? new byte[0] : plain;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** Runs the server on its own: prints its control-centre URL and the encoded remote config. */
    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("control centre: " + server.controlCentreUrl());
        System.out.println("firebase=" + server.encodedRemoteConfig());
        System.out.println("point the app at it with -Dremoteconfig.file=FILE holding the line above");
    }
}
