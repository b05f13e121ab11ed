// Stand-in for the app's REST backend (not the real service): a non-default response (status, content type, raw bytes, extra headers).
package apiserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Resp {
    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new HashMap<>();

    Resp(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Resp json(int status, JsonElement e) {
        return new Resp(status, "application/json; charset=utf-8", J.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Resp created(JsonElement e) { return json(201, e); }

    static Resp html(String html) { return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
}
