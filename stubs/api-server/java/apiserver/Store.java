// Stand-in for the app's REST backend (not the real service): the in-memory state of one server, loaded fresh from seed.json.
package apiserver;

import com.google.gson.*;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;

final class Store {
    static final class Session {
        final String token, kind; final int userId;
        Session(String token, String kind, int userId) { this.token = token; this.kind = kind; this.userId = userId; }
        boolean isUser() { return "user".equals(kind); }
    }

    static final class Slot {
        final int id, providerId, minutes; final Instant start; final List<String> types;
        Integer appointmentId;
        Slot(int id, int providerId, Instant start, int minutes, List<String> types) {
            this.id = id; this.providerId = providerId; this.start = start; this.minutes = minutes; this.types = types;
        }
    }

    final JsonObject seed;
    final ZoneId zone;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 5000;

    final Map<String, Session> sessions = new HashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();          // patients, incl. internal keys (password, pin)
    final Map<Integer, Set<Integer>> grants = new HashMap<>();             // patient id -> users allowed to act for it
    final Map<Integer, JsonObject> records = new HashMap<>();              // patient id -> health record / account extras
    final Map<Integer, JsonObject> providers = new LinkedHashMap<>();
    final Map<Integer, Slot> slots = new LinkedHashMap<>();
    final Map<Integer, JsonObject> appointments = new LinkedHashMap<>();
    final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> supportMessages = new ArrayList<>();
    final Map<Integer, JsonObject> ratings = new HashMap<>();              // appointment id -> rating
    final Map<Integer, byte[]> photos = new HashMap<>();
    final Map<Integer, String> photoTypes = new HashMap<>();
    final Map<String, JsonObject> eligibilityChecks = new HashMap<>();
    final Map<String, JsonObject> ssoTransfers = new HashMap<>();
    final Map<String, JsonObject> deepLinks = new HashMap<>();
    final Map<Integer, Set<String>> devices = new HashMap<>();
    final List<JsonObject> pushMessages = new ArrayList<>();               // bodies sent to fcm/send
    final Set<String> registeredMembers = new HashSet<>();
    final Map<String, Integer> memberIds = new HashMap<>();                // roster member id -> numeric eligible-member id

    Store() {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found on the class path (apiserver/seed.json)");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        zone = ZoneId.of(J.s(seed, "time_zone", "America/Los_Angeles"));
        load();
    }

    private void load() {
        for (JsonObject p : J.objs(seed, "patients")) {
            JsonObject u = p.deepCopy();
            int id = u.get("id").getAsInt();
            users.put(id, u);
            if (u.has("member_id")) registeredMembers.add(J.str(u, "member_id"));
            Integer parent = J.intv(u, "parent_id");
            if (parent != null && J.b(u, "authorized", true)) grant(id, parent);
            JsonObject rec = rec(id);
            if (u.has("pharmacy_id")) rec.add("pharmacy", pharmacy(J.i(u, "pharmacy_id", 0)));
            JsonObject card = J.obj(u, "credit_card");
            if (card != null) { card.addProperty("subscriber_card_id", newId()); rec.add("credit_card", card); }
            if (J.obj(u, "security_answers") != null) rec.add("security_answers", u.get("security_answers"));
        }
        JsonObject hr = J.obj(seed, "health_records");
        if (hr != null) for (String pid : hr.keySet()) {
            JsonObject src = hr.getAsJsonObject(pid);
            for (String k : src.keySet()) for (JsonObject item : J.objs(src, k)) {
                JsonObject it = item.deepCopy();
                it.addProperty("id", newId());
                it.addProperty("source", "Self Reported");
                list(Integer.parseInt(pid), k).add(it);
            }
        }
        LocalDate today = LocalDate.now(zone);
        for (JsonObject p : J.objs(seed, "providers")) {
            int id = p.get("id").getAsInt();
            providers.put(id, p);
            ZoneId pz = zone;
            int minutes = J.i(p, "slot_minutes", 30);
            for (int d : J.ints(p, "slot_days"))
                for (String t : J.strings(p, "slot_times")) {
                    Instant start = today.plusDays(d).atTime(LocalTime.parse(t)).atZone(pz).toInstant();
                    int sid = newId();
                    slots.put(sid, new Slot(sid, id, start, minutes, J.strings(p, "availability_type")));
                }
        }
        Instant now = Instant.now();
        for (JsonObject a : J.objs(seed, "past_appointments")) {
            JsonObject ap = new JsonObject();
            int id = newId();
            ap.addProperty("id", id);
            J.copyKeys(a, ap, "patient_id", "provider_id", "type_id", "chief_complaint", "method", "diagnosis");
            Instant start = now.minus(Duration.ofDays(J.i(a, "days_ago", 7))).truncatedTo(java.time.temporal.ChronoUnit.HOURS);
            ap.addProperty("start", start.getEpochSecond());
            ap.addProperty("minutes", 15);
            ap.addProperty("status", "completed");
            ap.addProperty("created", start.minus(Duration.ofDays(1)).getEpochSecond());
            ap.addProperty("state", "CA");
            appointments.put(id, ap);
        }
        for (JsonObject a : J.objs(seed, "upcoming_appointments")) {
            JsonObject ap = new JsonObject();
            int id = newId();
            ap.addProperty("id", id);
            J.copyKeys(a, ap, "patient_id", "provider_id", "type_id", "chief_complaint", "method", "phone");
            Instant start = today.plusDays(J.i(a, "days_ahead", 3)).atTime(LocalTime.parse(J.s(a, "time", "10:00"))).atZone(zone).toInstant();
            ap.addProperty("start", start.getEpochSecond());
            ap.addProperty("minutes", 15);
            ap.addProperty("status", "scheduled");
            ap.addProperty("created", now.getEpochSecond());
            ap.addProperty("state", "CA");
            appointments.put(id, ap);
        }
        for (JsonObject x : J.objs(seed, "appointment_requests")) {
            JsonObject rq = x.deepCopy();
            int id = newId();
            rq.addProperty("id", id);
            rq.addProperty("date", today.plusDays(J.i(x, "days_ahead", 5)).toString());
            rq.addProperty("state", "CA");
            rq.addProperty("created", now.getEpochSecond());
            requests.put(id, rq);
        }
        for (JsonObject m : J.objs(seed, "messages")) {
            JsonObject msg = m.deepCopy();
            msg.addProperty("id", newId());
            msg.addProperty("time", now.minus(Duration.ofHours(J.i(m, "hours_ago", 1))).getEpochSecond());
            messages.add(msg);
        }
    }

    // ---- ids, tokens, sessions ----

    int newId() { return ++nextId; }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    Session newSession(String kind, int userId) {
        Session s = new Session(randomToken(24), kind, userId);
        sessions.put(s.token, s);
        return s;
    }

    boolean apiCredentialsOk(String key, String password) {
        for (JsonObject c : J.objs(seed, "api_credentials"))
            if (Objects.equals(J.str(c, "api_key"), key) && Objects.equals(J.str(c, "password"), password)) return true;
        return false;
    }

    // ---- users, families, access ----

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw ApiError.list(404, "Patient not found");
        return u;
    }

    JsonObject userByLogin(String login) {
        if (J.blank(login)) return null;
        for (JsonObject u : users.values())
            if (login.equalsIgnoreCase(J.str(u, "username")) || login.equalsIgnoreCase(J.str(u, "email"))) return u;
        return null;
    }

    boolean usernameTaken(String name) {
        for (JsonObject u : users.values()) if (name != null && name.equalsIgnoreCase(J.str(u, "username"))) return true;
        return false;
    }

    void grant(int patientId, int userId) { grants.computeIfAbsent(patientId, k -> new HashSet<>()).add(userId); }

    void revoke(int patientId, int userId) { Set<Integer> s = grants.get(patientId); if (s != null) s.remove(userId); }

    /** viewer may act for patient: itself, or the patient authorised it. */
    boolean canAccess(int viewer, int patient) {
        return viewer == patient || grants.getOrDefault(patient, Set.of()).contains(viewer);
    }

    int familyRoot(int id) {
        Integer parent = J.intv(users.get(id), "parent_id");
        return parent != null && users.containsKey(parent) ? parent : id;
    }

    /** The family (primary first, then members in creation order). */
    List<JsonObject> family(int id) {
        int root = familyRoot(id);
        List<JsonObject> out = new ArrayList<>();
        out.add(users.get(root));
        for (JsonObject u : users.values())
            if (Objects.equals(J.intv(u, "parent_id"), root) && J.i(u, "id", 0) != root) out.add(u);
        return out;
    }

    String fullName(JsonObject u) {
        return (J.s(u, "first_name", "") + " " + J.s(u, "last_name", "")).trim();
    }

    LocalDate birth(JsonObject u) { return J.parseDay(J.str(u, "birthdate")); }

    int age(JsonObject u) { return J.age(birth(u), LocalDate.now(zone)); }

    int memberId(String rosterId) { return memberIds.computeIfAbsent(rosterId, k -> newId()); }

    /** Roster entries of pid's affiliation that belong to pid's family group and have no account yet. */
    List<JsonObject> eligibleMembers(int pid) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject root = users.get(familyRoot(pid)), aff = affiliationOf(pid);
        String primary = J.str(root, "member_id");
        if (aff == null || primary == null) return out;
        for (JsonObject m : J.objs(aff, "members"))
            if (primary.equals(J.str(m, "primary_member_id")) && !registeredMembers.contains(J.str(m, "member_id"))) out.add(m);
        return out;
    }

    // ---- per-patient record ----

    JsonObject rec(int pid) { return records.computeIfAbsent(pid, k -> new JsonObject()); }

    JsonArray list(int pid, String key) {
        JsonObject r = rec(pid);
        if (!r.has(key) || !r.get(key).isJsonArray()) r.add(key, new JsonArray());
        return r.getAsJsonArray(key);
    }

    static JsonObject findById(JsonArray a, int id) {
        for (JsonElement e : a) if (e.isJsonObject() && J.i(e, "id", -1) == id) return e.getAsJsonObject();
        return null;
    }

    static boolean removeById(JsonArray a, int id) {
        for (int i = 0; i < a.size(); i++) if (J.i(a.get(i), "id", -1) == id) { a.remove(i); return true; }
        return false;
    }

    // ---- seed look-ups ----

    JsonObject affiliation(Integer id) {
        for (JsonObject a : J.objs(seed, "affiliations")) if (id != null && J.i(a, "id", -1) == id) return a;
        return null;
    }

    JsonObject affiliationOf(int pid) {
        JsonObject a = affiliation(J.intv(users.get(familyRoot(pid)), "affiliation_id"));
        if (a == null) a = affiliation(J.intv(users.get(pid), "affiliation_id"));
        return a;
    }

    JsonObject providerType(Integer id) {
        for (JsonObject t : J.objs(seed, "provider_types")) if (id != null && J.i(t, "id", -1) == id) return t;
        return null;
    }

    JsonObject provider(int id) {
        JsonObject p = providers.get(id);
        if (p == null) throw ApiError.list(404, "Provider not found");
        return p;
    }

    String providerName(JsonObject p) {
        return (J.s(p, "title", "") + " " + J.s(p, "first_name", "") + " " + J.s(p, "last_name", "")).trim();
    }

    JsonObject pharmacy(int id) {
        for (JsonObject p : J.objs(seed, "pharmacies")) if (J.i(p, "id", -1) == id) return p.deepCopy();
        return null;
    }

    JsonObject lookup(String name, String key, Object value) {
        for (JsonObject o : J.objs(seed, name)) if (String.valueOf(value).equals(J.str(o, key))) return o;
        return null;
    }

    /** States table rows: [code, name, id, tz]. Accepts code, full name or numeric id. */
    JsonArray state(String any) {
        if (J.blank(any)) return null;
        for (JsonElement e : seed.getAsJsonArray("states")) {
            JsonArray s = e.getAsJsonArray();
            if (any.equalsIgnoreCase(s.get(0).getAsString()) || any.equalsIgnoreCase(s.get(1).getAsString())
                    || any.equals(s.get(2).getAsString())) return s;
        }
        return null;
    }

    String stateCode(String any) {
        JsonArray s = state(any);
        return s != null ? s.get(0).getAsString() : (J.blank(any) ? null : any.trim().toUpperCase(Locale.ROOT));
    }

    Integer stateId(String any) { JsonArray s = state(any); return s == null ? null : s.get(2).getAsInt(); }

    // ---- slots ----

    List<Slot> freeSlots(int providerId) {
        List<Slot> out = new ArrayList<>();
        Instant now = Instant.now();
        for (Slot s : slots.values())
            if (s.providerId == providerId && s.appointmentId == null && s.start.isAfter(now)) out.add(s);
        out.sort(Comparator.comparing(s -> s.start));
        return out;
    }
}
