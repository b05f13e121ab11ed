// Stand-in for the app's REST backend (not the real service): loopback front door that rewrites "//api/..." request targets (which the JDK HttpServer rejects) to "/api/...".
package apiserver;

import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One request per connection: the head is rewritten, "Connection: close" is forced, then bytes are piped both ways. */
final class SlashRelay {
    private final ServerSocket server;
    private final int backendPort;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server-relay");
        t.setDaemon(true);
        return t;
    });

    SlashRelay(int port, int backendPort) throws IOException {
        this.backendPort = backendPort;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.submit(this::acceptLoop);
    }

    int port() { return server.getLocalPort(); }

    void stop() {
        try { server.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket c = server.accept();
                pool.submit(() -> relay(c));
            } catch (IOException e) {
                if (server.isClosed()) return;
            }
        }
    }

    private static String rewriteHead(String head) {
        String[] lines = head.split("\r\n");
        StringBuilder out = new StringBuilder();
        String[] first = lines[0].split(" ", 3);
        if (first.length == 3 && first[1].startsWith("//")) first[1] = first[1].replaceFirst("^/+", "/");
        out.append(String.join(" ", first)).append("\r\n");
        for (int i = 1; i < lines.length; i++) {
            String l = lines[i].toLowerCase();
            if (l.startsWith("connection:") || l.startsWith("keep-alive:") || l.startsWith("proxy-connection:")) continue;
            out.append(lines[i]).append("\r\n");
        }
        return out.append("Connection: close\r\n\r\n").toString();
    }

    private void relay(Socket c) {
        try (Socket client = c; Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int state = 0, b;
            while (state < 4 && (b = in.read()) != -1) {              // read up to CRLFCRLF
                head.write(b);
                state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : (b == '\r' ? 1 : 0);
                if (head.size() > 65536) return;
            }
            if (state < 4) return;
            OutputStream toBackend = backend.getOutputStream();
            toBackend.write(rewriteHead(head.toString(StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1));
            toBackend.flush();
            pool.submit(() -> pipe(in, toBackend, backend));
            pipe(backend.getInputStream(), client.getOutputStream(), null);
        } catch (IOException ignored) {
            // connection closed by either side
        }
    }

    private static void pipe(InputStream in, OutputStream out, Socket shutdownOnEof) {
        byte[] buf = new byte[16384];
        try {
            int n;
            while ((n = in.read(buf)) != -1) { out.write(buf, 0, n); out.flush(); }
            if (shutdownOnEof != null) shutdownOnEof.shutdownOutput();
        } catch (IOException ignored) {
            // the other direction closed the sockets
        }
    }
}
