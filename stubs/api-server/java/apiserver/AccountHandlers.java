// Stand-in for the app's REST backend (not the real service): account, family, authorisations, photo, credit card (and the card tokenization service's tokenize), password/PIN, devices, webviews.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static apiserver.Router.Tier.*;

final class AccountHandlers {
    static final String P = "api/v1/patients/{pid}";
    private final Store s;
    /** The card service's tokens with the brand of the number each stands for. */
    private final Map<String, String> tokenTypes = new ConcurrentHashMap<>();

    private AccountHandlers(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        AccountHandlers h = new AccountHandlers(s);
        r.get("api/v2/patients/{pid}", PATIENT, q -> {
            JsonObject p = h.patientJson(q.pi("pid"), q.uid(), q.baseUrl);
            return J.o("patient", p, "patient_profile", p);
        });
        r.put(P, PATIENT, h::update);
        r.post("api/v2/patients/{pid}/authorizations", PATIENT, h::grant);
        r.delete("api/v2/patients/{pid}/authorizations/{authorized_user_id}", PATIENT, h::revoke);
        r.get(P + "/cancel_reasons", PATIENT, q -> J.o("cancel_reasons", s.seed.get("cancel_reasons")));
        r.put(P + "/photo", PATIENT, h::uploadPhoto);
        r.get("api/v1/users/{id}/photo", USER, h::photo);
        r.get("static/logos/{file}", NONE, q -> new Resp(200, "image/png", Blobs.png(32, q.p("file").hashCode())));
        r.post(P + "/confirmation_email", PATIENT, q -> {
            String email = J.str(s.user(q.pi("pid")), "email");
            if (J.blank(email)) throw ApiError.field(422, "email", "is missing");
            return J.o("message", "A confirmation e-mail was sent to " + email);
        });
        r.get(P + "/previous_providers", PATIENT, h::previousProviders);
        r.get(P + "/credit_card", PATIENT, q -> {
            JsonObject c = J.obj(s.rec(q.pi("pid")), "credit_card");
            return c == null ? J.o() : J.o("credit_card", h.cardJson(q.pi("pid"), c));
        });
        r.post(P + "/credit_card", PATIENT, h::saveCard);
        r.post("hostedpci/tokenize", NONE, h::tokenize);
        r.put(P + "/credit_card", PATIENT, h::saveCard);
        r.delete(P + "/credit_card", PATIENT, q -> {
            if (s.rec(q.pi("pid")).remove("credit_card") == null) throw ApiError.notFound("Credit card");
            return J.o("message", "Credit card removed");
        });
        r.put(P + "/password", PATIENT, h::changePassword);
        r.put(P + "/pin", PATIENT, h::changePin);
        r.post("api/v1/devices", USER, q -> {
            String token = J.str(q.wrapped("device"), "token");
            if (J.blank(token)) throw ApiError.field(422, "token", "can't be blank");
            s.devices.computeIfAbsent(q.uid(), k -> new LinkedHashSet<>()).add(token);
            return Resp.created(J.o("device", J.o("token", token, "user_id", q.uid())));
        });
        r.get("api/v1/users/{pid}/mobile_configuration", PATIENT, q -> h.mobileConfiguration(q.pi("pid")));
        r.put("api/v1/users/{pid}/mobile_configuration", PATIENT, h::saveMobileConfiguration);
        r.get(P + "/family_members", PATIENT, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.family(q.pi("pid"))) out.add(h.familyMemberJson(m, q.uid(), q.baseUrl));
            return J.o("family_members", out);
        });
        r.post(P + "/family_members", PATIENT, h::addFamilyMember);
        r.get(P + "/eligible_members", PATIENT, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.eligibleMembers(q.pi("pid"))) out.add(h.eligibleJson(q.pi("pid"), m));
            return J.o("eligible_members", out);
        });
        r.get(P + "/eligible_members/{id}", PATIENT, q -> {
            JsonObject e = h.eligibleJson(q.pi("pid"), h.eligible(q.pi("pid"), q.pi("id")));
            JsonObject out = e.deepCopy();
            out.add("eligible_member", e);
            return out;
        });
        r.get("api/v1/webviews/new", USER, h::webview);
    }

    // ---- patient views ----

    JsonObject patientJson(int pid, int viewer, String base) {
        JsonObject u = s.user(pid);
        JsonObject aff = s.affiliationOf(pid);
        String state = J.str(u, "state");
        JsonArray st = s.state(state);
        LocalDate birth = s.birth(u);
        boolean therapy = J.b(aff, "therapy_enabled", false), psych = J.b(aff, "psychiatry_enabled", false);
        JsonArray family = new JsonArray();
        for (JsonObject m : s.family(pid)) family.add(familyMemberJson(m, viewer, base));
        JsonArray eligible = new JsonArray();
        for (JsonObject m : s.eligibleMembers(pid)) eligible.add(eligibleJson(pid, m));
        JsonArray types = new JsonArray();
        for (JsonObject t : J.objs(s.seed, "provider_types")) types.add(J.a(J.i(t, "id", 0), J.str(t, "name"), J.str(t, "key")));
        int unread = 0;
        for (JsonObject m : s.messages) if (J.i(m, "patient_id", 0) == pid && J.b(m, "unread", false) && !J.b(m, "from_patient", false)) unread++;
        boolean primary = J.intv(u, "parent_id") == null;
        return J.o("id", pid, "username", J.str(u, "username"), "first_name", J.str(u, "first_name"), "middle_name", J.str(u, "middle_name"),
                "last_name", J.str(u, "last_name"), "fullname", s.fullName(u), "email", J.str(u, "email"),
                "email_confirmed", J.b(u, "email_confirmed", !J.blank(J.str(u, "email"))), "gender", J.str(u, "gender"),
                "birthdate", birth == null ? null : J.iso(birth.atStartOfDay(s.zone).toInstant(), s.zone), "age", s.age(u),
                "address1", J.str(u, "address1"), "address2", J.str(u, "address2"), "city", J.str(u, "city"),
                "state", state == null ? null : J.o("abbrev", state, "name", st == null ? null : st.get(1).getAsString(), "id", st == null ? null : st.get(2)),
                "zip", J.str(u, "zip"), "country", J.s(u, "country", "US"), "phone", J.str(u, "phone"), "cell", J.str(u, "cell"),
                "emergency_contact_number", J.str(u, "emergency_contact_number"), "parent_id", J.intv(u, "parent_id"),
                "photo_url", base + "api/v1/users/" + pid + "/photo", "mobile_security_pin_uuid", J.str(u, "mobile_security_pin_uuid"),
                "can_add_family_members", primary, "total_allowed_family_members", 6, "is_primary", primary, "unread_message_count", unread,
                "affiliation", AuthHandlers.affiliationJson(aff, base), "magellan", false, "therapy_enabled", therapy, "psychiatry_enabled", psych,
                "behavioral_health_enabled", therapy || psych, "dermatology_enabled", J.b(aff, "dermatology_enabled", false),
                "completed_medical_history", s.rec(pid).has("medical_history"), "hide_billing", false, "hide_family_members", false,
                "eligible_members", eligible, "provider_types", types, "is_authorized", s.canAccess(s.familyRoot(pid), pid), "family_members", family,
                "upcoming_appointments", CareHandlers.upcoming(s, pid, base), "pending_update_appointments", J.a(),
                "remote_monitoring_enabled", J.b(u, "remote_monitoring_enabled", false), "user_status", J.o("id", 1, "name", "active"), "assist_phone_number", J.str(aff, "assist_phone_number"),
                "unpaid_balance", J.dbl(u, "unpaid_balance") == null ? 0.0 : J.dbl(u, "unpaid_balance"));
    }

    JsonObject familyMemberJson(JsonObject m, int viewer, String base) {
        int id = J.i(m, "id", 0);
        return J.o("id", id, "full_name", s.fullName(m), "first_name", J.str(m, "first_name"), "last_name", J.str(m, "last_name"),
                "email", J.str(m, "email"), "username", J.str(m, "username"), "gender", J.str(m, "gender"), "age", s.age(m),
                "phone", J.str(m, "phone"), "address1", J.str(m, "address1"), "address2", J.str(m, "address2"), "city", J.str(m, "city"),
                "state_id", J.str(m, "state"), "zip", J.str(m, "zip"), "birthdate", J.str(m, "birthdate"), "parent_id", J.intv(m, "parent_id"),
                "relationship", J.s(m, "relationship", J.intv(m, "parent_id") == null ? null : "Other"),
                "photo", base + "api/v1/users/" + id + "/photo", "is_authorized", s.canAccess(viewer, id),
                "email_confirmed", J.b(m, "email_confirmed", !J.blank(J.str(m, "email"))), "can_access_me", s.canAccess(id, viewer),
                "upcoming_appointments", CareHandlers.upcoming(s, id, base));
    }

    /** MdlFamilyMember (response of adding a member). */
    JsonObject addedMemberJson(JsonObject m, String base) {
        int id = J.i(m, "id", 0);
        JsonObject o = J.o("id", id, "relationship", J.str(m, "relationship"), "first_name", J.str(m, "first_name"), "last_name", J.str(m, "last_name"),
                "email", J.str(m, "email"), "username", J.str(m, "username"), "gender", J.str(m, "gender"), "phone", J.str(m, "phone"),
                "address1", J.str(m, "address1"), "address2", J.str(m, "address2"), "city", J.str(m, "city"), "state", J.str(m, "state"),
                "zip", J.str(m, "zip"), "birthdate", J.str(m, "birthdate"), "is_primary", false, "photo", base + "api/v1/users/" + id + "/photo",
                "primary_authorized", s.canAccess(J.i(m, "parent_id", 0), id), "email_confirmed", J.b(m, "email_confirmed", false), "upcoming_appointments", J.a());
        return o;
    }

    JsonObject eligibleJson(int pid, JsonObject m) {
        JsonObject root = s.users.get(s.familyRoot(pid));
        return J.o("id", s.memberId(J.str(m, "member_id")), "user_id", J.i(root, "id", 0),
                "fullname", J.str(m, "first_name") + " " + J.str(m, "last_name"), "first_name", J.str(m, "first_name"),
                "last_name", J.str(m, "last_name"), "birthdate", J.str(m, "birthdate"), "gender", J.str(m, "gender"),
                "address1", J.str(root, "address1"), "city", J.str(root, "city"), "state_id", J.str(root, "state"), "zip", J.str(root, "zip"),
                "parent_id", J.i(root, "id", 0), "affiliation_id", J.intv(root, "affiliation_id"), "is_active", true,
                "email_confirmed", false, "upcoming_appointments", J.a());
    }

    JsonObject eligible(int pid, int id) {
        for (JsonObject m : s.eligibleMembers(pid)) if (s.memberId(J.str(m, "member_id")) == id) return m;
        throw ApiError.notFound("Eligible member");
    }

    // ---- account update ----

    private Object update(Req r) {
        int pid = r.pi("pid");
        JsonObject u = s.user(pid), p = r.wrapped("patient");
        ApiError.Fields f = new ApiError.Fields();
        for (String k : new String[]{"first_name", "last_name"}) if (p.has(k) && J.blank(J.str(p, k))) f.add(k, "can't be blank");
        if (p.has("email") && !J.blank(J.str(p, "email")) && !AuthHandlers.validEmail(J.str(p, "email"))) f.add("email", "is invalid");
        if (!J.blank(J.str(p, "email")))
            for (JsonObject o : s.users.values())
                if (J.i(o, "id", 0) != pid && J.str(p, "email").trim().equalsIgnoreCase(J.s(o, "username", ""))) f.add("email", "has already been taken");
        String zip = J.str(p, "zip");
        if (zip != null && !zip.trim().matches("\\d{5}(-\\d{4})?")) f.add("zip", "is invalid");
        String state = J.str(p, "state");
        if (!J.blank(state) && s.state(state) == null && !state.trim().matches("[A-Za-z]{2}")) f.add("state", "is invalid");
        String phone = J.str(p, "phone");
        if (!J.blank(phone) && phone.replaceAll("\\D", "").length() != 10) f.add("phone", "must have 10 digits");
        if (p.has("birthdate") && !J.blank(J.str(p, "birthdate"))) {
            LocalDate b = J.parseDay(J.str(p, "birthdate"));
            if (b == null || !b.isBefore(LocalDate.now(s.zone))) f.add("birthdate", "is invalid");
        }
        f.throwIfAny();
        J.copyKeys(p, u, "first_name", "middle_name", "last_name", "email", "gender", "address1", "address2", "city", "zip", "cell",
                "emergency_contact_number", "country");
        if (!J.blank(phone)) u.addProperty("phone", phone.replaceAll("\\D", ""));
        if (!J.blank(state)) u.addProperty("state", s.stateCode(state));
        if (!J.blank(J.str(p, "birthdate"))) u.addProperty("birthdate", J.parseDay(J.str(p, "birthdate")).toString());
        boolean valid = !J.blank(J.str(u, "address1")) && !J.blank(J.str(u, "city")) && J.s(u, "zip", "").matches("\\d{5}(-\\d{4})?");
        return J.o("patient", patientJson(pid, r.uid(), r.baseUrl), "valid_address", valid);
    }

    private Object grant(Req r) {
        int pid = r.pi("pid");
        Integer target = J.intv(r.wrapped("authorization"), "authorized_user_id");
        if (target == null) throw ApiError.field(422, "authorized_user_id", "can't be blank");
        if (!s.users.containsKey(target) || s.familyRoot(target) != s.familyRoot(pid) || target == pid)
            throw ApiError.list(422, "User is not a member of this family");
        s.grant(pid, target);
        return J.o("authorization", J.o("patient_id", pid, "authorized_user_id", target));
    }

    private Object revoke(Req r) {
        int pid = r.pi("pid"), target = r.pi("authorized_user_id");
        JsonObject u = s.user(pid);
        if (!s.canAccess(target, pid) || target == pid) throw ApiError.notFound("Authorization");
        if (Objects.equals(J.intv(u, "parent_id"), target) && s.age(u) < 18)
            throw ApiError.list(422, "Access to a minor's account cannot be removed");
        s.revoke(pid, target);
        return J.o("message", "Authorization removed");
    }

    // ---- photo ----

    private Object uploadPhoto(Req r) {
        int pid = r.pi("pid");
        JsonObject ph = J.obj(r.body(), "photo");
        if (ph == null) ph = r.body();
        String data = J.str(ph, "file_data"), type = J.s(ph, "content_type", "");
        if (J.blank(data)) throw ApiError.field(422, "file_data", "can't be blank");
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            if (J.blank(type)) type = data.substring(5, Math.max(5, data.indexOf(';')));
            data = data.substring(comma + 1);
        }
        if (J.blank(type)) {
            String fn = J.s(ph, "filename", "").toLowerCase(Locale.ROOT);
            type = fn.endsWith(".png") ? "image/png" : fn.endsWith(".jpg") || fn.endsWith(".jpeg") ? "image/jpeg" : "";
        }
        if (!type.startsWith("image/")) throw ApiError.field(422, "content_type", "must be an image");
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(data); }
        catch (IllegalArgumentException e) { throw ApiError.field(422, "file_data", "is not valid base64"); }
        if (bytes.length == 0) throw ApiError.field(422, "file_data", "is empty");
        if (bytes.length > 5 * 1024 * 1024) throw ApiError.list(413, "Photo is too large (maximum is 5 MB)");
        s.photos.put(pid, bytes);
        s.photoTypes.put(pid, type);
        return J.o("photo", r.baseUrl + "api/v1/users/" + pid + "/photo");
    }

    private Object photo(Req r) {
        int id = r.pi("id");
        if (!s.users.containsKey(id) && !s.providers.containsKey(id)) throw ApiError.notFound("User");
        if (s.users.containsKey(id) && s.users.containsKey(r.uid()) && s.familyRoot(id) != s.familyRoot(r.uid()))
            throw ApiError.list(403, "You are not authorized to see this photo");
        byte[] b = s.photos.get(id);
        if (b != null) return new Resp(200, s.photoTypes.getOrDefault(id, "image/png"), b);
        return new Resp(200, "image/png", Blobs.png("medium".equalsIgnoreCase(r.q("size")) ? 48 : 96, id));
    }

    // ---- previous providers ----

    private Object previousProviders(Req r) {
        int pid = r.pi("pid");
        List<JsonObject> aps = new ArrayList<>();
        long now = java.time.Instant.now().getEpochSecond();
        for (JsonObject a : s.appointments.values())
            if (J.i(a, "patient_id", 0) == pid && !"canceled".equals(J.str(a, "status")) && a.get("start").getAsLong() <= now) aps.add(a);
        aps.sort((a, b) -> Long.compare(b.get("start").getAsLong(), a.get("start").getAsLong()));
        Map<Integer, JsonObject> byProvider = new LinkedHashMap<>();
        Map<Integer, Long> first = new LinkedHashMap<>();
        for (JsonObject a : aps) first.put(J.i(a, "provider_id", 0), a.get("start").getAsLong());
        for (JsonObject a : aps) {
            int prov = J.i(a, "provider_id", 0);
            if (byProvider.containsKey(prov)) continue;
            JsonObject p = s.provider(prov);
            int unread = 0;
            for (JsonObject m : s.messages)
                if (J.i(m, "patient_id", 0) == pid && J.i(m, "provider_id", 0) == prov && J.b(m, "unread", false) && J.b(m, "from_provider", false)) unread++;
            byProvider.put(prov, J.o("id", prov, "fullname", s.providerName(p), "specialty", CareHandlers.specialty(s, p),
                    "start_date", J.iso(java.time.Instant.ofEpochSecond(first.get(prov)), s.zone),
                    "last_appointment", J.iso(java.time.Instant.ofEpochSecond(a.get("start").getAsLong()), s.zone),
                    "photo_url", r.baseUrl + "api/v1/users/" + prov + "/photo", "reason_for_visit", J.str(a, "chief_complaint"),
                    "primary_diagnosis", J.str(a, "diagnosis"), "after_care_instruction_completed", "completed".equals(J.str(a, "status")),
                    "unread_count", unread, "cust_appointment_id", J.i(a, "id", 0), "patient_id", pid));
        }
        List<JsonObject> all = new ArrayList<>(byProvider.values());
        return J.o("allowed_physicians", J.arr(CareHandlers.page(all, r.qi("page"), r.qi("per_page"))));
    }

    // ---- credit card ----

    JsonObject cardJson(int pid, JsonObject c) {
        return J.o("subscriber_id", pid, "subscriber_card_id", J.i(c, "subscriber_card_id", pid * 10 + 1),
                "billing_data", J.o("name", J.str(c, "name"), "address1", J.str(c, "address1"), "address2", J.str(c, "address2"),
                        "city", J.str(c, "city"), "state", J.str(c, "state"), "state_abbrev", J.str(c, "state"), "zip", J.str(c, "zip"),
                        "country", J.s(c, "country", "US")),
                "card_data", J.o("last_four", J.str(c, "last_four"), "type", J.s(c, "type", "UNKNOWN"), "active", true,
                        "expiration_month", J.intv(c, "expiration_month"), "expiration_year", J.intv(c, "expiration_year")));
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String cardType(String n) {
        if (n.startsWith("4")) return "VISA";
        if (n.matches("5[1-5].*|2[2-7].*")) return "MASTERCARD";
        if (n.matches("3[47].*")) return "AMEX";
        if (n.matches("6(011|5).*")) return "DISCOVER";
        if (n.matches("3(0[0-5]|[68]).*")) return "DINERSCLUB";
        if (n.matches("35.*")) return "JCB";
        return "UNKNOWN";
    }

    /**
     * The card tokenization service's part (an outside service, not this backend's): a form post of
     * server id, card number and CVV answers with form-encoded tokens; a token keeps the card's last four and its brand.
     */
    private Object tokenize(Req r) {
        Map<String, String> form = Req.parseQuery(new String(r.raw, StandardCharsets.UTF_8));
        String number = form.getOrDefault("cc", "").replaceAll("[\\s-]", ""), cvv = form.getOrDefault("cvv", "");
        String text;
        if (J.blank(form.get("sid")) || !number.matches("\\d{12,19}") || !luhn(number) || !cvv.matches("\\d{3,4}")) {
            text = "status=error&errId=invalid_card";
        } else {
            String token = "tok" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + number.substring(number.length() - 4);
            tokenTypes.put(token, cardType(number));
            text = "status=success&hpciCC=" + token + "&hpciCVV=tok" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        }
        return new Resp(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Object saveCard(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("credit_card");
        JsonObject card = J.obj(in, "card_data"), bill = J.obj(in, "billing_data");
        if (card == null) card = new JsonObject();
        if (bill == null) bill = new JsonObject();
        JsonObject old = J.obj(s.rec(pid), "credit_card");
        JsonObject c = old == null || "POST".equals(r.method) ? new JsonObject() : old.deepCopy();
        ApiError.Fields f = new ApiError.Fields();
        String number = J.str(card, "card_number");
        if (number != null) number = number.replaceAll("[\\s-]", "");
        if (J.blank(number) && c.get("last_four") == null && J.blank(J.str(card, "last_four"))) f.add("card_number", "can't be blank");
        else if (!J.blank(number) && number.matches("\\d+")) {
            if (number.length() < 12 || number.length() > 19 || !luhn(number)) f.add("card_number", "is invalid");
            else { c.addProperty("last_four", number.substring(number.length() - 4)); c.addProperty("type", cardType(number)); }
        } else if (!J.blank(number)) {                       // a HostedPCI token: keep it, the type comes from the request or the token
            c.addProperty("token", number);
            c.addProperty("last_four", J.s(card, "last_four", number.length() >= 4 ? number.substring(number.length() - 4) : number));
            c.addProperty("type", J.s(card, "type", tokenTypes.getOrDefault(number, "UNKNOWN")));
        } else if (!J.blank(J.str(card, "last_four"))) {
            c.addProperty("last_four", J.str(card, "last_four"));
            c.addProperty("type", J.s(card, "type", J.s(c, "type", "UNKNOWN")));
        }
        String cvv = J.str(card, "cvv");
        if (!J.blank(cvv) && cvv.matches("\\d+") && !cvv.matches("\\d{3,4}")) f.add("cvv", "is invalid");
        Integer month = J.intv(card, "expiration_month"), year = J.intv(card, "expiration_year");
        if (month == null) month = J.intv(c, "expiration_month");
        if (year == null) year = J.intv(c, "expiration_year");
        if (month == null || year == null) f.add("expiration_date", "can't be blank");
        else {
            if (year < 100) year += 2000;
            if (month < 1 || month > 12) f.add("expiration_month", "is invalid");
            else if (YearMonth.of(year, month).isBefore(YearMonth.now(s.zone))) f.add("expiration_date", "The credit card has expired");
        }
        String zip = J.str(bill, "zip");
        if (!J.blank(zip) && !zip.trim().matches("\\d{5}(-\\d{4})?")) f.add("zip", "is invalid");
        f.throwIfAny();
        c.addProperty("expiration_month", month);
        c.addProperty("expiration_year", year);
        J.copyKeys(bill, c, "name", "address1", "address2", "city", "zip", "country");
        String st = J.blank(J.str(bill, "state")) ? J.str(bill, "state_abbrev") : J.str(bill, "state");
        if (!J.blank(st)) c.addProperty("state", s.stateCode(st));
        if (!c.has("subscriber_card_id")) c.addProperty("subscriber_card_id", s.newId());
        s.rec(pid).add("credit_card", c);
        JsonObject out = J.o("credit_card", cardJson(pid, c));
        return "POST".equals(r.method) ? Resp.created(out) : out;
    }

    // ---- password / PIN / session restore ----

    private Object changePassword(Req r) {
        JsonObject u = s.user(r.pi("pid")), b = r.wrapped("user", "patient");
        if (J.blank(J.str(u, "password"))) throw ApiError.list(422, "This account has no password");
        String old = J.str(b, "old_password"), pw = J.str(b, "password"), conf = J.str(b, "password_confirmation");
        if (J.blank(old) || !old.equals(J.str(u, "password"))) throw ApiError.list(422, "Current password is incorrect");
        if (J.blank(pw)) throw ApiError.list(422, "Password can't be blank");
        if (pw.equals(old)) throw ApiError.list(422, "New password should be different from your current password");
        if (conf != null && !conf.equals(pw)) throw ApiError.list(422, "Password confirmation doesn't match Password");
        if (AuthHandlers.passwordProblem(pw) != null) throw ApiError.list(422, AuthHandlers.passwordProblem(pw));
        if (J.strings(u, "password_history").contains(pw)) throw ApiError.list(422, "This password has already been used. Please select a new Password");
        if (!u.has("password_history")) u.add("password_history", new JsonArray());
        u.getAsJsonArray("password_history").add(old);
        u.addProperty("password", pw);
        return J.o("message", "Your password has been updated");
    }

    private Object changePin(Req r) {
        JsonObject u = s.user(r.pi("pid")), b = r.wrapped("pin", "user");
        String current = J.str(u, "pin"), oldPin = J.str(b, "pin"), newPin = J.str(b, "new_pin"), password = J.str(b, "current_password");
        if (current != null) {
            boolean ok = current.equals(oldPin) || (!J.blank(password) && password.equals(J.str(u, "password")));
            if (!ok) throw ApiError.list(422, "Old passcode does not match with our records");
        } else if (J.blank(newPin)) newPin = oldPin;
        if (J.blank(newPin) || !newPin.matches("\\d{4}")) throw ApiError.list(422, "PIN must be 4 digits");
        String uuid = J.blank(J.str(b, "mobile_security_pin_uuid")) ? J.s(u, "mobile_security_pin_uuid", UUID.randomUUID().toString())
                : J.str(b, "mobile_security_pin_uuid");
        u.addProperty("pin", newPin);
        u.addProperty("mobile_security_pin_uuid", uuid);
        boolean global = J.b(b, "is_global", false);
        return J.o("pin", J.o("is_global", global, "mobile_security_pin_uuid", uuid), "mobile_security_pin_uuid", uuid);
    }

    JsonObject mobileConfiguration(int pid) {
        return J.o("mobile_configuration", J.o("user_id", pid, "session_restore", J.s(s.rec(pid), "session_restore", "password")));
    }

    private Object saveMobileConfiguration(Req r) {
        int pid = r.pi("pid");
        String v = J.str(r.wrapped("mobile_configuration"), "session_restore");
        if (!"pin".equals(v) && !"password".equals(v)) throw ApiError.field(422, "session_restore", "must be pin or password");
        if ("pin".equals(v) && J.blank(J.str(s.user(pid), "pin"))) throw ApiError.field(422, "session_restore", "requires a PIN to be set first");
        s.rec(pid).addProperty("session_restore", v);
        return mobileConfiguration(pid);
    }

    // ---- family members ----

    private Object addFamilyMember(Req r) {
        int pid = r.pi("pid");
        JsonObject primary = s.user(pid), in = J.obj(r.body(), "user");
        if (in == null) in = new JsonObject();
        if (J.intv(primary, "parent_id") != null) throw ApiError.list(422, "Only the primary account holder can add family members");
        if (s.family(pid).size() >= 6) throw ApiError.list(422, "You have reached the maximum number of family members");
        String eligibleId = J.str(r.body(), "eligible_id");
        JsonObject roster = null;
        if (!J.blank(eligibleId)) {
            int eid;
            try { eid = Integer.parseInt(eligibleId.trim()); } catch (NumberFormatException e) { throw ApiError.notFound("Eligible member"); }
            for (JsonObject m : J.objs(s.affiliationOf(pid), "members"))
                if (s.memberIds.getOrDefault(J.str(m, "member_id"), -1) == eid) roster = m;
            if (roster == null) throw ApiError.notFound("Eligible member");
            if (s.registeredMembers.contains(J.str(roster, "member_id"))) throw ApiError.list(422, "Dependent is already registered");
        }
        String first = J.s(in, "first_name", J.str(roster, "first_name")), last = J.s(in, "last_name", J.str(roster, "last_name"));
        String rel = J.s(in, "relationship", J.str(roster, "relationship"));
        LocalDate birth = J.parseDay(J.s(in, "birthdate", J.str(roster, "birthdate")));
        List<String> errors = new ArrayList<>();
        String username = J.str(in, "username"), password = J.str(in, "password");
        if (!J.blank(username) && s.usernameTaken(username.trim())) errors.add("Username already exists");   // first: the app maps it
        if (J.blank(first)) errors.add("First name can't be blank");
        if (J.blank(last)) errors.add("Last name can't be blank");
        if (birth == null || !birth.isBefore(LocalDate.now(s.zone))) errors.add("Birthdate is invalid");
        if (rel == null || !Set.of("Child", "Spouse", "Other").contains(rel)) errors.add("Relationship must be Child, Spouse or Other");
        int age = J.age(birth, LocalDate.now(s.zone));
        if (birth != null && "Child".equals(rel) && age >= 18 && roster == null) errors.add("A child family member must be under 18 years old");
        if (birth != null && !"Child".equals(rel) && age < 18) errors.add("An adult family member must be at least 18 years old");
        if (!J.blank(username)) {
            if (AuthHandlers.passwordProblem(password) != null) errors.add(AuthHandlers.passwordProblem(password));
            else if (in.has("password_confirmation") && !password.equals(J.str(in, "password_confirmation")))
                errors.add("Password confirmation doesn't match Password");
        }
        String email = J.str(in, "email");
        if (!J.blank(email) && !AuthHandlers.validEmail(email)) errors.add("Email is invalid");
        if (!errors.isEmpty()) throw new ApiError(422, J.o("errors", J.arr(errors)));
        JsonObject m = new JsonObject();
        int id = s.newId();
        m.addProperty("id", id);
        m.addProperty("parent_id", pid);
        m.addProperty("first_name", first.trim());
        m.addProperty("last_name", last.trim());
        m.addProperty("birthdate", birth.toString());
        m.addProperty("relationship", rel);
        m.addProperty("gender", J.s(in, "gender", J.str(roster, "gender")));
        for (String k : new String[]{"phone", "address1", "address2", "city", "zip", "country"})
            m.addProperty(k, J.s(in, k, J.str(primary, k)));
        m.addProperty("state", s.stateCode(J.s(in, "state", J.str(primary, "state"))));
        if (!J.blank(email)) m.addProperty("email", email.trim());
        m.addProperty("email_confirmed", J.blank(email));   // an e-mail given waits for its activation; none leaves none to confirm
        if (!J.blank(username)) { m.addProperty("username", username.trim()); m.addProperty("password", password); }
        m.addProperty("affiliation_id", J.i(primary, "affiliation_id", 0));
        String member = roster != null ? J.str(roster, "member_id") : J.str(in, "member_id");
        if (!J.blank(member)) { m.addProperty("member_id", member); s.registeredMembers.add(member); }
        s.users.put(id, m);
        s.grant(id, pid);
        if (!J.blank(J.str(in, "security_id")) && !J.blank(J.str(in, "answer")))
            s.rec(id).add("security_answers", J.o(J.str(in, "security_id"), J.str(in, "answer")));
        return Resp.created(J.o("family_member", addedMemberJson(m, r.baseUrl)));
    }

    // ---- webviews ----

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object webview(Req r) {
        Integer pid = r.qi("patient_id");
        int who = pid == null ? r.uid() : pid;
        if (!s.users.containsKey(who)) throw ApiError.notFound("Patient");
        if (!s.canAccess(r.uid(), who)) throw ApiError.list(403, "You are not authorized to access this patient");
        String name = J.blank(r.q("webview_name")) ? "dashboard" : r.q("webview_name");
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(r.query).entrySet())
            if (e.getKey().startsWith("webview_params")) params.append("<li>").append(esc(e.getKey())).append(" = ").append(esc(e.getValue())).append("</li>");
        String url = r.q("webview_url");
        Resp page = Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(name) + "</title></head><body><h1 id=\"webview-name\">" + esc(name) + "</h1>"
                + "<p id=\"patient\">" + esc(s.fullName(s.users.get(who))) + " (" + who + ")</p>"
                + (url == null ? "" : "<p><a id=\"webview-url\" href=\"" + esc(url) + "\">" + esc(url) + "</a></p>")
                + (params.length() == 0 ? "" : "<ul>" + params + "</ul>")
                + "<p><small>Local stand-in page, not the real service.</small></p></body></html>");
        // The page signs the viewer in on the web, as such a page does: a web session in a cookie.
        page.headers.put("Set-Cookie", "_session_id=" + s.newSession("web", r.uid()).token + "; Path=/; HttpOnly");
        return page;
    }
}
