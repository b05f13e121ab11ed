// Stand-in for the app's REST backend (not the real service): API token, sign-in (password/PIN/SSO/dependent/refresh), recovery, version, settings, registration, affiliations.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static apiserver.Router.Tier.*;

final class AuthHandlers {
    static final String MSG_BLANK = "Please enter a valid Username or Email, and a password to continue";
    static final String MSG_WRONG = "Your Username or Password is incorrect. Please try again or if you don't remember your password, reset it now.";
    static final String MSG_LOCKED = "Too many login failures have caused your account to lock";
    static final String MSG_PIN = "Invalid PIN. Please try again.";
    static final int MAX_FAILURES = 10;

    private final Store s;

    private AuthHandlers(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        AuthHandlers h = new AuthHandlers(s);
        r.post("api/v1/api_auth", NONE, h::apiAuth);
        r.post("api/v1/patient_auth", API, h::signIn);
        r.post("api/v1/patient_auth/pin", API, h::signInByPin);
        r.post("api/v1/patient_auth/sso", API, h::singleSignOn);
        r.post("api/v1/patient_auth/refresh", USER, h::refresh);
        r.post("api/v1/patient_auth/dependents/{dependent_id}", USER, h::dependent);
        r.post("api/v1/sdk_sso_transfers", API, h::ssoTransfer);
        r.get("api/v1/sdk_sso_transfers/{token}", API, q -> {
            JsonObject t = s.ssoTransfers.get(q.p("token"));
            if (t == null) throw ApiError.notFound("SSO transfer");
            return J.o("sdk_sso_transfer", t);
        });
        r.post("api/v1/users/forgot_password", API, h::forgotPassword);
        r.post("api/v1/users/forgot_username", API, h::forgotUsername);
        r.get("api/v1/mobile_versions/compatibility", API, h::versionCheck);
        r.get("api/v1/system_settings", API, h::systemSettings);
        r.get("api/v1/security_questions", API, q -> J.o("questions", s.seed.get("security_questions")));
        r.get("api/v1/users/username_availability", API, h::usernameAvailability);
        r.post("api/v1/patients", API, h::registerPatient);
        r.get("api/v1/affiliations/{id}", API, q -> J.o("affiliation", h.affiliationJson(h.affiliation(q.pi("id")), q.baseUrl)));
        r.get("api/v1/affiliations/coverage", API, h::coverage);
        r.get("api/v1/affiliations/search", API, h::searchAffiliations);
        r.get("api/v1/affiliations/eligibility", API, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objs(s.seed, "affiliations")) out.add(h.eligibilityJson(a));
            return out;
        });
        r.get("api/v1/affiliations/eligibility/{id}", API, q -> h.eligibilityJson(h.affiliation(q.pi("id"))));
        r.get("api/v1/affiliations/eligibility/search", API, q -> {
            for (JsonObject a : J.objs(s.seed, "affiliations"))
                if (!J.blank(q.q("name")) && (J.contains(J.str(a, "name"), q.q("name")) || J.contains(J.str(a, "description"), q.q("name"))))
                    return h.eligibilityJson(a);
            throw ApiError.notFound("Affiliation");
        });
        r.get("api/v1/affiliations/{affiliation_id}/services", USER, q -> {
            JsonObject a = h.affiliation(q.pi("affiliation_id"));
            return J.o("modules", h.modules(a, "modules", false), "prime_modules", h.modules(a, "prime_modules", true));
        });
        r.post("api/v1/eligibility_checks", API, h::eligibilityCheck);
        r.get("api/v1/eligibility_checks/{token}", API, q -> {
            JsonObject c = s.eligibilityChecks.get(q.p("token"));
            if (c == null) throw ApiError.notFound("Eligibility check");
            return J.o("eligibility_check", c);
        });
    }

    // ---- tokens and sign-in ----

    private Object apiAuth(Req r) {
        JsonObject auth = r.wrapped("auth");
        if (!s.apiCredentialsOk(J.str(auth, "api_key"), J.str(auth, "password")))
            throw ApiError.list(401, "Invalid API key or password");
        return J.o("jwt", s.newSession("api", 0).token);
    }

    /** The optional "api" block of sign-in bodies must carry the API credentials. */
    private void checkApiBlock(JsonObject body) {
        JsonObject api = J.obj(body, "api");
        if (api != null && (api.has("username") || api.has("password"))
                && !s.apiCredentialsOk(J.str(api, "username"), J.str(api, "password")))
            throw ApiError.list(401, "Invalid API key or password");
    }

    private JsonObject session(JsonObject user) {
        int id = J.i(user, "id", 0);
        return J.o("jwt", s.newSession("user", id).token, "user", J.o("id", id, "type", "Patient"));
    }

    private Object signIn(Req r) {
        JsonObject b = r.body();
        checkApiBlock(b);
        JsonObject auth = J.obj(b, "auth");
        String login = J.str(auth, "username"), password = J.str(auth, "password");
        if (J.blank(login) || J.blank(password)) throw ApiError.list(401, MSG_BLANK);
        JsonObject u = s.userByLogin(login.trim());
        if (u == null || J.blank(J.str(u, "password"))) throw ApiError.list(401, MSG_WRONG);
        int failures = J.i(u, "failed_logins", 0);
        if (failures >= MAX_FAILURES) throw ApiError.list(401, MSG_LOCKED);
        if (!password.equals(J.str(u, "password"))) {
            u.addProperty("failed_logins", ++failures);
            throw ApiError.list(401, failures >= MAX_FAILURES ? MSG_LOCKED : MSG_WRONG);
        }
        u.addProperty("failed_logins", 0);
        return session(u);
    }

    /** Accepts {pin, mobile_security_pin_uuid} as (PIN, device uuid) or, as AuthenticationCenter.isPinValid sends it, (username, PIN). */
    private Object signInByPin(Req r) {
        JsonObject b = r.body();
        checkApiBlock(b);
        JsonObject auth = J.obj(b, "auth");
        String pin = J.str(auth, "pin"), uuid = J.str(auth, "mobile_security_pin_uuid");
        if (!J.blank(pin) && !J.blank(uuid)) {
            for (JsonObject u : s.users.values()) {
                String upin = J.str(u, "pin");
                if (upin == null) continue;
                boolean byDevice = pin.equals(upin) && uuid.equals(J.str(u, "mobile_security_pin_uuid"));
                boolean byUser = uuid.equals(upin) && (pin.equalsIgnoreCase(J.s(u, "username", "")) || pin.equalsIgnoreCase(J.s(u, "email", "")));
                if (byDevice || byUser) return session(u);
            }
        }
        throw ApiError.list(401, MSG_PIN);
    }

    private JsonObject userForSso(JsonObject d) {
        String member = J.blank(J.str(d, "memberid")) ? J.str(d, "subscriberid") : J.str(d, "memberid");
        for (JsonObject u : s.users.values()) {
            if (!J.blank(member) && member.equalsIgnoreCase(J.s(u, "member_id", ""))) return u;
            if (J.blank(member) && !J.blank(J.str(d, "email")) && J.str(d, "email").equalsIgnoreCase(J.s(u, "email", ""))) return u;
        }
        return null;
    }

    private Object singleSignOn(Req r) {
        JsonObject b = r.body();
        checkApiBlock(b);
        JsonObject u = userForSso(J.obj(b, "auth"));
        if (u == null) throw ApiError.list(401, "no member found");
        return session(u);
    }

    /** Creates the account when the SSO member is on an affiliation roster and not yet registered. */
    private Object ssoTransfer(Req r) {
        JsonObject d = r.wrapped("sso_login");
        String member = J.blank(J.str(d, "memberid")) ? J.str(d, "subscriberid") : J.str(d, "memberid");
        String token = s.randomToken(12);
        JsonObject t = J.o("completed", true, "token", token, "memberid", member, "subscriberid", J.str(d, "subscriberid"));
        JsonObject roster = null, aff = null;
        for (JsonObject a : J.objs(s.seed, "affiliations"))
            for (JsonObject m : J.objs(a, "members"))
                if (member != null && member.equalsIgnoreCase(J.str(m, "member_id"))) { roster = m; aff = a; }
        if (userForSso(d) != null || (member != null && s.registeredMembers.contains(member))) {
            t.addProperty("eligible", false);
            t.addProperty("reason", "Member is already registered");
        } else if (roster == null) {
            t.addProperty("eligible", false);
            t.addProperty("reason", "Member not found in the eligibility file");
        } else {
            JsonObject u = new JsonObject();
            int id = s.newId();
            u.addProperty("id", id);
            u.addProperty("username", J.s(d, "email", member));
            u.addProperty("email", J.str(d, "email"));
            u.addProperty("first_name", J.s(d, "firstname", J.str(roster, "first_name")));
            u.addProperty("last_name", J.s(d, "lastname", J.str(roster, "last_name")));
            u.addProperty("birthdate", J.s(roster, "birthdate", J.str(d, "birthdate")));
            u.addProperty("gender", "F".equals(J.str(d, "gender")) ? "Female" : "M".equals(J.str(d, "gender")) ? "Male" : J.str(roster, "gender"));
            J.copyKeys(d, u, "phone", "address1", "address2", "city", "zip");
            u.addProperty("state", s.stateCode(J.str(d, "state")));
            u.addProperty("affiliation_id", J.i(aff, "id", 0));
            u.addProperty("member_id", member);
            s.users.put(id, u);
            s.registeredMembers.add(member);
            t.addProperty("eligible", true);
        }
        s.ssoTransfers.put(token, t);
        return J.o("sdk_sso_transfer", t);
    }

    private Object refresh(Req r) {
        checkApiBlock(r.body());
        return session(s.user(r.uid()));
    }

    private Object dependent(Req r) {
        int dep = r.pi("dependent_id");
        if (!s.users.containsKey(dep) || !s.canAccess(r.uid(), dep))
            throw ApiError.list(401, "You do not have access to this family member's account");
        return session(s.users.get(dep));
    }

    // ---- credential recovery ----

    private List<JsonObject> byEmailOrUsername(String v) {
        List<JsonObject> out = new ArrayList<>();
        if (!J.blank(v)) for (JsonObject u : s.users.values())
            if (v.trim().equalsIgnoreCase(J.s(u, "email", "")) || v.trim().equalsIgnoreCase(J.s(u, "username", ""))) out.add(u);
        return out;
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    private Object forgotPassword(Req r) {
        List<JsonObject> found = byEmailOrUsername(J.str(r.body(), "email"));
        found.removeIf(u -> J.blank(J.str(u, "email")));
        if (found.isEmpty()) throw ApiError.list(409, "Invalid username or email");
        if (found.size() > 1) throw ApiError.list(409, "This email is registered multiple times");
        JsonObject u = found.get(0);
        u.addProperty("reset_token", s.randomToken(16));
        return J.o("message", "Password reset instructions were sent to " + mask(J.str(u, "email")));
    }

    private Object forgotUsername(Req r) {
        String email = J.str(r.body(), "email");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : s.users.values()) if (email != null && email.trim().equalsIgnoreCase(J.s(u, "email", ""))) found.add(u);
        if (found.isEmpty()) throw ApiError.list(409, "Invalid username or email");
        if (found.size() > 1) throw ApiError.list(409, "This email is registered multiple times");
        return J.o("message", "Your username was sent to " + mask(email.trim()));
    }

    // ---- bootstrap ----

    private Object versionCheck(Req r) {
        JsonObject v = J.obj(s.seed, "mobile_version");
        Integer code = r.qi("version_code");
        if (code == null) throw ApiError.field(422, "version_code", "can't be blank");
        int upgrade = code >= J.i(v, "latest_code", 0) ? 0 : code >= J.i(v, "minimum_code", 0) ? 1 : 2;
        String msg = upgrade == 0 ? "Your app is up to date."
                : upgrade == 1 ? "A new version (" + J.str(v, "latest") + ") is available."
                : "This version is no longer supported. Please update to " + J.str(v, "latest") + ".";
        return J.o("mobile_version", J.str(v, "latest"), "upgrade", upgrade, "message", msg);
    }

    private Object systemSettings(Req r) {
        JsonObject c = J.obj(s.seed, "system_settings");
        String ws = r.baseUrl + J.s(c, "websync_path", "websync.ashx");
        Object[][] rows = {{"patient_portal_url", r.baseUrl}, {"websync_url", ws}, {"turn_username", J.str(c, "turn_username")},
                {"turn_password", J.str(c, "turn_password")}, {"stun_addresses", c.get("stun_addresses")}, {"turn_addresses", c.get("turn_addresses")}};
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.length; i++) out.add(J.o("id", i + 1, "name", rows[i][0], "value", rows[i][1]));
        return J.o("system_settings", out);
    }

    // ---- registration ----

    private Object usernameAvailability(Req r) {
        String u = r.q("username");
        String reason = J.blank(u) ? "Username can't be blank"
                : u.trim().length() < 4 ? "Username is too short (minimum is 4 characters)"
                : s.usernameTaken(u.trim()) ? "Username already exists" : null;
        return J.o("available", reason == null, "reason", reason);
    }

    static boolean validEmail(String e) { return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static String passwordProblem(String p) {
        if (p == null || p.length() < 8) return "Password is too short (minimum is 8 characters)";
        if (!p.matches(".*[A-Za-z].*") || !p.matches(".*\\d.*")) return "Password must include at least one letter and one number";
        return null;
    }

    JsonObject affiliation(int id) {
        JsonObject a = s.affiliation(id);
        if (a == null) throw ApiError.notFound("Affiliation");
        return a;
    }

    JsonObject coverageFor(String zip, String state) {
        JsonObject fallback = null;
        for (JsonObject a : J.objs(s.seed, "affiliations")) {
            if (zip != null && J.strings(a, "zips").contains(zip)) return a;
            if (state != null && J.strings(a, "states").contains(state)) return a;
            if (!J.b(a, "verify_eligibility", false) && fallback == null) fallback = a;
        }
        return fallback;
    }

    private JsonObject rosterMember(JsonObject aff, String memberId) {
        for (JsonObject m : J.objs(aff, "members")) if (memberId != null && memberId.trim().equalsIgnoreCase(J.str(m, "member_id"))) return m;
        return null;
    }

    private Object registerPatient(Req r) {
        JsonObject p = r.wrapped("patient");
        List<String> errors = new ArrayList<>();
        String[][] required = {{"first_name", "First name"}, {"last_name", "Last name"}, {"username", "Username"}, {"email", "Email"},
                {"password", "Password"}, {"birthdate", "Birthdate"}, {"zip", "Zip"}};
        for (String[] f : required) if (J.blank(J.str(p, f[0]))) errors.add(f[1] + " can't be blank");
        String email = J.str(p, "email"), username = J.str(p, "username"), password = J.str(p, "password");
        if (!J.blank(email) && !validEmail(email)) errors.add("Email is invalid");
        if (!J.blank(J.str(p, "email_confirmation")) && !J.str(p, "email_confirmation").equalsIgnoreCase(J.s(p, "email", "")))
            errors.add("Email confirmation doesn't match Email");
        if (!J.blank(password) && passwordProblem(password) != null) errors.add(passwordProblem(password));
        if (p.has("password_confirmation") && !Objects.equals(password, J.str(p, "password_confirmation")))
            errors.add("Password confirmation doesn't match Password");
        if (!J.blank(username) && s.usernameTaken(username.trim())) errors.add("Username already exists");
        String zip = J.str(p, "zip");
        if (!J.blank(zip) && !zip.trim().matches("\\d{5}(-\\d{4})?")) errors.add("The zip code is invalid");
        LocalDate birth = J.parseDay(J.str(p, "birthdate"));
        if (!J.blank(J.str(p, "birthdate")) && (birth == null || !birth.isBefore(LocalDate.now(s.zone)))) errors.add("Birthdate is invalid");
        else if (birth != null && J.age(birth, LocalDate.now(s.zone)) < 18) errors.add("You must be at least 18 years old to register");
        if (Boolean.FALSE.equals(J.boolv(p, "terms_of_service"))) errors.add("Terms of service must be accepted");
        String state = s.stateCode(J.str(p, "state"));
        Integer affId = J.intv(p, "affiliation_id");
        JsonObject aff = affId != null ? s.affiliation(affId) : coverageFor(zip, state);
        if (aff == null) errors.add("Affiliation not found");
        String member = J.str(p, "member_id");
        JsonObject skip = J.obj(p, "skip_eligibility_check");
        if (J.blank(member) && skip != null) member = J.str(skip, "member_id");
        if (aff != null && J.b(aff, "verify_eligibility", false)) {
            JsonObject check = s.eligibilityChecks.get(J.s(p, "eligibility_check_token", ""));
            if (check != null && J.b(check, "eligible", false) && J.blank(member)) member = J.str(check, "member_id");
            JsonObject m = rosterMember(aff, member);
            if (J.blank(member)) errors.add("This affiliation requires a member id");
            else if (m == null || !J.s(m, "last_name", "").equalsIgnoreCase(J.s(p, "last_name", "").trim()))
                errors.add("A member was not found with that information.");
            else if (s.registeredMembers.contains(J.str(m, "member_id"))) errors.add("Member " + member + " is already registered");
        }
        if (!errors.isEmpty()) throw new ApiError(422, J.o("errors", J.arr(errors)));
        JsonObject u = new JsonObject();
        int id = s.newId();
        u.addProperty("id", id);
        J.copyKeys(p, u, "username", "email", "password", "first_name", "middle_name", "last_name", "gender", "phone", "address1", "address2", "city", "zip");
        u.addProperty("username", username.trim());
        u.addProperty("birthdate", birth.toString());
        u.addProperty("state", state);
        u.addProperty("country", "US");
        u.addProperty("affiliation_id", J.i(aff, "id", 0));
        if (!J.blank(member)) { u.addProperty("member_id", member.trim()); s.registeredMembers.add(member.trim()); }
        u.addProperty("email_subscription", J.b(p, "email_subscription", false));
        s.users.put(id, u);
        JsonObject answers = new JsonObject();
        for (int i = 1; i <= 2; i++)
            if (!J.blank(J.str(p, "security_id" + i)) && !J.blank(J.str(p, "answer" + i)))
                answers.addProperty(J.str(p, "security_id" + i), J.str(p, "answer" + i));
        s.rec(id).add("security_answers", answers);
        return Resp.created(J.o("patient", J.o("id", id, "username", J.str(u, "username"), "email", J.str(u, "email"),
                "first_name", J.str(u, "first_name"), "last_name", J.str(u, "last_name"), "affiliation_id", J.i(aff, "id", 0))));
    }

    // ---- affiliations ----

    static JsonArray modules(JsonObject a, String key, boolean prime) {
        JsonArray out = new JsonArray();
        for (String m : J.strings(a, key)) out.add(J.o("name", m, "isPrime", prime));
        return out;
    }

    static JsonObject affiliationJson(JsonObject a, String base) {
        if (a == null) return null;
        int id = J.i(a, "id", 0);
        return J.o("id", id, "name", J.str(a, "name"), "description", J.str(a, "description"),
                "verify_eligibility", J.b(a, "verify_eligibility", false), "charge_amount", J.dbl(a, "charge_amount"),
                "beh_charge_amount", J.dbl(a, "beh_charge_amount"), "payment_required", J.b(a, "payment_required", false),
                "therapy_enabled", J.b(a, "therapy_enabled", false) ? "1" : "0", "dtc_insurance_enabled", J.b(a, "dtc_insurance_enabled", false),
                "logo_url", base + "static/logos/affiliation-" + id + ".png", "activation_date", "2020-01-01",
                "affiliated_doctors_only", false, "breakthrough_enabled", false, "disable_patient_login", false, "disallow_membership_card", false,
                "epic_enabled", false, "is_ccp", false, "nurse_only", false, "phone_only", false, "video_only", false,
                "primary_members_only", false, "requires_credentialing", false, "sso_enabled", false, "training_required", false,
                "pharmacy_disabled", false, "hide_see_a_doctor", false, "video_translation_enabled", true, "hide_contact", false,
                "require_insurance_fields", false, "free_consultation_on_270_error", false, "medical_advance_hrs", 1.0, "therapist_advance_hrs", 24.0,
                "triage_enabled", !J.strings(a, "prime_modules").isEmpty(), "show_wait_time_dashboard", true,
                "prime_services", modules(a, "prime_modules", true), "triage_states", a.get("states"));
    }

    static JsonObject eligibilityJson(JsonObject a) {
        int id = J.i(a, "id", 0);
        return J.o("is_child_affiliation", false, "affiliation_id", id, "name", J.str(a, "name"), "description", J.str(a, "description"),
                "charge_amount", J.dbl(a, "charge_amount"), "type", J.s(a, "type", J.b(a, "verify_eligibility", false) ? "eligibility_file" : "open"),
                "activation_date", "2020-01-01", "sub_plan_affiliations", J.a(), "business_units", J.objs(a, "business_units"),
                "org", J.o("id", id, "org", J.str(a, "description"), "affiliation_id", id));
    }

    private Object coverage(Req r) {
        JsonObject a = coverageFor(r.q("zip"), s.stateCode(r.q("state")));
        if (a == null) throw ApiError.list(404, "No affiliation covers this location");
        return J.o("affiliation", affiliationJson(a, r.baseUrl));
    }

    private Object searchAffiliations(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : J.objs(s.seed, "affiliations"))
            if (J.contains(J.str(a, "name"), r.q("q")) || J.contains(J.str(a, "description"), r.q("q")))
                out.add(J.a(J.str(a, "name"), J.str(a, "description")));
        return J.o("affiliations", out);
    }

    private JsonObject memberJson(JsonObject m) {
        return J.o("member_id", J.str(m, "member_id"), "first_name", J.str(m, "first_name"), "last_name", J.str(m, "last_name"),
                "birthdate", J.str(m, "birthdate"), "gender", J.str(m, "gender"));
    }

    /** Returns 200 with {errors:...} on bad input, as the app reads it from a JsonObject. */
    private Object eligibilityCheck(Req r) {
        JsonObject c = r.wrapped("eligibility_check");
        ApiError.Fields f = new ApiError.Fields().require(c, "first_name", "last_name", "birthdate", "affiliation_id");
        if (f.errors.size() > 0) return J.o("errors", f.errors);
        JsonObject aff = s.affiliation(J.intv(c, "affiliation_id"));
        if (aff == null) return J.o("errors", J.a("Affiliation not found"));
        // A chosen business unit must be one of the affiliation's, and a chosen plan one of that unit's.
        JsonObject unit = null, plan = null;
        for (JsonObject u : J.objs(aff, "business_units")) if (J.str(u, "id").equals(J.str(c, "business_unit_id"))) unit = u;
        for (JsonObject p : J.objs(unit, "insurance_plans")) if (J.str(p, "id").equals(J.str(c, "insurance_plan_id"))) plan = p;
        if (!J.blank(J.str(c, "business_unit_id")) && unit == null) return J.o("errors", J.a("Business unit not found"));
        if (!J.blank(J.str(c, "insurance_plan_id")) && plan == null) return J.o("errors", J.a("Insurance plan not found"));
        String token = s.randomToken(12);
        JsonObject res = J.o("completed", true, "token", token, "affiliation_id", J.str(aff, "id"), "disable_ineligible_member_registration", false,
                "business_unit_id", J.str(unit, "id"), "insurance_plan_id", J.str(plan, "id"));
        if (!J.b(aff, "verify_eligibility", false)) {
            res.addProperty("eligible", true);
        } else {
            JsonObject m = null;
            LocalDate birth = J.parseDay(J.str(c, "birthdate"));
            for (JsonObject x : J.objs(aff, "members")) {
                boolean idOk = J.blank(J.str(c, "member_id")) || J.str(c, "member_id").trim().equalsIgnoreCase(J.str(x, "member_id"));
                boolean nameOk = J.s(x, "first_name", "").equalsIgnoreCase(J.s(c, "first_name", "").trim())
                        && J.s(x, "last_name", "").equalsIgnoreCase(J.s(c, "last_name", "").trim());
                // A primary sent with a dependent must be the member's roster primary.
                JsonObject pm = rosterMember(aff, J.s(x, "primary_member_id", J.str(x, "member_id")));
                boolean primaryOk = true;
                for (String k : new String[] {"member_id", "first_name", "last_name"})
                    primaryOk &= J.blank(J.str(c, "primary_" + k)) || J.s(c, "primary_" + k, "").trim().equalsIgnoreCase(J.s(pm, k, ""));
                if (idOk && nameOk && primaryOk && Objects.equals(birth, J.parseDay(J.str(x, "birthdate")))) m = x;
            }
            res.addProperty("eligible", m != null);
            if (m == null) res.addProperty("reason", "A member was not found with that information.");
            else {
                String mid = J.str(m, "member_id"), primary = J.s(m, "primary_member_id", mid);
                res.addProperty("member_id", mid);
                JsonArray reg = new JsonArray(), unreg = new JsonArray(), groups = new JsonArray();
                for (JsonObject x : J.objs(aff, "members")) {
                    if (!primary.equals(J.s(x, "primary_member_id", J.str(x, "member_id")))) continue;
                    (s.registeredMembers.contains(J.str(x, "member_id")) ? reg : unreg).add(memberJson(x));
                    groups.add(J.a(J.str(x, "member_id"), J.str(x, "first_name") + " " + J.str(x, "last_name")));
                }
                res.add("registered_members", reg);
                res.add("unregistered_members", unreg);
                res.add("group_list", groups);
            }
        }
        s.eligibilityChecks.put(token, res);
        return J.o("eligibility_check", res);
    }
}
