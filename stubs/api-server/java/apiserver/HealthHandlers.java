// Stand-in for the app's REST backend (not the real service): the patient health record under api/v1/patients/{id}/..., kept in memory per patient.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.*;

import static apiserver.Router.Tier.*;

final class HealthHandlers {
    static final String P = "api/v1/patients/{pid}";
    static final String MC_FALSE = "You cannot update has_medical_conditions to false. Please delete the condition instead";
    static final Set<String> FAMILY_RELATIONS = Set.of("Parent", "Grandparent", "Sibling", "Child", "Other");
    static final List<String> PCP_QUESTIONS = List.of("primary_care_physician", "pcp_correct_information", "pcp_visit_information",
            "pcp_assistance_answer", "prompt_for_pcp_assistance");

    private final Store s;

    private HealthHandlers(Store s) { this.s = s; }

    interface Normalizer { JsonObject apply(int pid, JsonObject in); }

    static void register(Router r, Store s) {
        HealthHandlers h = new HealthHandlers(s);
        h.crud(r, "medications", "medication", "medications", false, h::medication);
        h.crud(r, "allergies", "allergy", "allergies", false, h::allergy);
        h.crud(r, "surgeries", "surgery", "surgeries", true, h::surgery);
        h.crud(r, "medical_conditions", "medical_condition", "medical_conditions", false, h::condition);
        r.get(P + "/health_history", PATIENT, q -> h.healthHistory(q.pi("pid")));
        r.put(P + "/health_history", PATIENT, h::updateHealthHistory);
        r.get(P + "/pediatric_profile", PATIENT, q -> {
            JsonObject p = J.obj(s.rec(q.pi("pid")), "pediatric_profile");
            return J.o("pediatric_profile", p == null ? new JsonObject() : p);
        });
        r.put(P + "/pediatric_profile", PATIENT, h::updatePediatric);
        r.get(P + "/behavioral_history", PATIENT, q -> {
            JsonObject b = J.obj(s.rec(q.pi("pid")), "behavioral_history");
            return b == null ? J.o() : J.o("behavioral_history", h.behavioralOut(b));
        });
        r.put(P + "/behavioral_history", PATIENT, h::updateBehavioral);
        r.post(P + "/behavioral_history", PATIENT, h::updateBehavioral);
        r.get(P + "/family_health_conditions_history", PATIENT, q -> J.o("family_health_conditions_history", s.list(q.pi("pid"), "family_history")));
        r.put(P + "/family_health_conditions_history", PATIENT, h::updateFamilyHistory);
        r.get(P + "/security_questions", PATIENT, q -> h.securityQuestions(q.pi("pid")));
        r.put(P + "/security_questions", PATIENT, h::updateSecurityQuestions);
        r.get(P + "/documents", PATIENT, h::documents);
        r.get(P + "/documents/{id}", PATIENT, q -> {
            JsonObject d = Store.findById(s.list(q.pi("pid"), "documents"), q.pi("id"));
            if (d == null) throw ApiError.notFound("Document");
            JsonObject out = h.documentJson(d, true);
            out.add("document", h.documentJson(d, true));
            return out;
        });
        r.post(P + "/documents", PATIENT, h::addDocument);
        r.get(P + "/lifestyle_conditions", PATIENT, q -> h.lifestyle(q.pi("pid")));
        r.put(P + "/lifestyle_conditions", PATIENT, h::updateLifestyle);
        r.get(P + "/vitals", PATIENT, h::vitals);
        r.post(P + "/vitals", PATIENT, h::addVital);
        r.put(P + "/vitals", PATIENT, h::addVital);
        r.get("api/v1/vitals_catalog", API, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : h.catalog(q.qb("sav")))
                out.add(J.o("id", J.i(c, "id", 0), "name", J.str(c, "name"), "display_name", J.str(c, "display_name"),
                        "default_units", J.str(c, "default_units"), "visible", true));
            return J.o("vitals", out);
        });
        r.get(P + "/health_risk_assessment", PATIENT, q -> h.hra(q.pi("pid")));
        r.put(P + "/health_risk_assessment", PATIENT, h::updateHra);
        r.get(P + "/behavioral_health_config", PATIENT, q -> {
            JsonObject a = s.affiliationOf(q.pi("pid"));
            return J.o("therapy_enabled", J.b(a, "therapy_enabled", false), "psychiatry_enabled", J.b(a, "psychiatry_enabled", false), "magellan", false);
        });
        r.get(P + "/pharmacy", PATIENT, q -> {
            JsonObject p = J.obj(s.rec(q.pi("pid")), "pharmacy");
            return p == null ? J.o() : J.o("pharmacy", p);
        });
        r.put(P + "/pharmacy", PATIENT, h::updatePharmacy);
        r.post(P + "/pharmacy", PATIENT, h::updatePharmacy);
        r.post(P + "/pharmacies/search", PATIENT, h::searchPharmacies);
        r.get(P + "/primary_care_physicians", PATIENT, q -> {
            JsonObject p = J.obj(s.rec(q.pi("pid")), "pcp");
            return p == null ? J.o() : J.o("pcp", p);
        });
        r.post(P + "/primary_care_physicians", PATIENT, q -> Resp.created(h.savePcp(q, null)));
        r.put(P + "/primary_care_physicians/{id}", PATIENT, q -> h.savePcp(q, q.pi("id")));
        r.delete(P + "/primary_care_physicians/{id}", PATIENT, q -> {
            JsonObject p = J.obj(s.rec(q.pi("pid")), "pcp");
            if (p == null || J.i(p, "id", -1) != q.pi("id")) throw ApiError.notFound("Primary care physician");
            s.rec(q.pi("pid")).remove("pcp");
            return J.o("pcp", p);
        });
        r.get(P + "/pcp_questionnaire", PATIENT, q -> J.o("pcp", J.obj(s.rec(q.pi("pid")), "pcp"), "pcp_questions", h.pcpQuestions(q.pi("pid"))));
        r.get(P + "/pcp_questions", PATIENT, q -> J.o("pcp_questions", h.pcpQuestions(q.pi("pid"))));
        r.put(P + "/pcp_questions", PATIENT, h::updatePcpQuestions);
        r.get("api/v1/pcp_opt_in", USER, q -> h.pcpOptIn(q.uid()));
        r.put("api/v1/pcp_opt_in", USER, q -> {
            Boolean a = J.boolv(q.wrapped("pcp_opt_in"), "answer");
            if (a == null) throw ApiError.field(422, "answer", "must be true or false");
            s.rec(q.uid()).addProperty("pcp_opt_in", a);
            return h.pcpOptIn(q.uid());
        });
        r.get("api/v1/specialty_referral_opt_in", USER, q -> h.specialtyReferral(q.uid()));
        r.put("api/v1/specialty_referral_opt_in", USER, q -> {
            Boolean a = J.boolv(q.wrapped("specialty_referral_opt_in"), "answer");
            if (a == null) throw ApiError.field(422, "answer", "must be true or false");
            s.rec(q.uid()).addProperty("specialty_referral_opt_in", a);
            JsonObject out = h.specialtyReferral(q.uid());
            out.addProperty("answer", a);
            return out;
        });
        r.post("api/v1/patients/{pid}/insurances", PATIENT, q -> h.saveInsurance(q, null));
        r.get(P + "/insurances", PATIENT, q -> J.o("insurances", s.list(q.pi("pid"), "insurances")));
        r.get(P + "/insurances/{id}", PATIENT, q -> J.o("insurance", h.insurance(q)));
        r.put(P + "/insurances/{id}", PATIENT, q -> h.saveInsurance(q, q.pi("id")));
        r.delete(P + "/insurances/{id}", PATIENT, q -> {
            JsonObject i = h.insurance(q);
            Store.removeById(s.list(q.pi("pid"), "insurances"), q.pi("id"));
            return J.o("insurance", i);
        });
    }

    // ---- simple lists: medications, allergies, surgeries, medical conditions ----

    private void crud(Router r, String path, String wrapper, String key, boolean bareList, Normalizer norm) {
        r.get(P + "/" + path, PATIENT, q -> {
            JsonArray items = s.list(q.pi("pid"), key);
            if (bareList) return items;
            if (key.equals("medical_conditions")) {
                JsonArray out = new JsonArray();
                for (JsonElement e : items) out.add(J.o("medical_condition", e));
                return J.o(key, out);
            }
            return J.o(key, items);
        });
        r.post(P + "/" + path, PATIENT, q -> {
            int pid = q.pi("pid");
            JsonObject item = norm.apply(pid, q.wrapped(wrapper));
            item.addProperty("id", s.newId());
            s.list(pid, key).add(item);
            JsonObject mh = J.obj(s.rec(pid), "medical_history");
            if (mh != null) mh.addProperty(key, true);
            return Resp.created(J.o(wrapper, item));
        });
        r.delete(P + "/" + path + "/{id}", PATIENT, q -> {
            JsonArray items = s.list(q.pi("pid"), key);
            JsonObject item = Store.findById(items, q.pi("id"));
            if (item == null) throw ApiError.notFound(wrapper.replace('_', ' '));
            Store.removeById(items, q.pi("id"));
            return J.o(wrapper, item);
        });
    }

    private void noDuplicate(int pid, String key, String field, String value) {
        for (JsonElement e : s.list(pid, key))
            if (value.trim().equalsIgnoreCase(J.s(e, field, ""))) throw ApiError.field(422, field, "has already been added");
    }

    private JsonObject medication(int pid, JsonObject in) {
        ApiError.Fields f = new ApiError.Fields().require(in, "name");
        Integer qty = J.intv(in, "quantity");
        if (qty != null && qty < 0) f.add("quantity", "must be greater than or equal to 0");
        f.throwIfAny();
        noDuplicate(pid, "medications", "name", J.str(in, "name"));
        return J.o("name", J.str(in, "name").trim(), "dosage", J.str(in, "dosage"), "frequency", J.str(in, "frequency"), "quantity", qty,
                "source", J.s(in, "source", "Self Reported"), "current", J.b(in, "current", true));
    }

    private JsonObject allergy(int pid, JsonObject in) {
        new ApiError.Fields().require(in, "name").throwIfAny();
        noDuplicate(pid, "allergies", "name", J.str(in, "name"));
        String sev = J.s(in, "severity", "Unspecified");
        for (String v : new String[]{"Unspecified", "Mild", "Moderate", "Severe"}) if (v.equalsIgnoreCase(sev.trim())) sev = v;
        return J.o("name", J.str(in, "name").trim(), "severity", sev, "reaction", J.str(in, "reaction"), "active", J.b(in, "active", true),
                "current", J.b(in, "current", true), "source", J.s(in, "source", "Self Reported"));
    }

    private JsonObject surgery(int pid, JsonObject in) {
        ApiError.Fields f = new ApiError.Fields().require(in, "name");
        String year = J.str(in, "surgery_year");
        if (!J.blank(year)) {
            LocalDate birth = s.birth(s.user(pid));
            int now = LocalDate.now(s.zone).getYear();
            if (!year.trim().matches("\\d{4}") || Integer.parseInt(year.trim()) > now
                    || (birth != null && Integer.parseInt(year.trim()) < birth.getYear())) f.add("surgery_year", "is invalid");
        }
        f.throwIfAny();
        return J.o("name", J.str(in, "name").trim(), "surgery_year", year == null ? null : year.trim(),
                "created_at", J.iso(Instant.now(), s.zone), "source", J.s(in, "source", "Self Reported"));
    }

    private JsonObject condition(int pid, JsonObject in) {
        new ApiError.Fields().require(in, "condition").throwIfAny();
        noDuplicate(pid, "medical_conditions", "condition", J.str(in, "condition"));
        JsonObject c = J.o("condition", J.str(in, "condition").trim(), "source", J.s(in, "source", "Self Reported"),
                "concept_id", J.str(in, "concept_id"), "snomed", J.str(in, "snomed"), "icd10", J.str(in, "icd10"));
        for (JsonObject cc : J.objs(J.obj(s.seed, "lookups"), "clinical_concepts"))
            if (Objects.equals(J.str(cc, "concept_id"), J.str(in, "concept_id")) || J.s(cc, "title", "").equalsIgnoreCase(J.str(c, "condition"))) {
                c.addProperty("concept_id", J.str(cc, "concept_id"));
                if (!c.has("snomed")) c.addProperty("snomed", J.str(cc, "snomed"));
                if (!c.has("icd10")) c.addProperty("icd10", J.str(cc, "icd10"));
            }
        return c;
    }

    // ---- health history ----

    private Boolean historyFlag(int pid, String key) {
        if (s.list(pid, key).size() > 0) return true;
        return J.boolv(J.obj(s.rec(pid), "medical_history"), key);
    }

    private static String yn(Boolean b) { return b == null ? null : b ? "Yes" : "No"; }

    JsonObject healthHistory(int pid) {
        JsonArray conditions = new JsonArray();
        for (JsonElement e : s.list(pid, "medical_conditions"))
            conditions.add(J.o("id", J.i(e, "id", 0), "user_id", pid, "condition", J.str(e, "condition"), "current_condition", J.str(e, "condition"),
                    "active", true, "current", true));
        JsonObject mh = J.o("allergies", historyFlag(pid, "allergies"), "surgeries", historyFlag(pid, "surgeries"),
                "medications", historyFlag(pid, "medications"), "medical_conditions", historyFlag(pid, "medical_conditions"));
        JsonObject pi = J.obj(s.rec(pid), "personal_info");
        JsonObject out = J.o("is_taking_medication?", yn(historyFlag(pid, "medications")), "has_allergies?", yn(historyFlag(pid, "allergies")),
                "had_surgeries?", yn(historyFlag(pid, "surgeries")), "has_medical_conditions?", yn(historyFlag(pid, "medical_conditions")),
                "health_conditions", conditions, "personal_info", pi,
                "health_history", J.o("personal_information", pi, "medical_history", mh), "personal_information", pi, "medical_history", mh);
        for (String k : mh.keySet()) out.add(k, mh.get(k));
        if (pi != null) for (String k : pi.keySet()) out.add(k, pi.get(k));
        return out;
    }

    private Object updateHealthHistory(Req r) {
        int pid = r.pi("pid");
        JsonObject hh = r.wrapped("health_history");
        JsonObject mh = J.obj(hh, "medical_history"), pi = J.obj(hh, "personal_information");
        if (pi == null) pi = J.obj(hh, "personal_info");
        if (mh != null) {
            if (Boolean.FALSE.equals(J.boolv(mh, "medical_conditions")) && s.list(pid, "medical_conditions").size() > 0)
                throw ApiError.list(422, MC_FALSE);
            for (String[] k : new String[][]{{"allergies", "allergy"}, {"surgeries", "surgery"}, {"medications", "medication"}})
                if (Boolean.FALSE.equals(J.boolv(mh, k[0])) && s.list(pid, k[0]).size() > 0)
                    throw ApiError.list(422, "You cannot update " + k[0] + " to false. Please delete the " + k[1] + " instead");
            JsonObject cur = J.obj(s.rec(pid), "medical_history");
            if (cur == null) s.rec(pid).add("medical_history", cur = new JsonObject());
            for (String k : new String[]{"allergies", "surgeries", "medications", "medical_conditions"})
                if (J.boolv(mh, k) != null) cur.addProperty(k, J.boolv(mh, k));
        }
        if (pi != null) {
            JsonObject u = s.user(pid);
            boolean female = "Female".equalsIgnoreCase(J.str(u, "gender"));
            if (!female && (J.b(pi, "is_pregnant", false) || J.b(pi, "is_breast_feeding", false)))
                throw ApiError.list(422, "Pregnancy and breast-feeding information only apply to female patients");
            JsonObject cur = J.obj(s.rec(pid), "personal_info");
            if (cur == null) s.rec(pid).add("personal_info", cur = new JsonObject());
            if (J.boolv(pi, "is_pregnant") != null) cur.addProperty("is_pregnant", J.boolv(pi, "is_pregnant"));
            if (J.boolv(pi, "is_breast_feeding") != null) cur.addProperty("is_breast_feeding", J.boolv(pi, "is_breast_feeding"));
            J.copyKeys(pi, cur, "menstrual_cycle");
        }
        return healthHistory(pid);
    }

    // ---- pediatric profile ----

    private Object updatePediatric(Req r) {
        int pid = r.pi("pid");
        if (s.age(s.user(pid)) >= 18) throw ApiError.list(422, "The pediatric profile only applies to patients under 18");
        JsonObject in = r.wrapped("pediatric_profile");
        Integer w = J.intv(in, "Current weight in lbs.");
        if (in.has("Current weight in lbs.") && (w == null || w < 0 || w > 400)) throw ApiError.field(422, "Current weight in lbs.", "is invalid");
        JsonObject cur = J.obj(s.rec(pid), "pediatric_profile");
        if (cur == null) s.rec(pid).add("pediatric_profile", cur = new JsonObject());
        for (String k : in.keySet()) if (!in.get(k).isJsonNull()) cur.add(k, in.get(k).deepCopy());
        return J.o("pediatric_profile", cur);
    }

    // ---- behavioral history ----

    JsonObject behavioralOut(JsonObject b) {
        JsonObject o = b.deepCopy();
        Boolean mh = J.boolv(b, "multiple_hospitalizations");
        if (mh != null) o.addProperty("multiple_hospitalizations", mh ? "Yes" : "No");
        return o;
    }

    private Object updateBehavioral(Req r) {
        int pid = r.pi("pid");
        if (!J.b(s.affiliationOf(pid), "therapy_enabled", false)) throw ApiError.list(422, "Not authorized or allowed for therapy");
        JsonObject in = r.wrapped("behavioral_history");
        ApiError.Fields f = new ApiError.Fields();
        String pref = J.str(in, "counseling_preference");
        if (pref != null && !Set.of("Male", "Female", "No preference").contains(pref)) f.add("counseling_preference", "is invalid");
        String fh = J.str(in, "family_hospitalized");
        if (fh != null && !Set.of("Yes", "No", "Unknown").contains(fh)) f.add("family_hospitalized", "is invalid");
        if (J.b(in, "hospitalized", false) && J.blank(J.str(in, "hospitalized_date")) && J.blank(J.str(in, "hospitalized_duration")))
            f.add("hospitalized_date", "can't be blank when hospitalized");
        for (String k : new String[]{"behavioral_health_reasons", "behavioral_mconditions", "behavioral_family_history"})
            for (JsonObject c : J.objs(in, k)) if (J.blank(J.str(c, "condition"))) f.add(k, "condition can't be blank");
        f.throwIfAny();
        JsonObject cur = J.obj(s.rec(pid), "behavioral_history");
        if (cur == null) s.rec(pid).add("behavioral_history", cur = new JsonObject());
        for (String k : in.keySet()) if (!in.get(k).isJsonNull()) cur.add(k, in.get(k).deepCopy());
        Boolean mh = J.boolv(in, "multiple_hospitalizations");
        if (mh != null) cur.addProperty("multiple_hospitalizations", mh);
        return J.o("behavioral_history", behavioralOut(cur));
    }

    // ---- family health history ----

    private Object updateFamilyHistory(Req r) {
        int pid = r.pi("pid");
        JsonArray in = J.arr(r.body(), "family_health_conditions_history");
        if (in == null) throw ApiError.field(422, "family_health_conditions_history", "can't be blank");
        JsonArray out = new JsonArray();
        ApiError.Fields f = new ApiError.Fields();
        for (JsonElement e : in) {
            String c = J.str(e, "condition"), rel = J.str(e, "relationship");
            if (J.blank(c)) f.add("condition", "can't be blank");
            if (rel != null && !FAMILY_RELATIONS.contains(rel)) f.add("relationship", rel + " is not a valid relationship");
            out.add(J.o("condition", c, "active", J.b(e, "active", true), "relationship", rel));
        }
        f.throwIfAny();
        s.rec(pid).add("family_history", out);
        return J.o("family_health_conditions_history", out);
    }

    // ---- security questions ----

    JsonObject securityQuestions(int pid) {
        JsonArray answers = new JsonArray();
        JsonObject a = J.obj(s.rec(pid), "security_answers");
        if (a != null) for (String k : a.keySet()) answers.add(J.o("question_id", Integer.parseInt(k), "answer", a.get(k)));
        return J.o("questions", s.seed.get("security_questions"), "answers", answers);
    }

    private Object updateSecurityQuestions(Req r) {
        int pid = r.pi("pid");
        List<JsonObject> in = J.objs(r.body(), "security_questions");
        if (in.isEmpty()) throw ApiError.field(422, "security_questions", "can't be blank");
        ApiError.Fields f = new ApiError.Fields();
        Set<String> seen = new HashSet<>();
        for (JsonObject x : in) {
            String id = J.s(x, "id", J.str(x, "question_id"));
            if (id == null || s.lookup("security_questions", "id", id) == null) f.add("id", "Unknown security question " + id);
            else if (!seen.add(id)) f.add("id", "Question " + id + " was answered twice");
            if (J.blank(J.str(x, "answer"))) f.add("answer", "can't be blank");
        }
        f.throwIfAny();
        JsonObject answers = J.obj(s.rec(pid), "security_answers");
        if (answers == null) s.rec(pid).add("security_answers", answers = new JsonObject());
        for (JsonObject x : in) answers.addProperty(J.s(x, "id", J.str(x, "question_id")), J.str(x, "answer").trim());
        JsonArray out = new JsonArray();
        for (String k : answers.keySet()) out.add(J.o("id", k, "answer", answers.get(k)));
        return J.o("security_questions", out);
    }

    // ---- documents ----

    JsonObject documentJson(JsonObject d, boolean withData) {
        JsonObject o = d.deepCopy();
        if (!withData) o.remove("data");
        o.addProperty("upload_date", J.iso(Instant.ofEpochSecond(d.get("upload_date").getAsLong()), s.zone));
        return o;
    }

    private Object documents(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list(r.pi("pid"), "documents")) all.add(documentJson(e.getAsJsonObject(), false));
        Collections.reverse(all);
        return J.o("documents", J.arr(CareHandlers.page(all, r.qi("page"), r.qi("per_page"))));
    }

    private static final Map<String, String> DOC_TYPES = Map.of("application/pdf", "pdf", "image/jpeg", "jpg", "image/jpg", "jpg",
            "image/png", "png", "image/gif", "gif", "text/plain", "txt");

    private Object addDocument(Req r) {
        int pid = r.pi("pid");
        JsonObject d = r.wrapped("doc", "document");
        ApiError.Fields f = new ApiError.Fields().require(d, "mime_type", "data", "document_name");
        String mime = J.s(d, "mime_type", "").toLowerCase(Locale.ROOT);
        if (!mime.isEmpty() && !DOC_TYPES.containsKey(mime)) f.add("mime_type", "is not supported");
        byte[] bytes = null;
        if (!J.blank(J.str(d, "data")))
            try { bytes = Base64.getMimeDecoder().decode(J.str(d, "data").replaceFirst("^data:[^,]*,", "")); }
            catch (IllegalArgumentException e) { f.add("data", "is not valid base64"); }
        if (bytes != null && bytes.length > 10 * 1024 * 1024) f.add("data", "is too large (maximum is 10 MB)");
        f.throwIfAny();
        JsonObject doc = J.o("id", s.newId(), "data", Base64.getEncoder().encodeToString(bytes), "mime_type", mime,
                "record_type", "Patient Upload", "upload_date", Instant.now().getEpochSecond(), "document_name", J.str(d, "document_name").trim(),
                "upload_by", s.fullName(s.user(r.uid())), "extension", DOC_TYPES.get(mime), "size", bytes.length);
        s.list(pid, "documents").add(doc);
        return Resp.created(J.o("upload", documentJson(doc, false)));
    }

    // ---- lifestyle ----

    JsonObject lifestyle(int pid) {
        JsonObject answers = J.obj(s.rec(pid), "lifestyle_answers");
        JsonArray conds = new JsonArray();
        for (JsonObject q : J.objs(J.obj(s.seed, "lookups"), "lifestyle_questions")) {
            String id = J.str(q, "id");
            conds.add(J.o("condition_id", J.i(q, "id", 0), "condition_name", J.str(q, "name"), "status", answers != null && J.b(answers, id, false)));
        }
        return J.o("lifestyle_conditions", J.o("measurements", J.obj(s.rec(pid), "measurements"), "answer_conditions", conds));
    }

    private Object updateLifestyle(Req r) {
        int pid = r.pi("pid");
        JsonObject lc = r.wrapped("lifestyle_conditions");
        JsonObject m = J.obj(lc, "measurements");
        ApiError.Fields f = new ApiError.Fields();
        if (m != null) {
            Integer w = J.intv(m, "weight"), ft = J.intv(m, "height_feet"), in = J.intv(m, "height_inches");
            if (w != null && (w <= 0 || w > 1000)) f.add("weight", "is invalid");
            if (ft != null && (ft < 0 || ft > 8)) f.add("height_feet", "is invalid");
            if (in != null && (in < 0 || in > 11)) f.add("height_inches", "must be between 0 and 11");
        }
        List<JsonObject> conds = J.objs(lc, "answer_conditions");
        for (JsonObject c : conds)
            if (!knownLifestyle(J.str(c, "condition_id"))) f.add("condition_id", "Unknown condition " + J.str(c, "condition_id"));
        f.throwIfAny();
        if (m != null) {
            JsonObject cur = J.obj(s.rec(pid), "measurements");
            if (cur == null) s.rec(pid).add("measurements", cur = new JsonObject());
            J.copyKeys(m, cur, "weight", "height_feet", "height_inches");
        }
        JsonObject answers = J.obj(s.rec(pid), "lifestyle_answers");
        if (answers == null) s.rec(pid).add("lifestyle_answers", answers = new JsonObject());
        for (JsonObject c : conds) answers.addProperty(J.str(c, "condition_id"), J.b(c, "status", false));
        return lifestyle(pid);
    }

    private boolean knownLifestyle(String id) {
        for (JsonObject q : J.objs(J.obj(s.seed, "lookups"), "lifestyle_questions")) if (Objects.equals(J.str(q, "id"), id)) return true;
        return false;
    }

    // ---- vitals ----

    /** sav=true: entries flagged sav true or null; plain: sav false or null. */
    List<JsonObject> catalog(boolean sav) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.objs(s.seed, "vitals_catalog")) {
            Boolean flag = J.boolv(c, "sav");
            if (flag == null || flag == sav) out.add(c);
        }
        return out;
    }

    private JsonObject catalogEntry(String idOrName) {
        for (JsonObject c : J.objs(s.seed, "vitals_catalog"))
            if (idOrName != null && (idOrName.trim().equals(J.str(c, "id")) || idOrName.trim().equalsIgnoreCase(J.str(c, "name")))) return c;
        return null;
    }

    private JsonObject vitalJson(JsonObject v) {
        return J.o("id", J.i(v, "id", 0), "value", J.str(v, "value"), "vital_id", J.str(v, "vital_id"), "unit", J.str(v, "unit"),
                "taken_at", J.iso(Instant.ofEpochSecond(v.get("taken_at").getAsLong()), s.zone), "updated_by", J.str(v, "updated_by"),
                "name", J.str(catalogEntry(J.str(v, "vital_id")), "name"));
    }

    /** Every reading of the patient: the app's plain read sends sav=true and its SAV read no flag, each picking its vitals by catalog id. */
    private Object vitals(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list(r.pi("pid"), "vitals")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong(v -> v.get("taken_at").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject v : list) out.add(vitalJson(v));
        return J.o("patient_vitals", out);
    }

    private Object addVital(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("vitals", "vital", "patient_vital");
        ApiError.Fields f = new ApiError.Fields().require(in, "value");
        JsonObject c = catalogEntry(J.str(in, "vital_id"));
        if (c == null) f.add("vital_id", "is not in the vitals catalog");
        String value = J.s(in, "value", "").trim();
        if (c != null && !value.isEmpty()) {
            if ("Blood Pressure".equals(J.str(c, "name"))) {
                if (!value.matches("\\d{2,3}/\\d{2,3}")) f.add("value", "must look like 120/80");
            } else {
                try { if (Double.parseDouble(value) <= 0) f.add("value", "must be greater than 0"); }
                catch (NumberFormatException e) { f.add("value", "is not a number"); }
            }
        }
        Instant taken = J.parseInstant(J.str(in, "taken_at"), s.zone);
        if (taken == null) taken = Instant.now();
        if (taken.isAfter(Instant.now().plusSeconds(300))) f.add("taken_at", "can't be in the future");
        f.throwIfAny();
        JsonObject v = J.o("id", s.newId(), "value", value, "vital_id", J.str(c, "id"), "unit", J.s(in, "unit", J.str(c, "default_units")),
                "taken_at", taken.getEpochSecond(), "updated_by", J.s(in, "updated_by", "Patient"));
        s.list(pid, "vitals").add(v);
        JsonObject out = vitalJson(v);
        out.add("vitals", vitalJson(v));
        out.add("patient_vital", J.a(vitalJson(v)));
        return Resp.created(out);
    }

    // ---- health risk assessment ----

    JsonObject hra(int pid) {
        JsonObject answers = J.obj(s.rec(pid), "hra_answers");
        JsonArray sections = new JsonArray();
        int step = 1;
        for (JsonElement e : s.seed.getAsJsonArray("hra_sections")) {
            JsonArray sec = e.getAsJsonArray();
            String key = sec.get(1).getAsString();
            List<String> chosen = J.strings(answers, key);
            JsonArray opts = new JsonArray();
            for (JsonElement o : sec.get(3).getAsJsonArray())
                opts.add(J.o("value", o.getAsString(), "text", o.getAsString(), "selected", chosen.contains(o.getAsString()), "input", false));
            sections.add(J.o("title", sec.get(0).getAsString(), "sub_title", "Step " + step + " of 7", "step", step++,
                    "questions", J.a(J.o("key", key, "text", sec.get(2).getAsString(), "type", "radio", "input_text", key + "_other", "answers", opts)),
                    "answers", J.a(), "global_answers", J.a()));
        }
        return J.o("questionnarie", sections);
    }

    private Object updateHra(Req r) {
        int pid = r.pi("pid");
        JsonObject in = J.obj(r.wrapped("hra"), "answers");
        if (in == null) throw ApiError.field(422, "answers", "can't be blank");
        Map<String, List<String>> allowed = new HashMap<>();
        for (JsonElement e : s.seed.getAsJsonArray("hra_sections")) {
            List<String> opts = new ArrayList<>();
            for (JsonElement o : e.getAsJsonArray().get(3).getAsJsonArray()) opts.add(o.getAsString());
            allowed.put(e.getAsJsonArray().get(1).getAsString(), opts);
        }
        ApiError.Fields f = new ApiError.Fields();
        for (String k : in.keySet()) {
            if (!allowed.containsKey(k)) { f.add(k, "is not a question of this assessment"); continue; }
            for (String v : J.strings(in, k)) if (!allowed.get(k).contains(v)) f.add(k, v + " is not a valid answer");
        }
        f.throwIfAny();
        JsonObject cur = J.obj(s.rec(pid), "hra_answers");
        if (cur == null) s.rec(pid).add("hra_answers", cur = new JsonObject());
        for (String k : in.keySet()) cur.add(k, J.arr(J.strings(in, k)));
        return J.o("hra", J.o("answers", cur));
    }

    // ---- pharmacy ----

    private Object updatePharmacy(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("pharmacy");
        Integer id = J.intv(in, "id");
        if (id == null) id = J.intv(r.body(), "pharmacy_id");
        if (id == null) throw ApiError.field(422, "id", "can't be blank");
        JsonObject ph = s.pharmacy(id);
        if (ph == null) throw ApiError.field(422, "id", "is not a known pharmacy");
        s.rec(pid).add("pharmacy", ph);
        return J.o("pharmacy", ph);
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object searchPharmacies(Req r) {
        JsonObject c = r.wrapped("search_params", "criteria", "search", "pharmacy_search", "pharmacy");
        String state = s.stateCode(J.str(c, "state"));
        JsonObject co = J.obj(c, "coordinates");
        Double lat = J.dbl(co, "latitude"), lon = J.dbl(co, "longitude");
        Double radius = J.dbl(c, "radius");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : J.objs(s.seed, "pharmacies")) {
            if (!J.contains(J.str(p, "name"), J.str(c, "name")) || !J.contains(J.str(p, "city"), J.str(c, "city"))) continue;
            if (state != null && !state.equals(J.str(p, "state"))) continue;
            if (!J.blank(J.str(c, "zipcode")) && !J.s(p, "zipcode", "").startsWith(J.str(c, "zipcode").trim())) continue;
            if (J.b(c, "twenty_four_hour_pharmacy", false) && !J.b(p, "twenty_four_hour_flag", false)) continue;
            JsonObject x = p.deepCopy();
            if (lat != null && lon != null) {
                double d = miles(lat, lon, J.dbl(p, "latitude"), J.dbl(p, "longitude"));
                if (d > (radius == null ? 10 : radius)) continue;
                x.addProperty("distance", J.round2(d));
            }
            out.add(x);
        }
        if (lat != null && lon != null) out.sort(Comparator.comparingDouble(x -> J.dbl(x, "distance")));
        Integer perPage = J.intv(c, "per_page");
        return J.o("pharmacies", J.arr(CareHandlers.page(out, J.intv(c, "page"), perPage == null || perPage == 0 ? 20 : perPage)));
    }

    // ---- primary care physician ----

    private JsonObject savePcp(Req r, Integer id) {
        int pid = r.pi("pid");
        JsonObject cur = J.obj(s.rec(pid), "pcp");
        if (id != null && (cur == null || J.i(cur, "id", -1) != id)) throw ApiError.notFound("Primary care physician");
        JsonObject in = r.wrapped("pcp");
        ApiError.Fields f = new ApiError.Fields();
        if (id == null) f.require(in, "first_name", "last_name");
        else for (String k : new String[]{"first_name", "last_name"}) if (in.has(k) && J.blank(J.str(in, k))) f.add(k, "can't be blank");
        if (!J.blank(J.str(in, "email")) && !AuthHandlers.validEmail(J.str(in, "email"))) f.add("email", "is invalid");
        for (String k : new String[]{"phone", "fax", "cell"})
            if (!J.blank(J.str(in, k)) && J.str(in, k).replaceAll("\\D", "").length() != 10) f.add(k, "must have 10 digits");
        if (!J.blank(J.str(in, "zip")) && !J.str(in, "zip").trim().matches("\\d{5}(-\\d{4})?")) f.add("zip", "is invalid");
        f.throwIfAny();
        JsonObject p = cur == null || id == null ? new JsonObject() : cur;
        p.addProperty("id", id == null ? s.newId() : id);
        J.copyKeys(in, p, "first_name", "last_name", "middle_name", "practice", "email", "address1", "address2", "city", "zip", "country_code");
        for (String k : new String[]{"phone", "fax", "cell"}) if (!J.blank(J.str(in, k))) p.addProperty(k, J.str(in, k).replaceAll("\\D", ""));
        if (!J.blank(J.str(in, "state_abbrev"))) p.addProperty("state_abbrev", s.stateCode(J.str(in, "state_abbrev")));
        s.rec(pid).add("pcp", p);
        return J.o("pcp", p);
    }

    JsonArray pcpQuestions(int pid) {
        JsonObject a = J.obj(s.rec(pid), "pcp_questions");
        JsonArray out = new JsonArray();
        for (String n : PCP_QUESTIONS) out.add(J.o("name", n, "value", a == null ? null : J.boolv(a, n)));
        return out;
    }

    private Object updatePcpQuestions(Req r) {
        int pid = r.pi("pid");
        JsonObject in = r.body();
        String evr = J.str(in, "evr_primary_care_physician_id");
        JsonObject pcp = J.obj(s.rec(pid), "pcp");
        if (!J.blank(evr) && (pcp == null || !evr.equals(J.str(pcp, "id")))) throw ApiError.field(422, "evr_primary_care_physician_id", "does not match your primary care physician");
        ApiError.Fields f = new ApiError.Fields();
        List<JsonObject> qs = J.objs(in, "pcp_questions");
        for (JsonObject q : qs) if (!PCP_QUESTIONS.contains(J.str(q, "name"))) f.add("name", J.str(q, "name") + " is not a known question");
        f.throwIfAny();
        JsonObject a = J.obj(s.rec(pid), "pcp_questions");
        if (a == null) s.rec(pid).add("pcp_questions", a = new JsonObject());
        for (JsonObject q : qs) if (J.boolv(q, "value") != null) a.addProperty(J.str(q, "name"), J.boolv(q, "value"));
        return J.o("pcp_questions", pcpQuestions(pid));
    }

    // ---- opt-ins (patient from the token) ----

    private JsonObject lastCompleted(int pid) {
        JsonObject last = null;
        for (JsonObject a : s.appointments.values())
            if (J.i(a, "patient_id", 0) == pid && "completed".equals(J.str(a, "status"))
                    && (last == null || a.get("start").getAsLong() > last.get("start").getAsLong())) last = a;
        return last;
    }

    JsonObject pcpOptIn(int pid) {
        JsonObject u = s.user(pid), last = lastCompleted(pid), aff = s.affiliationOf(pid);
        Boolean answer = J.boolv(s.rec(pid), "pcp_opt_in");
        return J.o("follow_up_with_72_recommended", answer, "eligibility", last != null && answer == null,
                "translation", J.o("vals", J.o("patient_first_name", J.str(u, "first_name"),
                        "provider_name", last == null ? null : s.providerName(s.provider(J.i(last, "provider_id", 0))),
                        "affiliation_name", J.str(aff, "description"))));
    }

    JsonObject specialtyReferral(int pid) {
        JsonObject u = s.user(pid), last = lastCompleted(pid), aff = s.affiliationOf(pid);
        JsonObject p = last == null ? null : s.provider(J.i(last, "provider_id", 0));
        JsonObject type = last == null ? null : s.providerType(J.intv(last, "type_id"));
        return J.o("eligibility", last != null && !s.rec(pid).has("specialty_referral_opt_in"),
                "translation", J.o("vals", J.o("patient_first_name", J.str(u, "first_name"), "provider_name", p == null ? null : s.providerName(p),
                        "affiliation_name", J.str(aff, "description"), "specialty_type", type == null ? null : J.str(type, "name"))));
    }

    // ---- insurance ----

    private JsonObject insurance(Req r) {
        JsonObject i = Store.findById(s.list(r.pi("pid"), "insurances"), r.pi("id"));
        if (i == null) throw ApiError.notFound("Insurance");
        return i;
    }

    /** Adds (or, for the same payer or id, updates) an insurance and runs a simple eligibility check. */
    private Object saveInsurance(Req r, Integer id) {
        int pid = r.pi("pid");
        JsonObject in = r.wrapped("insurance");
        JsonObject basic = J.obj(in, "insurance_details"), primary = J.obj(in, "primary_insurance_details");
        if (basic == null) basic = in;
        ApiError.Fields f = new ApiError.Fields().require(basic, "insurance_payer_id", "member_id");
        f.throwIfAny();
        int payer = J.i(basic, "insurance_payer_id", 0);
        String member = J.str(basic, "member_id").trim();
        boolean dependent = J.b(basic, "is_dependent", false);
        JsonArray errors = new JsonArray();
        boolean payerKnown = false;
        for (JsonObject p : J.objs(J.obj(s.seed, "lookups"), "insurance_payers")) if (J.i(p, "id", -1) == payer) payerKnown = true;
        if (!payerKnown) errors.add(J.o("code", "invalid_payer", "message", "Unknown insurance payer"));
        if (!member.matches("[A-Za-z0-9]{6,20}")) errors.add(J.o("code", "invalid_member_id", "message", "The member id should have 6 to 20 letters or digits"));
        JsonObject prim = null;
        if (dependent) {
            if (primary == null || J.blank(J.str(primary, "first_name")) || J.blank(J.str(primary, "last_name")) || J.parseDay(J.str(primary, "dob")) == null)
                errors.add(J.o("code", "missing_primary", "message", "Primary subscriber name and date of birth are required for dependents"));
            if (primary != null) {
                prim = new JsonObject();
                J.copyKeys(primary, prim, "first_name", "last_name", "relationship", "gender", "dob", "member_id");
            }
        }
        JsonArray list = s.list(pid, "insurances");
        JsonObject ins = id != null ? Store.findById(list, id) : null;
        if (id != null && ins == null) throw ApiError.notFound("Insurance");
        if (ins == null) for (JsonElement e : list) if (J.i(e, "insurance_payer_id", -1) == payer) ins = e.getAsJsonObject();
        boolean created = ins == null;
        if (created) { ins = new JsonObject(); ins.addProperty("id", s.newId()); list.add(ins); }
        ins.addProperty("member_id", member);
        ins.addProperty("insurance_payer_id", payer);
        ins.addProperty("is_dependent", dependent);
        ins.addProperty("eligible", errors.size() == 0);
        ins.add("eligibility_errors", errors);
        if (prim != null) ins.add("primary_insurance", prim); else ins.remove("primary_insurance");
        JsonObject out = J.o("insurance", ins);
        return created ? Resp.created(out) : out;
    }
}
