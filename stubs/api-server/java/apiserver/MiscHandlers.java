// Stand-in for the app's REST backend (not the real service): messages, FAQs, countries, time zones, customer support, behavioral assessments, look-ups, deep links, push messaging send.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.*;

import static apiserver.Router.Tier.*;

final class MiscHandlers {
    static final String P = "api/v1/patients/{pid}";
    private final Store s;

    private MiscHandlers(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        MiscHandlers h = new MiscHandlers(s);
        r.post("api/v1/messages", USER, h::send);
        r.put("api/v1/users/{pid}/messages/{message_id}/read", PATIENT, q -> {
            JsonObject m = h.message(q.pi("pid"), q.pi("message_id"));
            m.addProperty("unread", false);
            return J.o("message", h.textJson(m));
        });
        r.get(P + "/messages/system", PATIENT, q -> h.thread(q, null));
        r.get(P + "/messages/conversations/{provider_id}", PATIENT, q -> h.thread(q, q.pi("provider_id")));
        r.get(P + "/messages/conversations", PATIENT, h::conversations);
        r.get(P + "/messages/contacts", PATIENT, q -> {
            JsonArray out = new JsonArray();
            for (int id : h.contacts(q.pi("pid"))) {
                JsonObject p = s.provider(id);
                out.add(J.o("id", id, "fullname", s.providerName(p), "full_name", s.providerName(p), "specialty", CareHandlers.specialty(s, p),
                        "photo_url", q.baseUrl + "api/v1/users/" + id + "/photo"));
            }
            return J.o("contacts", out, "contact_list", out);
        });
        r.get("api/v1/faqs", API, q -> J.o("faqs", s.seed.get("faqs")));
        r.get("api/v1/countries", API, q -> J.o("countries", s.seed.get("countries")));
        r.get("api/v1/states/timezones", API, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("states")) {
                JsonArray st = e.getAsJsonArray();
                out.add(J.o("state_abbrev", st.get(0), "name", st.get(1), "tz_code", st.get(3)));
            }
            return J.o("states", out);
        });
        r.post("api/v1/customer_support/messages", USER, h::supportMessage);
        r.get("api/v1/behavioral_health_assessments", USER, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objs(s.seed, "bh_assessments")) out.add(h.assessmentJson(a));
            return out;
        });
        r.get("api/v1/behavioral_health_assessments/{key}", USER, q -> h.assessmentJson(h.assessment(q.p("key"))));
        r.post(P + "/behavioral_health_assessments", PATIENT, h::scoreAssessment);
        r.post("api/v1/medications/search", API, q -> J.o("medications", h.filter("medications", h.term(q), h.max(q), "description")));
        r.post("api/v1/allergies/search", API, q -> J.o("allergies", h.filter("allergies", h.term(q), h.max(q), "name")));
        r.get("api/v1/chief_complaints/search", API, q -> J.o("chief_complaints", h.filter("chief_complaints", h.term(q), h.max(q), "title", "alternate_term")));
        r.get("api/v1/procedures/search", API, q -> h.filter("procedures", h.term(q), h.max(q), "name"));
        r.get("api/v1/clinical_concepts/search", API, q -> J.o("clinical_concepts", h.filter("clinical_concepts", h.term(q), h.max(q), "title", "icd10")));
        r.get("api/v1/lifestyle_questions", API, q -> J.o("lifestyle_questions", h.filter("lifestyle_questions", h.term(q), h.max(q), "name")));
        r.get("api/v1/insurance_payers", API, q -> J.o("insurance_payers", h.filter("insurance_payers", h.term(q), h.max(q), "description")));
        r.get("api/v1/behavioral_history_questions", API, q -> {
            JsonObject all = J.obj(J.obj(s.seed, "lookups"), "behavioral_history_questions"), out = new JsonObject();
            for (String k : all.keySet()) if (J.contains(k, h.term(q)) || J.contains(J.str(all, k), h.term(q))) out.add(k, all.get(k));
            return J.o("behavioral_history_questions", out);
        });
        r.post("api/v1/deep_link_credentials", USER, q -> {
            JsonObject in = q.wrapped("deep_link_credential");
            Integer timeout = J.intv(in, "timeout");
            int secs = timeout == null || timeout <= 0 ? 300 : Math.min(timeout, 3600);
            String uuid = UUID.randomUUID().toString();
            s.deepLinks.put(uuid, J.o("user_id", q.uid(), "expires", Instant.now().getEpochSecond() + secs));
            JsonObject c = J.o("uuid", uuid, "timeout", String.valueOf(secs));
            JsonObject out = c.deepCopy();
            out.add("deep_link_credential", c);
            return Resp.created(out);
        });
        r.get("api/v1/deep_link_credentials/{uuid}", NONE, q -> {
            JsonObject c = s.deepLinks.remove(q.p("uuid"));
            if (c == null || c.get("expires").getAsLong() < Instant.now().getEpochSecond()) throw ApiError.list(404, "This link has expired");
            return J.o("jwt", s.newSession("user", J.i(c, "user_id", 0)).token, "user", J.o("id", J.i(c, "user_id", 0), "type", "Patient"));
        });
        // Push messaging send (base URL .../fcm/): authorised by "key=<server key>", one message to a token, tokens or topic condition.
        r.post("fcm/send", NONE, q -> {
            String key = q.headers.getFirst("Authorization");
            // Any value after "key=" passes here, whereas the FCM legacy send endpoint answers 401
            // to a server key it does not recognise.
            if (key == null || !key.startsWith("key=") || key.length() == 4) throw ApiError.list(401, "Unauthorized");
            JsonObject m = q.body();
            if (!m.has("to") && !m.has("registration_ids") && !m.has("condition")) return J.o("error", "MissingRegistration");
            s.pushMessages.add(m);
            // Every accepted message gets a bare message_id here, whereas the FCM legacy endpoint
            // answers a token or token list with multicast_id, success, failure and per-token
            // results.
            return J.o("message_id", s.newId());
        });
    }

    // ---- messages ----

    JsonObject textJson(JsonObject m) {
        int pid = J.i(m, "patient_id", 0);
        String patient = s.fullName(s.user(pid));
        boolean system = J.b(m, "system", false), fromPatient = J.b(m, "from_patient", false);
        JsonObject p = system ? null : s.provider(J.i(m, "provider_id", 0));
        String other = system ? "Customer Support" : s.providerName(p);
        int otherId = system ? 0 : J.i(p, "id", 0);
        return J.o("id", J.i(m, "id", 0), "date_time", J.iso(Instant.ofEpochSecond(m.get("time").getAsLong()), s.zone),
                "from", fromPatient ? patient : other, "from_id", fromPatient ? pid : otherId, "to", fromPatient ? other : patient,
                "to_id", fromPatient ? otherId : pid, "subject", J.str(m, "subject"), "message", J.str(m, "body"), "body", J.str(m, "body"),
                "unread_status", !fromPatient && J.b(m, "unread", false), "replied_to_message_id", J.intv(m, "replied_to"));
    }

    JsonObject message(int pid, int id) {
        for (JsonObject m : s.messages) if (J.i(m, "id", 0) == id && J.i(m, "patient_id", 0) == pid) return m;
        throw ApiError.notFound("Message");
    }

    /** Providers the patient may write to: those seen (or booked) and those already in a conversation. */
    Set<Integer> contacts(int pid) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject a : s.appointments.values())
            if (J.i(a, "patient_id", 0) == pid && !"canceled".equals(J.str(a, "status"))) ids.add(J.i(a, "provider_id", 0));
        for (JsonObject m : s.messages) if (J.i(m, "patient_id", 0) == pid && m.has("provider_id")) ids.add(J.i(m, "provider_id", 0));
        return ids;
    }

    private List<JsonObject> messagesOf(int pid, Integer providerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.messages)
            if (J.i(m, "patient_id", 0) == pid && (providerId == null ? J.b(m, "system", false) : Objects.equals(J.intv(m, "provider_id"), providerId)))
                out.add(m);
        out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return out;
    }

    private Object thread(Req r, Integer providerId) {
        int pid = r.pi("pid");
        if (providerId != null) s.provider(providerId);
        List<JsonObject> all = messagesOf(pid, providerId);
        int unread = 0;
        for (JsonObject m : all) if (J.b(m, "unread", false) && !J.b(m, "from_patient", false)) unread++;
        JsonArray out = new JsonArray();
        for (JsonObject m : CareHandlers.page(all, r.qi("page"), r.qi("per_page"))) out.add(textJson(m));
        return J.o("messages", out, "unread", unread);
    }

    private Object conversations(Req r) {
        int pid = r.pi("pid");
        List<JsonObject> convs = new ArrayList<>();
        for (int prov : contacts(pid)) {
            List<JsonObject> msgs = messagesOf(pid, prov);
            if (msgs.isEmpty()) continue;
            JsonObject p = s.provider(prov), last = msgs.get(0);
            int unread = 0;
            for (JsonObject m : msgs) if (J.b(m, "unread", false) && !J.b(m, "from_patient", false)) unread++;
            convs.add(J.o("provider_id", prov, "unread_messages", unread, "recent_message_body", J.str(last, "body"),
                    "last_message_at", J.iso(Instant.ofEpochSecond(last.get("time").getAsLong()), s.zone), "most_recent_message", textJson(last),
                    "provider_availability", J.o("id", prov, "fullname", s.providerName(p), "gender", J.str(p, "gender"),
                            "photo_url", r.baseUrl + "api/v1/users/" + prov + "/photo", "specialty", CareHandlers.specialty(s, p),
                            "group_name", J.str(p, "group"), "availability_type", p.get("availability_type"))));
        }
        convs.sort((a, b) -> J.s(b, "last_message_at", "").compareTo(J.s(a, "last_message_at", "")));
        return J.arr(convs);
    }

    private Object send(Req r) {
        int pid = r.uid();
        JsonObject in = r.wrapped("message");
        ApiError.Fields f = new ApiError.Fields();
        Integer to = J.intv(in, "to_id");
        if (to == null) f.add("to_id", "can't be blank");
        else if (!s.providers.containsKey(to) || !contacts(pid).contains(to)) f.add("to_id", "is not one of your providers");
        String body = J.s(in, "body", J.str(in, "message"));
        if (J.blank(body)) f.add("body", "can't be blank");
        else if (body.length() > 5000) f.add("body", "is too long (maximum is 5000 characters)");
        Integer reply = J.intv(in, "replied_to_message_id");
        if (reply != null) {
            boolean ok = false;
            for (JsonObject m : s.messages) if (J.i(m, "id", 0) == reply && J.i(m, "patient_id", 0) == pid) ok = true;
            if (!ok) f.add("replied_to_message_id", "is not a message of this conversation");
        }
        f.throwIfAny();
        Instant now = Instant.now();
        JsonObject m = J.o("id", s.newId(), "patient_id", pid, "provider_id", to, "from_patient", true, "subject", J.s(in, "subject", "User Message"),
                "body", body.trim(), "time", now.getEpochSecond(), "unread", true, "replied_to", reply);
        s.messages.add(m);
        return Resp.created(J.o("id", J.i(m, "id", 0), "user_id", pid, "destination_user_id", to, "message_type_id", 1,
                "subject", J.str(m, "subject"), "message", J.str(m, "body"), "replied_to_message_id", reply, "created_at", J.iso(now, s.zone)));
    }

    private Object supportMessage(Req r) {
        JsonObject in = r.wrapped("message");
        int uid = J.i(in, "user_id", r.uid());
        if (!s.users.containsKey(uid) || !s.canAccess(r.uid(), uid)) throw ApiError.list(403, "You are not authorized to write for this user");
        new ApiError.Fields().require(in, "subject", "body").throwIfAny();
        Instant now = Instant.now();
        JsonObject m = J.o("id", s.newId(), "date_time", J.iso(now, s.zone), "from", s.fullName(s.user(uid)), "from_id", uid,
                "to", "Customer Support", "to_id", 0, "subject", J.str(in, "subject").trim(), "message", J.str(in, "body").trim(), "unread_status", false);
        s.supportMessages.add(m);
        return Resp.created(J.o("message", m));
    }

    // ---- behavioral health assessments ----

    JsonObject assessment(String key) {
        JsonObject a = s.lookup("bh_assessments", "key", key);
        if (a == null) throw ApiError.notFound("Assessment");
        return a;
    }

    JsonObject assessmentJson(JsonObject a) {
        JsonArray options = new JsonArray();
        for (JsonElement o : s.seed.getAsJsonArray("bh_options")) options.add(J.o("value", o.getAsJsonArray().get(0), "text", o.getAsJsonArray().get(1)));
        JsonArray qs = new JsonArray();
        for (JsonElement q : a.getAsJsonArray("questions"))
            qs.add(J.o("id", q.getAsJsonArray().get(0), "text", q.getAsJsonArray().get(1), "options", options));
        return J.o("key", J.str(a, "key"), "name", J.str(a, "name"), "description", J.str(a, "description"),
                "instructions", J.str(a, "instructions"), "questions", qs);
    }

    private Object scoreAssessment(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("assessment_response");
        String key = J.str(in, "assessment_key");
        if (J.blank(key)) throw ApiError.field(422, "assessment_key", "can't be blank");
        JsonObject a = assessment(key), responses = J.obj(in, "responses");
        Set<String> values = new HashSet<>();
        for (JsonElement o : s.seed.getAsJsonArray("bh_options")) values.add(o.getAsJsonArray().get(0).getAsString());
        ApiError.Fields f = new ApiError.Fields();
        int score = 0;
        JsonObject answered = new JsonObject();
        int index = 0;
        for (JsonElement q : a.getAsJsonArray("questions")) {
            // The app keys each answer by the question's zero-based position; an id key is taken too.
            String qid = q.getAsJsonArray().get(0).getAsString(), v = J.str(responses, qid);
            if (v == null) v = J.str(responses, String.valueOf(index));
            index++;
            if (v == null) f.add("responses", "Question " + qid + " is unanswered");
            else if (!values.contains(v.trim())) f.add("responses", v + " is not a valid answer to question " + qid);
            else { score += Integer.parseInt(v.trim()); answered.addProperty(qid, v.trim()); }
        }
        f.throwIfAny();
        JsonArray band = null;
        for (JsonElement b : a.getAsJsonArray("bands")) if (band == null && score <= b.getAsJsonArray().get(0).getAsInt()) band = b.getAsJsonArray();
        if (band == null) { JsonArray bands = a.getAsJsonArray("bands"); band = bands.get(bands.size() - 1).getAsJsonArray(); }
        JsonObject res = J.o("id", String.valueOf(s.newId()), "patient_id", String.valueOf(pid), "numeric_score", score,
                "text_score", band.get(1).getAsString(), "responses", answered,
                "results", J.o("summary", J.str(a, "name") + " score: " + score + " (" + band.get(1).getAsString() + ")",
                        "description", band.get(2).getAsString(),
                        "disclaimer", "This screening is not a diagnosis. Please talk to a provider about your results."));
        s.list(pid, "assessments").add(res);
        return Resp.created(J.o("assessment_response", res));
    }

    // ---- look-ups ----

    String term(Req r) {
        for (String k : new String[]{"q", "query", "search_str", "term", "name"}) if (r.q(k) != null) return r.q(k);
        String b = J.str(r.body(), "search_str");
        return b == null ? J.str(r.body(), "q") : b;
    }

    int max(Req r) {
        Integer m = r.qi("max_results");
        if (m == null) m = J.intv(r.body(), "max_results");
        return m == null || m <= 0 ? 25 : m;
    }

    JsonArray filter(String list, String term, int max, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objs(J.obj(s.seed, "lookups"), list)) {
            boolean hit = false;
            for (String f : fields) hit |= J.contains(J.str(o, f), term);
            if (hit && out.size() < max) out.add(o);
        }
        return out;
    }
}
