// Stand-in for the app's REST backend (not the real service): HTTP server entry point (start/stop/main) and request dispatch.
package apiserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private final HttpServer http;
    private final SlashRelay relay;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Router router = new Router();

    private ApiServer(int port) throws IOException {
        AuthHandlers.register(router, store);
        AccountHandlers.register(router, store);
        HealthHandlers.register(router, store);
        CareHandlers.register(router, store);
        MiscHandlers.register(router, store);
        // The JDK server answers 400 to any "//..." request target, so clients talk to a relay that rewrites it.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        try {
            relay = new SlashRelay(port, http.getAddress().getPort());
        } catch (IOException e) {
            http.stop(0);
            pool.shutdownNow();
            throw e;
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with its own state loaded from seed.json. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the API server on port " + port, e);
        }
    }

    public int port() { return relay.port(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        relay.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        Resp out;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        try {
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
            String[] segs = Router.split(path);
            for (int i = 0; i < segs.length; i++) segs[i] = Req.dec(segs[i].replace("+", "%2B"));
            Router.Match m = router.find(method, segs);
            if (m == null) throw ApiError.list(404, "Not found");
            if (m.methodMismatch) throw ApiError.list(405, "Method not allowed");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            Req r = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw, base);
            r.params = m.params;
            synchronized (store) {
                authorize(r, m.route.tier);
                out = toResp(m.route.handler.handle(r));
            }
        } catch (ApiError e) {
            out = Resp.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            out = Resp.json(500, J.o("errors", J.a("Internal server error: " + e)));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", out.contentType);
            out.headers.forEach(ex.getResponseHeaders()::set);
            ex.getResponseHeaders().set("Connection", "close");   // the relay serves one request per connection
            ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out.body); }
        } catch (IOException e) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private static Resp toResp(Object o) {
        if (o instanceof Resp) return (Resp) o;
        if (o instanceof JsonElement) return Resp.json(200, (JsonElement) o);
        return Resp.json(200, J.el(o == null ? J.o() : o));
    }

    private void authorize(Req r, Router.Tier tier) {
        String h = r.headers.getFirst("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        r.session = token == null ? null : store.sessions.get(token);
        switch (tier) {
            case NONE:
                return;
            case API:
                if (r.session == null) throw ApiError.list(401, "Invalid or missing API token");
                return;
            case USER:
            case PATIENT:
                if (r.session == null || !r.session.isUser()) throw ApiError.list(401, "You need to sign in before continuing");
                if (tier == Router.Tier.PATIENT) {
                    int pid = r.pi("pid");
                    if (!store.users.containsKey(pid)) throw ApiError.list(404, "Patient not found");
                    if (!store.canAccess(r.uid(), pid)) throw ApiError.list(403, "You are not authorized to access this patient");
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
