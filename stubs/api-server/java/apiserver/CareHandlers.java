// Stand-in for the app's REST backend (not the real service): provider search/profile/prices, promo codes, payments, appointments, requests, on-call, ratings.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.*;
import java.util.*;

import static apiserver.Router.Tier.*;

final class CareHandlers {
    static final String P = "api/v1/patients/{pid}";
    static final String A = P + "/appointments/{aid}";
    static final Set<String> ACTIVE = Set.of("scheduled", "on_call");
    private final Store s;

    private CareHandlers(Store s) { this.s = s; }

    static void register(Router r, Store s) {
        CareHandlers h = new CareHandlers(s);
        r.post(P + "/providers/search", PATIENT, h::search);
        r.get("api/v1/health_systems/providers/pcp_search", USER, h::pcpSearch);
        r.get("api/v2/patients/{pid}/provider_type_prices", PATIENT, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : J.objs(s.seed, "provider_types"))
                out.add(J.o("id", J.i(t, "id", 0), "name", J.str(t, "name"), "description", J.str(t, "description"),
                        "price", J.str(t, "price"), "recurring_price", J.str(t, "recurring_price")));
            return out;
        });
        r.get("api/v1/providers/{provider_id}/profile", USER, h::profile);
        r.get("api/v1/providers/{provider_id}/availability", USER, q -> {
            JsonObject p = s.provider(q.pi("provider_id"));
            return J.o("available_hours", h.hours(p, q.q("consultation_type"), J.parseDay(q.q("date"))));
        });
        r.get(P + "/promo_codes/{code}", PATIENT, h::promoCode);
        r.get(P + "/promo_codes", PATIENT, h::promoCode);   // the app checks an empty code too
        r.get(P + "/payments/cost", PATIENT, h::paymentCost);
        r.post(P + "/payments/pending_balance", PATIENT, h::pendingBalance);
        r.get(P + "/appointments/history", PATIENT, h::history);
        r.get(P + "/appointments/upcoming", PATIENT, q -> J.o("patient_profile", J.o("id", q.pi("pid"), "upcoming_appointments", upcoming(s, q.pi("pid"), q.baseUrl))));
        r.post(P + "/appointments", PATIENT, h::schedule);
        r.get(A, PATIENT, q -> {
            JsonObject a = h.appointment(q);
            return J.o("cust_appointment", J.o("id", J.i(a, "id", 0), "switch_to_phone", canSwitchToPhone(a), "status", J.str(a, "status")));
        });
        r.put(A + "/cancel", PATIENT, h::cancel);
        r.get(A + "/reschedule_option", PATIENT, h::rescheduleOption);
        r.put(A + "/reschedule", PATIENT, h::reschedule);
        r.post(A + "/reschedule", PATIENT, h::reschedule);
        r.get(A + "/consultation_summary", PATIENT, h::consultationSummary);
        r.get(A + "/provider_status", PATIENT, h::providerStatus);
        r.get(A + "/claim_form", PATIENT, h::claimForm);
        r.get(A + "/on_call_status", PATIENT, q -> J.o("appointment_status", h.onCallStatus(h.appointment(q))));
        r.put(A + "/on_call_status", PATIENT, h::updateOnCallStatus);
        r.put(A + "/video_backend", PATIENT, q -> {
            JsonObject a = h.active(h.appointment(q));
            String v = J.str(q.body(), "video_backend");
            if (!"twilio".equals(v)) throw ApiError.field(422, "video_backend", "is not supported");
            a.addProperty("video_backend", v);
            return J.o("video_backend", v);
        });
        r.post(A + "/video_backend", PATIENT, q -> {
            JsonObject a = h.active(h.appointment(q));
            if (!J.strings(q.body(), "video_backends_supported_by_client").contains("twilio"))
                throw ApiError.list(422, "None of the client's video backends is supported");
            a.addProperty("video_backend", "twilio");
            return J.o("video_backend", "twilio");
        });
        r.put(A + "/waiting_room", PATIENT, q -> {
            JsonObject a = s.appointments.get(q.pi("aid"));
            if (a == null || J.i(a, "patient_id", 0) != q.pi("pid") || !ACTIVE.contains(J.str(a, "status")))
                throw ApiError.list(404, "Appointment not found for patient " + q.pi("pid"));
            a.addProperty("in_waiting_room", true);
            return J.o("message", "The provider was notified that you are in the waiting room");
        });
        r.put(A + "/phone_number", PATIENT, q -> {
            // The app sends the account holder's id with a dependent's visit too.
            JsonObject a = s.appointments.get(q.pi("aid"));
            a = h.active(a != null && s.familyRoot(J.i(a, "patient_id", 0)) == q.pi("pid") ? a : h.appointment(q));
            a.addProperty("phone", h.phone(J.str(q.body(), "customer_call_in_number"), "customer_call_in_number"));
            return J.o("customer_call_in_number", J.str(a, "phone"));
        });
        r.get(A + "/twilio_token", PATIENT, q -> {
            JsonObject a = h.active(h.appointment(q));
            // The jwt value is a fixed prefix plus a random token, not a signed access token of
            // the kind Twilio issues, so a real Twilio video client cannot join the named room
            // with it.
            return J.o("jwt", "twilio." + s.randomToken(18), "room", "appointment-" + J.i(a, "id", 0));
        });
        r.post(A + "/invitees", PATIENT, h::invite);
        r.delete(A + "/invitees/{token}", PATIENT, q -> {
            JsonObject a = h.appointment(q);
            JsonArray inv = J.arr(a, "invitees");
            if (inv != null) for (int i = 0; i < inv.size(); i++)
                if (q.p("token").equals(J.str(inv.get(i), "token"))) { inv.remove(i); return J.o("success", true, "token", q.p("token")); }
            throw ApiError.notFound("Invitee");
        });
        r.post(P + "/on_call_appointments", PATIENT, h::onCall);
        r.get(P + "/appointment_requests", PATIENT, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : s.requests.values())
                if (J.i(x, "patient_id", 0) == q.pi("pid") && J.str(x, "status").startsWith("pending_")) out.add(h.requestJson(x));
            return J.o("appointment_requests", out);
        });
        r.post(P + "/appointment_requests", PATIENT, h::request);
        r.put(P + "/appointment_requests/{id}/cancel", PATIENT, q -> {
            JsonObject x = h.requestOf(q);
            if (!"pending_provider_update".equals(J.str(x, "status")) && !"pending_patient_update".equals(J.str(x, "status")))
                throw ApiError.list(422, "This request can no longer be canceled");
            x.addProperty("status", "canceled");
            return J.o("success", true, "appointment_request", h.requestJson(x));
        });
        r.post(P + "/appointment_requests/{id}/reminder", PATIENT, q -> {
            JsonObject x = h.requestOf(q);
            long now = Instant.now().getEpochSecond();
            if (!"pending_provider_update".equals(J.str(x, "status"))) throw ApiError.list(422, "Only pending requests can be reminded");
            if (x.has("reminded") && now - x.get("reminded").getAsLong() < 86400) throw ApiError.list(422, "A reminder was already sent in the last 24 hours");
            x.addProperty("reminded", now);
            return J.o("success", true, "message", "The provider was reminded about your request");
        });
        r.get(P + "/waiting_times", PATIENT, h::waitingTimes);
        r.get(P + "/appointment_confirmation_preload", PATIENT, q -> {
            JsonObject sv = J.obj(s.seed, "survey");
            return J.o("confirmation_preload", J.o("raldafen_survey_question", J.o("question", J.str(sv, "question"), "options", sv.get("options"), "prompt", J.str(sv, "prompt"))));
        });
        r.get(P + "/appointment_confirmation_setup", PATIENT, q -> {
            JsonObject sv = J.obj(s.seed, "survey");
            return J.o("raldafen_survey_question", J.str(sv, "question"), "raldafen_survey_options", sv.get("options"), "raldafen_survey_prompt", J.str(sv, "prompt"));
        });
        r.get("api/v1/translation_languages", API, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : J.objs(s.seed, "translation_languages"))
                if (!q.qb("translation_only") || J.b(l, "translation", false))
                    out.add(J.o("id", J.i(l, "id", 0), "name", J.str(l, "name"), "language_code", J.str(l, "language_code"), "active", J.b(l, "active", true)));
            return J.o("languages", out);
        });
        r.post(P + "/ratings", PATIENT, h::rate);
        r.post(P + "/appointment_ratings", PATIENT, h::rate);
    }

    // ---- shared views ----

    static <T> List<T> page(List<T> all, Integer page, Integer perPage) {
        if (perPage == null) return all;
        if (perPage <= 0) return new ArrayList<>();
        int p = page == null || page < 1 ? 1 : page;
        int from = Math.min(all.size(), (p - 1) * perPage), to = Math.min(all.size(), from + perPage);
        return new ArrayList<>(all.subList(from, to));
    }

    static String specialty(Store s, JsonObject p) {
        List<Integer> ids = J.ints(p, "specialty_ids");
        JsonObject sp = ids.isEmpty() ? null : s.lookup("specialties", "id", ids.get(0));
        return J.str(sp, "name");
    }

    static JsonObject providerCard(Store s, JsonObject p, String state) {
        return J.o("id", J.i(p, "id", 0), "fullname", s.providerName(p), "specialty", specialty(s, p), "provider_card", J.o("state", state));
    }

    static boolean inProgress(JsonObject a) {
        long now = Instant.now().getEpochSecond(), start = a.get("start").getAsLong();
        return "scheduled".equals(J.str(a, "status")) && now >= start && now < start + 60L * J.i(a, "minutes", 15);
    }

    static int queuePosition(Store s, JsonObject a) {
        int pos = 1;
        for (JsonObject o : s.appointments.values())
            if ("on_call".equals(J.str(o, "status")) && J.i(o, "id", 0) < J.i(a, "id", 0) && Objects.equals(J.intv(o, "type_id"), J.intv(a, "type_id"))) pos++;
        return pos;
    }

    static JsonObject waitInfo(Store s, JsonObject a) {
        int pos = queuePosition(s, a), minutes = 5 * pos;
        return J.o("average_wait_time", minutes, "patients_in_queue", pos, "message", "You are number " + pos + " in line.",
                "over_time_message", minutes < 15 ? "under 15" : minutes < 30 ? "under 30" : minutes <= 60 ? "30 to 60" : "over 60",
                "wait_time_label", "About " + minutes + " minutes", "position_in_line_label", "Position " + pos,
                "mobile_instructions_message", "Keep the app open; you will be connected when the provider is ready.", "offer_reschedule_option", pos > 3);
    }

    /** An on-call video visit waiting in the queue may still become a phone visit. */
    static boolean canSwitchToPhone(JsonObject a) {
        return "on_call".equals(J.str(a, "status")) && "video".equals(J.str(a, "method"));
    }

    static JsonObject upcomingJson(Store s, JsonObject a, String base) {
        JsonObject p = s.provider(J.i(a, "provider_id", 0)), type = s.providerType(J.intv(a, "type_id"));
        long start = a.get("start").getAsLong();
        boolean onCall = "on_call".equals(J.str(a, "status")), inProg = inProgress(a);
        JsonObject inv = null;
        JsonArray invs = J.arr(a, "invitees");
        if (invs != null && invs.size() > 0) {
            JsonObject i = invs.get(0).getAsJsonObject();
            inv = J.o("cust_appointment_id", J.i(a, "id", 0), "status", J.s(i, "status", "pending"), "token", J.str(i, "token"));
        }
        return J.o("id", J.i(a, "id", 0), "physician", providerCard(s, p, J.str(a, "state")),
                "start_time", J.iso(Instant.ofEpochSecond(start), s.zone), "end_time", J.iso(Instant.ofEpochSecond(start + 60L * J.i(a, "minutes", 15)), s.zone),
                "consultation", J.str(a, "method"), "in_progress", inProg, "customer_call_in_number", J.str(a, "phone"),
                "chief_complaint", J.str(a, "chief_complaint"), "wait_info", onCall ? waitInfo(s, a) : null, "on_waiting_room", onCall,
                "switch_to_phone", canSwitchToPhone(a), "appointment_status", J.o("name", inProg ? "in_progress" : "undefined"),
                "patient_invitee", inv, "provider_type", J.str(type, "name"));
    }

    static JsonArray upcoming(Store s, int pid, String base) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.appointments.values()) if (J.i(a, "patient_id", 0) == pid && ACTIVE.contains(J.str(a, "status"))) list.add(a);
        list.sort(Comparator.comparingLong(a -> a.get("start").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(upcomingJson(s, a, base));
        return out;
    }

    JsonObject slotJson(Store.Slot sl) {
        String t = J.iso(sl.start, s.zone);
        return J.o("timeslot", t, "phys_availability_id", sl.id, "availability_type", J.arr(sl.types), "start_date", t);
    }

    JsonArray hours(JsonObject p, String type, LocalDate day) {
        JsonArray out = new JsonArray();
        for (Store.Slot sl : s.freeSlots(J.i(p, "id", 0)))
            if ((J.blank(type) || sl.types.contains(type)) && (day == null || sl.start.atZone(s.zone).toLocalDate().equals(day))) out.add(slotJson(sl));
        return out;
    }

    // ---- provider search ----

    private boolean timeMatches(Store.Slot sl, String timeId) {
        int h = sl.start.atZone(s.zone).getHour();
        switch (timeId) {
            case "morning": return h < 12;
            case "afternoon": return h >= 12 && h < 17;
            case "evening": return h >= 17;
            default: return true;
        }
    }

    private boolean hadConsult24h(int pid, int typeId) {
        long now = Instant.now().getEpochSecond();
        for (JsonObject a : s.appointments.values())
            if (J.i(a, "patient_id", 0) == pid && J.i(a, "type_id", 0) == typeId && !"canceled".equals(J.str(a, "status"))
                    && Math.abs(a.get("start").getAsLong() - now) < 86400) return true;
        return false;
    }

    private JsonObject availabilityJson(JsonObject p, String base, Integer typeId) {
        List<Store.Slot> free = s.freeSlots(J.i(p, "id", 0));
        JsonObject type = s.providerType(typeId == null ? J.ints(p, "type_ids").get(0) : typeId);
        String key = J.s(type, "key", "");
        return J.o("id", J.i(p, "id", 0), "fullname", s.providerName(p), "gender", J.str(p, "gender"),
                "photo_url", base + "api/v1/users/" + J.i(p, "id", 0) + "/photo", "specialty", specialty(s, p), "group_name", J.str(p, "group"),
                "is_mental_health_provider", key.startsWith("psych"), "is_visit_now_available", J.b(p, "visit_now", false),
                "patient_can_request_appointment", J.b(p, "can_request", false), "status", free.isEmpty() ? "unavailable" : "available",
                "next_appt_available_date", free.isEmpty() ? null : J.iso(free.get(0).start, s.zone), "availability_type", p.get("availability_type"));
    }

    private Object search(Req r) {
        int pid = r.pi("pid");
        JsonObject body = r.body(), c = J.obj(body, "search_params");
        if (c == null) c = new JsonObject();
        String state = s.stateCode(J.s(c, "state_abbrev", J.str(s.user(pid), "state")));
        Integer typeId = J.intv(c, "provider_type"), lang = J.intv(c, "language_id"), spec = J.intv(c, "speciality_id");
        Integer pop = J.intv(c, "population_served"), orient = J.intv(c, "treatment_orientation");
        String gender = J.str(c, "gender"), name = J.str(c, "provider_name"), timeId = J.str(c, "specific_time_id");
        LocalDate day = J.parseDay(J.str(c, "specific_date"));
        List<String> types = J.strings(c, "availability_type");
        List<JsonObject> inState = new ArrayList<>(), ofType = new ArrayList<>(), matches = new ArrayList<>();
        for (JsonObject p : s.providers.values()) {
            if (state != null && !J.strings(p, "states").contains(state)) continue;
            inState.add(p);
            if (typeId != null && !J.ints(p, "type_ids").contains(typeId)) continue;
            ofType.add(p);
            if (gender != null && !gender.equalsIgnoreCase(J.str(p, "gender")) && !gender.equals("---")) continue;
            if (lang != null && !J.ints(p, "language_ids").contains(lang)) continue;
            if (spec != null && !J.ints(p, "specialty_ids").contains(spec)) continue;
            if (pop != null && !J.ints(p, "population_ids").contains(pop)) continue;
            if (orient != null && !J.ints(p, "orientation_ids").contains(orient)) continue;
            if (!types.isEmpty() && Collections.disjoint(types, J.strings(p, "availability_type"))) continue;
            if (!J.contains(s.providerName(p), name)) continue;
            if (day != null || timeId != null) {
                boolean any = false;
                for (Store.Slot sl : s.freeSlots(J.i(p, "id", 0)))
                    if ((day == null || sl.start.atZone(s.zone).toLocalDate().equals(day)) && (timeId == null || timeMatches(sl, timeId))) any = true;
                if (!any) continue;
            }
            matches.add(p);
        }
        matches.sort(Comparator.comparing(p -> s.freeSlots(J.i(p, "id", 0)).stream().map(x -> x.start).findFirst().orElse(Instant.MAX)));
        JsonArray providers = new JsonArray();
        for (JsonObject p : page(matches, J.intv(body, "page"), J.intv(body, "per_page"))) providers.add(availabilityJson(p, r.baseUrl, typeId));
        // refine options: provider types offered in the state, the rest from the providers of the chosen type
        Set<Integer> typeIds = new TreeSet<>(), specIds = new TreeSet<>(), langIds = new TreeSet<>(), popIds = new TreeSet<>(), orIds = new TreeSet<>();
        Set<String> avail = new LinkedHashSet<>();
        boolean onCall = false;
        for (JsonObject p : inState) typeIds.addAll(J.ints(p, "type_ids"));
        for (JsonObject p : ofType) {
            specIds.addAll(J.ints(p, "specialty_ids")); langIds.addAll(J.ints(p, "language_ids"));
            popIds.addAll(J.ints(p, "population_ids")); orIds.addAll(J.ints(p, "orientation_ids"));
            avail.addAll(J.strings(p, "availability_type"));
            onCall |= J.b(p, "visit_now", false);
        }
        JsonArray defTypes = new JsonArray();
        for (int t : typeIds) {
            JsonObject pt = s.providerType(t);
            defTypes.add(J.o("id", t, "name", J.str(pt, "name"), "key", J.str(pt, "key"), "had_consult_24_hr", hadConsult24h(pid, t)));
        }
        JsonObject options = J.o("default_provider_types", defTypes, "specialties", pick("specialties", specIds),
                "availability_type", J.arr(avail), "languages", pick("languages", langIds), "specific_time_options", s.seed.get("specific_time_options"),
                "population_served", pick("population_served", popIds), "treatment_orientations", pick("treatment_orientations", orIds));
        return J.o("doctor_on_call", onCall, "video_waiting_room_open", onCall, "is_telemedicine_restricted", inState.isEmpty(),
                "providers", providers, "refine_search_options", options, "total", matches.size());
    }

    private JsonArray pick(String seedKey, Set<Integer> ids) {
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objs(s.seed, seedKey)) if (ids.contains(J.i(o, "id", -1))) out.add(o);
        return out;
    }

    private Object pcpSearch(Req r) {
        String id = r.q("id");
        if (id != null) {
            JsonObject p = s.lookup("pcp_directory", "id", id);
            if (p == null) throw ApiError.notFound("Provider");
            JsonObject out = p.deepCopy();
            out.remove("id");
            return J.o("provider", out);
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : J.objs(s.seed, "pcp_directory")) {
            String full = J.str(p, "first_name") + " " + J.str(p, "last_name");
            if (J.contains(full, r.q("q")) || J.contains(J.str(p, "practice"), r.q("q")))
                data.add(J.o("fullname", full + " - " + J.str(p, "practice"), "id", J.str(p, "id")));
        }
        return J.o("data", data);
    }

    private Object profile(Req r) {
        JsonObject p = s.provider(r.pi("provider_id"));
        int id = J.i(p, "id", 0);
        String state = s.stateCode(r.q("state"));
        boolean licensed = state == null || J.strings(p, "states").contains(state);
        String ctype = r.q("consultation_type");
        // The scheduling screen sends its chosen day in the last slot of ProviderCenter.getProfile
        // (dependent_birthdate); its times are that day's. Other callers send none.
        JsonArray hours = licensed ? hours(p, ctype, J.parseDay(r.q("dependent_birthdate"))) : new JsonArray();
        JsonArray types = new JsonArray();
        for (int t : J.ints(p, "type_ids")) {
            JsonObject pt = s.providerType(t);
            types.add(J.o("id", t, "name", J.str(pt, "name"), "key", J.str(pt, "key"), "had_consult_24_hr", false));
        }
        JsonArray langs = pick("languages", new TreeSet<>(J.ints(p, "language_ids")));
        List<String> specs = new ArrayList<>(), orients = new ArrayList<>();
        for (int sp : J.ints(p, "specialty_ids")) specs.add(J.str(s.lookup("specialties", "id", sp), "name"));
        for (int o : J.ints(p, "orientation_ids")) orients.add(J.str(s.lookup("treatment_orientations", "id", o), "name"));
        int groupId = Math.abs(J.s(p, "group", "").hashCode() % 1000);
        String logo = "static/logos/group-" + groupId + ".png";
        String first = hours.size() > 0 ? J.str(hours.get(0), "start_date") : null;
        return J.o("id", id, "full_name", s.providerName(p), "photo_url", r.baseUrl + "api/v1/users/" + id + "/photo", "gender", J.str(p, "gender"),
                "city", J.str(p, "city"), "years_in_practice", J.intv(p, "years_in_practice"), "education", J.str(p, "education"),
                "npi", J.str(p, "npi"), "state_abbrev", state == null ? J.strings(p, "states").get(0) : state, "speciality", specialty(s, p),
                "physician_types", types, "professional_schools", J.a(J.o("id", id, "name", J.str(p, "education"))), "post_graduation_trainings", J.a(),
                "languages", langs, "affiliations", J.a(), "medical_fields_users", J.a(), "certifications", J.a(),
                "groups", J.a(J.o("id", groupId, "name", J.str(p, "group"), "logo", J.o("url", logo, "medium", J.o("url", logo)))),
                "client_focus_categories", J.a(), "treatment_orientations", J.arr(orients), "available_hours", hours,
                "available_now", licensed && J.b(p, "visit_now", false), "is_visit_now_available", J.b(p, "visit_now", false),
                "state_phone_only", false, "state_video_only", false, "check_for_video_call_affiliation", false, "is_phone_only",
                J.strings(p, "availability_type").equals(List.of("phone")), "is_affiliation_video_only_state", false, "check_override_state_rule", false,
                "can_request_appointment", licensed && J.b(p, "can_request", false), "appointment_date", first == null ? null : first.substring(0, 10),
                "status_message", !licensed ? "This provider is not licensed in " + state : hours.size() == 0 ? "No available times" : null,
                "specialties", J.arr(specs), "patient_appointment_types", p.get("availability_type"));
    }

    // ---- promo codes and cost ----

    private JsonObject promo(String code) {
        if (J.blank(code)) return null;
        for (JsonObject p : J.objs(s.seed, "promo_codes"))
            if (code.trim().equalsIgnoreCase(J.str(p, "code")) && !J.b(p, "expired", false)) return p;
        return null;
    }

    /** Provider type from an id that may be a provider type id or (as some callers pass) a provider id. */
    private JsonObject typeFrom(Integer id, Integer providerId) {
        JsonObject t = s.providerType(id);
        if (t != null) return t;
        Integer pid = providerId != null ? providerId : id;
        JsonObject p = pid == null ? null : s.providers.get(pid);
        return p == null ? null : s.providerType(J.ints(p, "type_ids").get(0));
    }

    private double basePrice(int pid, JsonObject type) {
        double price = Double.parseDouble(J.s(type, "price", "0"));
        if (!J.blank(J.str(type, "recurring_price")))
            for (JsonObject a : s.appointments.values())
                if (J.i(a, "patient_id", 0) == pid && J.i(a, "type_id", 0) == J.i(type, "id", -1) && "completed".equals(J.str(a, "status")))
                    return Double.parseDouble(J.str(type, "recurring_price"));
        return price;
    }

    private double discounted(double base, JsonObject promo) {
        if (promo == null) return base;
        double off = promo.has("percent_off") ? base * J.dbl(promo, "percent_off") / 100.0 : J.dbl(promo, "amount_off") == null ? 0 : J.dbl(promo, "amount_off");
        return Math.max(0, J.round2(base - off));
    }

    private Object promoCode(Req r) {
        JsonObject type = typeFrom(r.qi("provider_type_id"), null);
        if (type == null) type = s.providerType(1);
        double base = basePrice(r.pi("pid"), type);
        JsonObject p = promo(r.p("code"));
        return J.o("status", p == null ? "invalid_offer_code" : "available", "price", J.money(discounted(base, p)),
                "original_price", J.money(base), "code", r.p("code"));
    }

    private JsonObject costFor(int pid, JsonObject type, String promoCode) {
        double base = basePrice(pid, type);
        JsonObject p = promo(promoCode);
        double fin = discounted(base, p);
        return J.o("cost", fin, "final_amount", fin, "cost_with_no_promocode", base, "consultation_charge", base, "skip_payment", fin == 0,
                "discount", J.round2(base - fin), "promo_code_status", J.blank(promoCode) ? null : p == null ? "invalid_offer_code" : "available",
                "payment_breakup", J.o("copay_blank", true, "copay", 0.0, "deductable", 0.0, "co_insurance_percent", 0.0, "out_of_pocket", false, "auth_only", false));
    }

    private Object paymentCost(Req r) {
        int pid = r.pi("pid");
        Integer providerId = r.qi("provider_id");
        if (providerId != null) s.provider(providerId);
        JsonObject type = typeFrom(r.qi("consultation_type_id"), providerId);
        if (type == null) throw new ApiError(422, J.o("error", "invalid_consultation_type"));
        JsonObject aff = s.affiliationOf(pid);
        if (J.b(aff, "dtc_insurance_enabled", false) && s.list(pid, "insurances").size() == 0)
            throw new ApiError(422, J.o("error", "please_fill_your_insurance_details_first"));
        JsonObject cost = costFor(pid, type, r.q("promo_code"));
        if (J.b(aff, "dtc_insurance_enabled", false)) unverifiedPlan(pid, cost);
        return cost;
    }

    /** A DTC insurance plan that none of the patient's insurances verified: the full cost, with the payer's reasons. */
    private void unverifiedPlan(int pid, JsonObject cost) {
        List<String> reasons = new ArrayList<>();
        for (JsonObject i : J.objs(s.rec(pid), "insurances")) {
            if (J.b(i, "eligible", false)) return;
            String payer = "Your insurer";
            for (JsonObject p : J.objs(J.obj(s.seed, "lookups"), "insurance_payers"))
                if (J.i(p, "id", -1) == J.i(i, "insurance_payer_id", 0)) payer = J.str(p, "description");
            for (JsonObject e : J.objs(i, "eligibility_errors"))
                reasons.add(payer + " could not verify member id " + J.str(i, "member_id") + ": " + J.str(e, "message") + ".");
        }
        throw new ApiError(422, J.o("error", J.o("cost", "$" + J.money(J.dbl(cost, "final_amount")),
                "insurance_verification_error_desc", "We could not verify your insurance, so the full visit price applies.",
                "insurance_verification_error_message", String.join(" ", reasons))));
    }

    private Object pendingBalance(Req r) {
        int pid = r.pi("pid");
        JsonObject u = s.user(pid);
        Double amount = J.dbl(r.body(), "amount");
        double owed = J.dbl(u, "unpaid_balance") == null ? 0 : J.dbl(u, "unpaid_balance");
        if (amount == null || amount <= 0) throw new ApiError(422, J.o("errors", "Amount must be greater than 0"));
        if (amount > owed + 0.001) throw new ApiError(422, J.o("errors", "Amount exceeds the pending balance of $" + J.money(owed)));
        if (J.obj(s.rec(pid), "credit_card") == null) throw new ApiError(422, J.o("errors", "Patient has no card on file"));
        double left = J.round2(owed - amount);
        u.addProperty("unpaid_balance", left);
        return J.o("message", "Payment of $" + J.money(amount) + " received. Remaining balance: $" + J.money(left));
    }

    // ---- appointments ----

    JsonObject appointment(Req r) {
        JsonObject a = s.appointments.get(r.pi("aid"));
        if (a == null || J.i(a, "patient_id", 0) != r.pi("pid")) throw ApiError.list(404, "Appointment not found for patient " + r.pi("pid"));
        return a;
    }

    /** Fails with the app's "This appointment has been ..." texts when the appointment is over. */
    JsonObject active(JsonObject a) {
        String st = J.str(a, "status");
        if (!ACTIVE.contains(st)) throw ApiError.list(422, "This appointment has been " + st + ".");
        return a;
    }

    String phone(String v, String field) {
        String d = v == null ? "" : v.replaceAll("\\D", "");
        if (d.length() == 11 && d.startsWith("1")) d = d.substring(1);
        if (d.length() != 10) throw ApiError.field(422, field, J.blank(v) ? "can't be blank" : "must have 10 digits");
        return d;
    }

    private JsonObject historyJson(JsonObject a, String base) {
        JsonObject p = s.provider(J.i(a, "provider_id", 0)), type = s.providerType(J.intv(a, "type_id"));
        Instant start = Instant.ofEpochSecond(a.get("start").getAsLong());
        int id = J.i(a, "id", 0), pid = J.i(a, "patient_id", 0);
        return J.o("id", id, "provider_id", J.i(p, "id", 0), "provider_fullname", s.providerName(p),
                "provider_image", base + "api/v1/users/" + J.i(p, "id", 0) + "/photo", "provider_photo_url", base + "api/v1/users/" + J.i(p, "id", 0) + "/photo",
                "start_date", J.day(start.atZone(s.zone).toLocalDate()), "unformatted_time", J.iso(start, s.zone),
                "consultation_type", J.str(type, "name"), "consultation_method", J.s(a, "method", "video"), "is_diagnostic", true, "is_advice", false,
                "cust_appointment_type", "scheduled", "soap_id", id, "chief_complaint", J.str(a, "chief_complaint"),
                "after_care_instruction_completed", true, "after_care_instruction", "Rest, drink fluids and follow up if symptoms persist.",
                "claim_link", base + "api/v1/patients/" + pid + "/appointments/" + id + "/claim_form",
                "status", J.str(a, "status"), "diagnosis", J.str(a, "diagnosis") == null ? null : J.a(J.o("name", J.str(a, "diagnosis"))));
    }

    private Object history(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.appointments.values())
            if (J.i(a, "patient_id", 0) == r.pi("pid") && ("completed".equals(J.str(a, "status")) || "missed".equals(J.str(a, "status")))) list.add(a);
        list.sort((x, y) -> Long.compare(y.get("start").getAsLong(), x.get("start").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, r.qi("page"), r.qi("per_page"))) out.add(historyJson(a, r.baseUrl));
        return J.o("appointments", out);
    }

    /**
     * The provider's time with this id, else the one at this start: a confirmed requested
     * appointment names its time by its start only (the app sends the request's timeslot as the id too).
     */
    private Store.Slot findSlot(int providerId, Integer slotId, Instant start) {
        Store.Slot byId = slotId == null ? null : s.slots.get(slotId);
        if (byId != null && byId.providerId == providerId) return byId;
        if (start != null) for (Store.Slot sl : s.slots.values()) if (sl.providerId == providerId && sl.start.equals(start)) return sl;
        return null;
    }

    private JsonObject scheduleResult(JsonObject a) {
        Instant start = Instant.ofEpochSecond(a.get("start").getAsLong()), created = Instant.ofEpochSecond(a.get("created").getAsLong());
        return J.o("id", J.i(a, "id", 0), "user_id", J.i(a, "patient_id", 0), "phys_availability_id", J.intv(a, "slot_id"),
                "physicianId", J.i(a, "provider_id", 0), "appointment_status_id", 1, "created_at", J.iso(created, s.zone), "updated_at", J.iso(created, s.zone),
                "appointment_method_id", "phone".equals(J.str(a, "method")) ? 2 : 1, "customer_call_in_number", J.str(a, "phone"),
                "chief_complaint", J.str(a, "chief_complaint"), "chief_complaint_comments", J.str(a, "comments"), "consultation_token", J.str(a, "token"),
                "state_id", s.stateId(J.str(a, "state")), "cust_appointment_type", "scheduled", "physician_type_id", J.intv(a, "type_id"),
                "concept_id", J.intv(a, "concept_id"), "video_backend", "twilio", "affiliation_id", J.intv(s.affiliationOf(J.i(a, "patient_id", 0)), "id"),
                "start_time", J.iso(start, s.zone), "end_time", J.iso(start.plusSeconds(60L * J.i(a, "minutes", 15)), s.zone),
                "cost", J.dbl(a, "cost"));
    }

    private Object schedule(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("appointment"), u = s.user(pid);
        new ApiError.Fields().require(in, "chief_complaint").throwIfAny();
        // First available (no provider_id): a provider available now for the visit's type, state and method, who sees the patient now.
        boolean firstAvailable = J.intv(in, "provider_id") == null;
        // Speak now (no slot or start time): the visit starts now, with the given provider if they see patients now.
        boolean now = firstAvailable || J.intv(in, "phys_availability_id") == null && J.blank(J.str(in, "start_time"));
        JsonObject p = firstAvailable ? availableNow(J.i(in, "provider_type_id", 0), s.stateCode(J.s(in, "state_abbrev", J.str(u, "state"))), J.s(in, "appointment_method", "video"))
                : s.providers.get(J.i(in, "provider_id", -1));
        if (p == null) throw firstAvailable ? ApiError.coded(422, "provider_id", "No provider is available right now for this visit", "provider_unavailable")
                : ApiError.field(422, "provider_id", "is not a known provider");
        Integer typeId = J.intv(in, "provider_type_id");
        if (typeId == null) typeId = J.ints(p, "type_ids").get(0);
        if (!J.ints(p, "type_ids").contains(typeId)) throw ApiError.field(422, "provider_type_id", "is not offered by this provider");
        JsonObject type = s.providerType(typeId);
        String state = s.stateCode(J.s(in, "state_abbrev", J.str(u, "state")));
        if (!J.strings(p, "states").contains(state))
            throw ApiError.coded(422, "state_abbrev", "This provider is not licensed in " + state, "provider_unavailable");
        String method = J.s(in, "appointment_method", J.strings(p, "availability_type").get(0));
        if (!J.strings(p, "availability_type").contains(method)) throw ApiError.field(422, "appointment_method", "is not offered by this provider");
        if (now && !J.b(p, "visit_now", false)) throw ApiError.coded(422, "provider_id", "This provider is not available right now", "provider_unavailable");
        String phone = J.blank(J.str(in, "customer_call_in_number")) && !"phone".equals(method) ? null : phone(J.str(in, "customer_call_in_number"), "customer_call_in_number");
        if (Boolean.FALSE.equals(J.boolv(in, "agrees_to_informed_consent")) || Boolean.FALSE.equals(J.boolv(in, "agrees_to_privacy_agreement")))
            throw ApiError.field(422, "base", "Cannot create an appointment unless there is patient consent.");
        Long startSec = in.has("start_time") && !in.get("start_time").isJsonNull() ? J.parseInstant(J.str(in, "start_time"), s.zone).getEpochSecond() : null;
        Store.Slot sl = now ? new Store.Slot(s.newId(), J.i(p, "id", 0), Instant.now(), 15, List.of(method))
                : findSlot(J.i(p, "id", 0), J.intv(in, "phys_availability_id"), startSec == null ? null : Instant.ofEpochSecond(startSec));
        if (!now && (sl == null || sl.appointmentId != null || !sl.start.isAfter(Instant.now())))
            throw ApiError.coded(422, "phys_availability_id", "Provider already has an appointment scheduled at this time", "provider_unavailable");
        if (!sl.types.contains(method)) throw ApiError.field(422, "appointment_method", "is not available at this time");
        for (JsonObject o : s.appointments.values())
            if (J.i(o, "patient_id", 0) == pid && ACTIVE.contains(J.str(o, "status"))) {
                long os = o.get("start").getAsLong(), oe = os + 60L * J.i(o, "minutes", 15);
                long ns = sl.start.getEpochSecond(), ne = ns + 60L * sl.minutes;
                if (ns < oe && os < ne) throw ApiError.coded(422, "base", "This customer already has an ongoing appointment at this time", "on_going_appointment");
            }
        JsonObject aff = s.affiliationOf(pid);
        if (J.s(type, "key", "").startsWith("general_health") && !J.b(aff, "pharmacy_disabled", false) && J.obj(s.rec(pid), "pharmacy") == null)
            throw ApiError.coded(422, "pharmacy", "Please select a pharmacy before booking a visit", "no_pharmacy_selected");
        JsonObject cost = costFor(pid, type, J.str(in, "promocode"));
        double amount = J.dbl(cost, "final_amount");
        if (amount > 0 && J.obj(s.rec(pid), "credit_card") == null)
            throw ApiError.coded(422, "credit_card", "Patient has no card on file", "no_credit_card_information");
        JsonObject a = new JsonObject();
        int id = s.newId();
        a.addProperty("id", id);
        a.addProperty("patient_id", pid);
        a.addProperty("provider_id", J.i(p, "id", 0));
        a.addProperty("type_id", typeId);
        a.addProperty("slot_id", sl.id);
        a.addProperty("start", sl.start.getEpochSecond());
        a.addProperty("minutes", J.i(in, "appointment_length_in_mins", sl.minutes));
        a.addProperty("method", method);
        a.addProperty("status", "scheduled");
        a.addProperty("state", state);
        a.addProperty("chief_complaint", J.str(in, "chief_complaint").trim());
        J.copyKeys(in, a, "concept_id", "promocode", "survey_answer");
        if (!J.blank(J.str(in, "chief_complaint_comments"))) a.addProperty("comments", J.str(in, "chief_complaint_comments"));
        if (phone != null) a.addProperty("phone", phone);
        a.addProperty("cost", amount);
        a.addProperty("token", s.randomToken(12));
        a.addProperty("created", Instant.now().getEpochSecond());
        s.appointments.put(id, a);
        sl.appointmentId = id;
        // Booking the time a provider proposed for the patient's request confirms that request: it is
        // completed, and the requests list (open requests only) no longer holds it.
        for (JsonObject x : s.requests.values())
            if (J.i(x, "patient_id", 0) == pid && "pending_patient_update".equals(J.str(x, "status")) && J.i(x, "provider_id", 0) == sl.providerId
                    && sl.start.equals(proposedStart(x))) x.addProperty("status", "completed");
        return Resp.created(J.o("appointment", scheduleResult(a)));
    }

    private Object cancel(Req r) {
        JsonObject a = active(appointment(r)), b = r.body();
        String reason = J.str(b, "cancel_reason");
        if (J.blank(reason)) throw ApiError.field(422, "cancel_reason", "can't be blank");
        JsonObject reasons = J.obj(s.seed, "cancel_reasons");
        if (!reasons.has(reason) && !reasons.entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(reason)))
            throw ApiError.field(422, "cancel_reason", "is not a valid reason");
        a.addProperty("status", "canceled");
        a.addProperty("cancel_reason", reason);
        if (!J.blank(J.str(b, "cancel_description"))) a.addProperty("cancel_description", J.str(b, "cancel_description"));
        Store.Slot sl = s.slots.get(J.i(a, "slot_id", -1));
        if (sl != null) sl.appointmentId = null;
        return J.o("message", "The appointment was canceled", "appointment", J.o("id", J.i(a, "id", 0), "status", "canceled"));
    }

    private Object rescheduleOption(Req r) {
        JsonObject a = active(appointment(r));
        for (Store.Slot sl : s.freeSlots(J.i(a, "provider_id", 0)))
            if (sl.types.contains(J.str(a, "method"))) {
                String t = J.iso(sl.start, s.zone);
                return J.o("timeslot", t, "phys_availability_id", sl.id, "availability_type", J.str(a, "method"), "start_date", t, "provider_id", J.i(a, "provider_id", 0));
            }
        throw ApiError.list(404, "No reschedule option is available for this provider");
    }

    private Object reschedule(Req r) {
        JsonObject a = appointment(r), b = r.body();
        if (!ACTIVE.contains(J.str(a, "status"))) return J.o("error", "This appointment has been " + J.str(a, "status") + ".");
        Integer providerId = r.qi("provider_id") != null ? r.qi("provider_id") : J.intv(b, "provider_id");
        if (providerId == null) providerId = J.i(a, "provider_id", 0);
        Integer slotId = r.qi("phys_availability_id") != null ? r.qi("phys_availability_id") : J.intv(b, "phys_availability_id");
        String time = null;
        for (String k : new String[]{"time", "appointment_time", "start_time", "timeslot", "date"}) {
            if (time == null) time = r.q(k);
            if (time == null) time = J.str(b, k);
        }
        Store.Slot sl = s.providers.containsKey(providerId) ? findSlot(providerId, slotId, J.parseInstant(time, s.zone)) : null;
        if (sl == null || sl.appointmentId != null || !sl.start.isAfter(Instant.now()) || !sl.types.contains(J.str(a, "method")))
            return J.o("error", "The selected Re-Schedule time is not available");
        Store.Slot old = s.slots.get(J.i(a, "slot_id", -1));
        if (old != null) old.appointmentId = null;
        sl.appointmentId = J.i(a, "id", 0);
        a.addProperty("provider_id", providerId);
        a.addProperty("slot_id", sl.id);
        a.addProperty("start", sl.start.getEpochSecond());
        a.addProperty("status", "scheduled");
        return J.o("success", "The appointment was rescheduled to " + J.iso(sl.start, s.zone), "appointment", upcomingJson(s, a, r.baseUrl));
    }

    private Object consultationSummary(Req r) {
        JsonObject a = appointment(r);
        if (!"completed".equals(J.str(a, "status"))) throw ApiError.list(422, "The consultation summary is available once the visit is completed");
        JsonObject p = s.provider(J.i(a, "provider_id", 0)), u = s.user(r.pi("pid"));
        byte[] pdf = Blobs.pdf(List.of("Consultation summary", "Patient: " + s.fullName(u), "Provider: " + s.providerName(p),
                "Date: " + Instant.ofEpochSecond(a.get("start").getAsLong()).atZone(s.zone).toLocalDate(),
                "Reason: " + J.s(a, "chief_complaint", "-"), "Diagnosis: " + J.s(a, "diagnosis", "-")));
        return J.o("consultation_summary", J.o("data", Base64.getEncoder().encodeToString(pdf)));
    }

    /** Raw PDF bytes (the app downloads claim_link with its own absolute-URL call). */
    private Object claimForm(Req r) {
        JsonObject a = appointment(r);
        if (!"completed".equals(J.str(a, "status"))) throw ApiError.list(422, "A claim form is available once the visit is completed");
        JsonObject p = s.provider(J.i(a, "provider_id", 0)), u = s.user(r.pi("pid")), type = s.providerType(J.intv(a, "type_id"));
        return new Resp(200, "application/pdf", Blobs.pdf(List.of("Claim form", "Patient: " + s.fullName(u) + " (member " + J.s(u, "member_id", "-") + ")",
                "Provider: " + s.providerName(p) + ", NPI " + J.str(p, "npi"), "Service: " + J.str(type, "name"),
                "Date of service: " + Instant.ofEpochSecond(a.get("start").getAsLong()).atZone(s.zone).toLocalDate(),
                "Amount charged: $" + J.money(J.dbl(a, "cost") == null ? Double.parseDouble(J.s(type, "price", "0")) : J.dbl(a, "cost")))));
    }

    private Object providerStatus(Req r) {
        JsonObject a = active(appointment(r));
        boolean ready = "scheduled".equals(J.str(a, "status")) && Instant.now().getEpochSecond() >= a.get("start").getAsLong() - 300;
        return J.o("provider_status", ready);
    }

    JsonObject onCallStatus(JsonObject a) {
        active(a);
        int pos = queuePosition(s, a);
        boolean busy = pos > 3;
        return J.o("initial_keep_waiting", !busy, "message", "You are number " + pos + " in line. The estimated wait is " + (5 * pos) + " minutes.",
                "actions", busy ? J.a(J.o("label", "yes"), J.o("label", "no")) : J.a(),
                "message_key", busy ? ("video".equals(J.str(a, "method")) ? "video_busy_switch_to_phone" : "video_busy_phone_or_customer_service") : "no_prompt");
    }

    private Object updateOnCallStatus(Req r) {
        JsonObject a = active(appointment(r));
        JsonObject in = r.wrapped("appointment_status");
        String update = J.str(in, "update"), msg;
        String number = J.str(in, "customer_call_in_number");
        switch (update == null ? "" : update) {
            case "switch_to_phone":
                a.addProperty("phone", phone(J.blank(number) ? J.str(a, "phone") : number, "customer_call_in_number"));
                a.addProperty("method", "phone");
                msg = "The provider will call you at " + J.str(a, "phone");
                break;
            case "update_phone":
                a.addProperty("phone", phone(number, "customer_call_in_number"));
                msg = "Your phone number was updated";
                break;
            case "keep_waiting":
                msg = "Thank you for waiting";
                break;
            case "escalate":
                a.addProperty("escalated", true);
                msg = "Your request was sent to customer service";
                break;
            default:
                throw ApiError.field(422, "update", "must be switch_to_phone, keep_waiting, update_phone or escalate");
        }
        return J.o("appointment_status", J.o("update", update, "customer_call_in_number", J.str(a, "phone"), "message", msg));
    }

    private Object invite(Req r) {
        JsonObject a = active(appointment(r)), in = r.wrapped("invitee");
        ApiError.Fields f = new ApiError.Fields().require(in, "first_name", "last_name", "phone", "relationship");
        String rel = J.str(in, "relationship");
        if (rel != null && !Set.of("patient_guardian", "child", "spouse", "other_family_member", "case_manager", "legal_professional").contains(rel))
            f.add("relationship", "is invalid");
        f.throwIfAny();
        if (!"phone".equals(J.str(a, "method"))) throw ApiError.list(422, "Guests can only join phone visits");
        JsonArray invs = J.arr(a, "invitees");
        if (invs == null) a.add("invitees", invs = new JsonArray());
        if (invs.size() >= 3) throw ApiError.list(422, "A visit can have at most 3 guests");
        JsonObject inv = J.o("token", s.randomToken(9), "status", "pending", "first_name", J.str(in, "first_name"), "last_name", J.str(in, "last_name"),
                "phone", phone(J.str(in, "phone"), "phone"), "relationship", rel, "cust_appointment_id", J.i(a, "id", 0));
        invs.add(inv);
        return Resp.created(J.o("invitee", inv, "token", J.str(inv, "token"), "status", "pending"));
    }

    /** The first provider who sees patients now (visit now) for the type, state and method; null when none does. */
    private JsonObject availableNow(int typeId, String state, String method) {
        for (JsonObject p : s.providers.values())
            if (J.b(p, "visit_now", false) && J.ints(p, "type_ids").contains(typeId) && J.strings(p, "states").contains(state)
                    && J.strings(p, "availability_type").contains(method)) return p;
        return null;
    }

    private Object onCall(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.body(), user = J.obj(in, "user"), u = s.user(pid);
        for (JsonObject o : s.appointments.values())
            if (J.i(o, "patient_id", 0) == pid && "on_call".equals(J.str(o, "status")))
                throw ApiError.list(409, "This customer already has an ongoing appointment");
        String pt = J.str(user, "physician_type");
        JsonObject type = null;
        for (JsonObject t : J.objs(s.seed, "provider_types"))
            if (pt != null && (pt.equals(J.str(t, "key")) || pt.equals(J.str(t, "id")) || pt.equalsIgnoreCase(J.str(t, "name")))) type = t;
        if (type == null) type = s.providerType(1);
        String method = J.s(user, "consultation_method", "video");
        String number = J.str(user, "call_in_number");
        if ("phone".equals(method) && J.blank(number)) throw new ApiError(422, J.o("action", "update_phone", "error", "Please enter a phone number"));
        if (J.blank(J.str(in, "chief_complaint"))) throw new ApiError(422, J.o("action", "consultation_checklist1", "error", "Please tell us the reason for your visit"));
        String state = s.stateCode(J.s(in, "consultation_state", J.str(u, "state")));
        JsonObject provider = availableNow(J.i(type, "id", 0), state, method);
        if (provider == null)
            return J.o("action", "no_providers", "errors", "No provider is available right now for a " + J.str(type, "name"), "error_code", "provider_unavailable");
        JsonObject a = new JsonObject();
        int id = s.newId();
        a.addProperty("id", id);
        a.addProperty("patient_id", pid);
        a.addProperty("provider_id", J.i(provider, "id", 0));
        a.addProperty("type_id", J.i(type, "id", 0));
        a.addProperty("start", Instant.now().getEpochSecond());
        a.addProperty("minutes", 15);
        a.addProperty("method", method);
        a.addProperty("status", "on_call");
        a.addProperty("state", state);
        a.addProperty("chief_complaint", J.str(in, "chief_complaint"));
        if (!J.blank(number)) a.addProperty("phone", phone(number, "call_in_number"));
        a.addProperty("created", Instant.now().getEpochSecond());
        s.appointments.put(id, a);
        return Resp.created(J.o("action", "waiting_room", "call_queue_id", id, "cust_appointment_id", id));
    }

    // ---- appointment requests ----

    JsonObject requestOf(Req r) {
        JsonObject x = s.requests.get(r.pi("id"));
        if (x == null || J.i(x, "patient_id", 0) != r.pi("pid")) throw ApiError.notFound("Appointment request");
        return x;
    }

    JsonObject requestJson(JsonObject x) {
        JsonObject p = s.provider(J.i(x, "provider_id", 0));
        Instant day = LocalDate.parse(J.str(x, "date")).atStartOfDay(s.zone).toInstant();
        return J.o("id", J.i(x, "id", 0), "provider_id", J.str(x, "provider_id"), "provider", providerCard(s, p, J.str(x, "state")),
                "requested_date", J.iso(day, s.zone), "appointment_length", 30, "timeslot", String.valueOf((J.blank(J.str(x, "time")) ? day
                        : LocalDate.parse(J.str(x, "date")).atTime(LocalTime.parse(J.str(x, "time"))).atZone(s.zone).toInstant()).getEpochSecond()),
                "provider_type_id", J.intv(x, "type_id"), "patient_id", J.str(x, "patient_id"), "appointment_method_id", "phone".equals(J.str(x, "method")) ? 2 : 1,
                "preferred_time", J.str(x, "preferred_time"), "created_at", J.iso(Instant.ofEpochSecond(x.get("created").getAsLong()), s.zone),
                "chief_complaint", J.str(x, "chief_complaint"), "appointment_status", J.str(x, "status"), "state_id", J.str(x, "state"),
                "phys_availability", J.blank(J.str(x, "time")) ? null : physAvailability(x));
    }

    /** The proposed time of a request: the provider's free time at that start. */
    private JsonObject physAvailability(JsonObject x) {
        Instant start = proposedStart(x);
        Store.Slot sl = findSlot(J.i(x, "provider_id", 0), null, start);
        return J.o("id", sl == null ? null : sl.id, "start_date", J.iso(start, s.zone));
    }

    /** The start of the time the provider proposed for a request, or null when none is proposed yet. */
    private Instant proposedStart(JsonObject x) {
        return J.blank(J.str(x, "time")) ? null : LocalDate.parse(J.str(x, "date")).atTime(LocalTime.parse(J.str(x, "time"))).atZone(s.zone).toInstant();
    }

    private Object request(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("appointment");
        JsonObject p = s.providers.get(J.i(in, "provider_id", -1));
        if (p == null) throw ApiError.coded(409, "provider_id", "is not a known provider", null);
        if (!J.b(p, "can_request", false))
            throw ApiError.coded(409, "provider_id", "This provider does not accept appointment requests", "provider_unavailable");
        LocalDate day = J.parseDay(J.str(in, "appointment_date"));
        if (day == null || !day.isAfter(LocalDate.now(s.zone))) throw ApiError.coded(409, "appointment_date", "must be a future date", null);
        String method = J.s(in, "appointment_method", J.strings(p, "availability_type").get(0));
        if (!J.strings(p, "availability_type").contains(method)) throw ApiError.coded(409, "appointment_method", "This provider does not offer this visit type", null);
        String pref = J.s(in, "preferred_time", "first available");
        if (!Set.of("morning", "afternoon", "evening", "first available").contains(pref)) throw ApiError.coded(409, "preferred_time", "is invalid", null);
        if (J.blank(J.str(in, "chief_complaint"))) throw ApiError.coded(409, "chief_complaint", "can't be blank", null);
        Integer typeId = J.intv(in, "provider_type_id");
        if (typeId == null || !J.ints(p, "type_ids").contains(typeId)) typeId = J.ints(p, "type_ids").get(0);
        String state = s.stateCode(J.s(in, "state_abbrev", J.s(in, "state_id", J.str(s.user(pid), "state"))));
        int id = s.newId();
        JsonObject x = J.o("id", id, "patient_id", pid, "provider_id", J.i(p, "id", 0), "type_id", typeId, "date", day.toString(), "method", method,
                "preferred_time", pref, "chief_complaint", J.str(in, "chief_complaint"), "status", "pending_provider_update", "state", state,
                "contact_number", J.str(in, "contact_number"), "created", Instant.now().getEpochSecond());
        s.requests.put(id, x);
        return Resp.created(J.o("appointment_request", requestJson(x)));
    }

    // ---- waiting times, ratings ----

    private Object waitingTimes(Req r) {
        String state = s.stateCode(J.blank(r.q("state")) ? J.str(s.user(r.pi("pid")), "state") : r.q("state"));
        int queue = 0;
        for (JsonObject a : s.appointments.values()) if ("on_call".equals(J.str(a, "status"))) queue++;
        boolean adult = false, child = false, phone = false, video = false;
        for (JsonObject p : s.providers.values()) {
            if (!J.b(p, "visit_now", false) || !J.strings(p, "states").contains(state)) continue;
            adult |= J.ints(p, "type_ids").contains(1);
            child |= J.ints(p, "type_ids").contains(2);
            phone |= J.strings(p, "availability_type").contains("phone");
            video |= J.strings(p, "availability_type").contains("video");
        }
        int minutes = 5 + 10 * queue;
        return J.o("average", waitTime(minutes, adult || child), "phone", waitTime(minutes, phone), "video", waitTime(minutes, video),
                "no_urgent_care_adult_available", !adult, "no_urgent_care_child_available", !child);
    }

    private JsonObject waitTime(int minutes, boolean available) {
        return available ? J.o("minutes", minutes, "time_message", "About " + minutes + " minutes", "over_time_message", "Longer than usual")
                : J.o("minutes", 0, "time_message", "Not available right now", "over_time_message", "No providers are available");
    }

    private Object rate(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("rating");
        Integer aid = J.intv(in, "appointment_id");
        if (aid == null) throw ApiError.list(422, "Appointment can't be blank");
        JsonObject a = s.appointments.get(aid);
        if (a == null || J.i(a, "patient_id", 0) != pid) throw ApiError.list(404, "Appointment not found for patient " + pid);
        if ("canceled".equals(J.str(a, "status"))) throw ApiError.list(422, "A canceled appointment cannot be rated");
        Integer value = J.intv(in, "rating");
        if (value == null || value < 1 || value > 5) throw ApiError.list(422, "Rating must be between 1 and 5");
        if (s.ratings.containsKey(aid)) throw ApiError.list(422, "Rating for appointment id " + aid + " has already been submitted");
        JsonObject rating = J.o("id", s.newId(), "appointment_id", aid, "rating", String.valueOf(value), "comment", J.str(in, "comment"));
        s.ratings.put(aid, rating);
        return Resp.created(J.o("rating", rating, "patient_id", pid));
    }
}
