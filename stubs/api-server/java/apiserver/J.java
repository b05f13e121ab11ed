// Stand-in for the app's REST backend (not the real service): JSON and date helpers (Gson trees, ISO-8601 / yyyy-MM-dd).
package apiserver;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;

final class J {
    private J() {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    /** Builds an object from key/value pairs; null values are left out (the app reads a missing key as absent). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = el(kv[i + 1]);
            if (!v.isJsonNull()) o.add((String) kv[i], v);
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    // ---- readers (lenient: missing, null or wrong type gives the default) ----

    static JsonObject obj(JsonElement e, String k) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(k);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonElement e, String k) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(k);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : null;
    }

    static String str(JsonElement e, String k) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(k);
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive()) return v.getAsString();
        if (v.isJsonObject() && v.getAsJsonObject().has("abbrev")) return str(v, "abbrev");
        return v.toString();
    }

    static String s(JsonElement e, String k, String def) {
        String v = str(e, k);
        return v == null ? def : v;
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static Integer intv(JsonElement e, String k) {
        String v = str(e, k);
        if (blank(v)) return null;
        try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException ex) { return null; }
    }

    static int i(JsonElement e, String k, int def) { Integer v = intv(e, k); return v == null ? def : v; }

    static Double dbl(JsonElement e, String k) {
        String v = str(e, k);
        if (blank(v)) return null;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException ex) { return null; }
    }

    static Boolean boolv(JsonElement e, String k) {
        String v = str(e, k);
        if (v == null) return null;
        switch (v.trim().toLowerCase(Locale.ROOT)) {
            case "true": case "1": case "yes": case "y": return true;
            case "false": case "0": case "no": case "n": return false;
            default: return null;
        }
    }

    static boolean b(JsonElement e, String k, boolean def) { Boolean v = boolv(e, k); return v == null ? def : v; }

    static List<String> strings(JsonElement e, String k) {
        List<String> out = new ArrayList<>();
        JsonArray a = arr(e, k);
        if (a != null) for (JsonElement x : a) if (x != null && x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    static List<Integer> ints(JsonElement e, String k) {
        List<Integer> out = new ArrayList<>();
        JsonArray a = arr(e, k);
        if (a != null) for (JsonElement x : a) if (x != null && x.isJsonPrimitive()) out.add(x.getAsInt());
        return out;
    }

    static List<JsonObject> objs(JsonElement e, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = arr(e, k);
        if (a != null) for (JsonElement x : a) if (x != null && x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    /** Copies the listed keys (when present and not null) from src to dst. */
    static void copyKeys(JsonObject src, JsonObject dst, String... keys) {
        if (src == null) return;
        for (String k : keys) {
            JsonElement v = src.get(k);
            if (v != null && !v.isJsonNull()) dst.add(k, v.deepCopy());
        }
    }

    static boolean contains(String hay, String needle) {
        if (blank(needle)) return true;
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT));
    }

    // ---- dates ----

    static String iso(Instant t, ZoneId z) { return t == null ? null : ISO.format(t.atZone(z)); }

    static String day(LocalDate d) { return d == null ? null : d.toString(); }

    /** Parses ISO-8601 (with or without offset), epoch seconds/millis, yyyy-MM-dd, MM/dd/yyyy or Date.toString(). */
    static Instant parseInstant(String s, ZoneId z) {
        if (blank(s)) return null;
        s = s.trim();
        try {
            if (s.matches("-?\\d{9,13}")) {
                long n = Long.parseLong(s);
                return n > 100_000_000_000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
            }
        } catch (NumberFormatException ignored) { }
        try { return OffsetDateTime.parse(s).toInstant(); } catch (DateTimeParseException ignored) { }
        try { return Instant.parse(s); } catch (DateTimeParseException ignored) { }
        try { return LocalDateTime.parse(s.replace(' ', 'T')).atZone(z).toInstant(); } catch (DateTimeParseException ignored) { }
        try { return ZonedDateTime.parse(s, DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)).toInstant(); } catch (DateTimeParseException ignored) { }
        LocalDate d = parseDay(s);
        return d == null ? null : d.atStartOfDay(z).toInstant();
    }

    static LocalDate parseDay(String s) {
        if (blank(s)) return null;
        s = s.trim();
        try { return LocalDate.parse(s.length() > 10 && s.charAt(4) == '-' ? s.substring(0, 10) : s); } catch (DateTimeParseException ignored) { }
        try { return LocalDate.parse(s, DateTimeFormatter.ofPattern("MM/dd/yyyy")); } catch (DateTimeParseException ignored) { }
        try { return LocalDate.parse(s, DateTimeFormatter.ofPattern("M/d/yyyy")); } catch (DateTimeParseException ignored) { }
        return null;
    }

    static int age(LocalDate birth, LocalDate today) {
        return birth == null ? 0 : Period.between(birth, today).getYears();
    }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }
}
