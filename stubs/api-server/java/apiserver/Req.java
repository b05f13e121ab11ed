// Stand-in for the app's REST backend (not the real service): one incoming request (path params, query, JSON body, session).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method, path, baseUrl;
    final Headers headers;
    final byte[] raw;
    final Map<String, String> query;
    Map<String, String> params = new HashMap<>();
    Store.Session session;
    private JsonElement body;

    Req(String method, String path, String rawQuery, Headers headers, byte[] raw, String baseUrl) {
        this.method = method; this.path = path; this.headers = headers; this.raw = raw; this.baseUrl = baseUrl;
        this.query = parseQuery(rawQuery);
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : dec(pair.substring(i + 1));
            m.putIfAbsent(k, v);
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    String p(String name) { return params.get(name); }

    int pi(String name) {
        try { return Integer.parseInt(params.get(name)); }
        catch (RuntimeException e) { throw ApiError.list(404, "Not found"); }
    }

    String q(String name) { String v = query.get(name); return v == null || v.isEmpty() || v.equals("null") ? null : v; }

    Integer qi(String name) {
        String v = q(name);
        try { return v == null ? null : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
    }

    boolean qb(String name) { String v = q(name); return v != null && (v.equalsIgnoreCase("true") || v.equals("1")); }

    /** Parsed JSON body; an empty body is {}; a non-object body is wrapped as {"_": body}. */
    JsonObject body() {
        if (body == null) {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (s.isEmpty() || s.equals("\"\"")) body = new JsonObject();
            else try { body = JsonParser.parseString(s); }
            catch (RuntimeException e) { throw ApiError.list(400, "Malformed JSON body"); }
            if (!body.isJsonObject()) { JsonObject o = new JsonObject(); o.add("_", body); body = o; }
        }
        return body.getAsJsonObject();
    }

    /** body[key] when it is an object, otherwise the body itself (tolerates unwrapped payloads). */
    JsonObject wrapped(String... keys) {
        for (String k : keys) { JsonObject o = J.obj(body(), k); if (o != null) return o; }
        return body();
    }

    int uid() { return session.userId; }
}
