// Stand-in for the app's REST backend (not the real service): an HTTP error with the JSON body shape the app's error classes read.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final JsonElement body;

    ApiError(int status, JsonElement body) {
        super(status + " " + body);
        this.status = status;
        this.body = body;
    }

    /** {"errors":["msg", ...]} */
    static ApiError list(int status, String... msgs) { return new ApiError(status, J.o("errors", J.a((Object[]) msgs))); }

    /** {"errors":{"field":["msg"]}} (422 validation shape). */
    static ApiError field(int status, String field, String msg) {
        return new ApiError(status, J.o("errors", J.o(field, J.a(msg))));
    }

    /** {"errors":{"field":["msg"]},"error_codes":["code"]} (appointment V2 shape). */
    static ApiError coded(int status, String field, String msg, String code) {
        JsonObject o = J.o("errors", J.o(field, J.a(msg)));
        if (code != null) o.add("error_codes", J.a(code));
        return new ApiError(status, o);
    }

    static ApiError notFound(String what) { return list(404, what + " not found"); }

    /** Collects field errors and throws one 422 when any were added. */
    static final class Fields {
        final JsonObject errors = new JsonObject();

        Fields add(String field, String msg) {
            if (!errors.has(field)) errors.add(field, J.a());
            errors.getAsJsonArray(field).add(msg);
            return this;
        }

        Fields require(JsonObject src, String... keys) {
            for (String k : keys) if (J.blank(J.str(src, k))) add(k, "can't be blank");
            return this;
        }

        void throwIfAny() { if (errors.size() > 0) throw new ApiError(422, J.o("errors", errors)); }
    }
}
