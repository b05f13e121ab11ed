/*
 * Turns a provider speciality name into an Android string resource id by looking it up in a fixed
 * table, without regard to letter case. The table is a static map filled once when the class
 * loads, and lookups only read it. A null name or an unknown name both fall back to a default
 * speciality resource and log a warning, so callers always get a usable id.
 */
package com.raldafen.mdlcore.mdlrodeo.util;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.util.LogUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MdlProviderSpecialityUtil {

    /**
     * Every key is lowercase because the lookup lowercases its input first, so a key with any
     * uppercase letter could never be found. Keys must match exactly, including slashes,
     * parentheses and spaces, and no trimming is done, so "Allergy " with a trailing space misses.
     * The map is filled by an instance initializer block of an anonymous HashMap subclass.
     * Re-putting an existing key would silently replace its resource id.
     */
    private static final Map<String, Integer> specialities = new HashMap<String, Integer>() {
        {
            put("abdominal surgery", R.string.mdl__provider_speciality__abdominal_surgery);
            put("addiction medicine", R.string.mdl__provider_speciality__addiction_medicine);
            put("adolescent medicine (internal medicine)", R.string.mdl__provider_speciality__adolescent_medicine_internal_medicine);
            put("aerospace medicine", R.string.mdl__provider_speciality__aerospace_medicine);
            put("allergy", R.string.mdl__provider_speciality__allergy);
            put("allergy and immunology", R.string.mdl__provider_speciality__allergy_and_immunology);
            put("anesthesiology", R.string.mdl__provider_speciality__anesthesiology);
            put("blood banking/transfusion medicine", R.string.mdl__provider_speciality__blood_banking_transfusion_medicine);
            put("cardiovascular disease", R.string.mdl__provider_speciality__cardiovascular_disease);
            put("critical care medicine (internal medicine)", R.string.mdl__provider_speciality__critical_care_medicine_internal_medicine);
            put("dermatology", R.string.mdl__provider_speciality__dermatology);
            put("diabetes", R.string.mdl__provider_speciality__diabetes);
            put("diagnostic radiology", R.string.mdl__provider_speciality__diagnostic_radiology);
            put("emergency medicine", R.string.mdl__provider_speciality__emergency_medicine);
            put("family practice", R.string.mdl__provider_speciality__family_practice);
            put("general medical", R.string.mdl__provider_speciality__general_medical);
            put("general practice", R.string.mdl__provider_speciality__general_practice);
            put("general preventive medicine", R.string.mdl__provider_speciality__general_preventive_medicine);
            put("general surgery", R.string.mdl__provider_speciality__general_surgery);
            put("geriatric medicine (family practice)", R.string.mdl__provider_speciality__geriatric_medicine_family_practice);
            put("gynecology", R.string.mdl__provider_speciality__gynecology);
            put("hematology/oncology", R.string.mdl__provider_speciality__hematology_oncology);
            put("infectious disease", R.string.mdl__provider_speciality__infectious_disease);
            put("internal medicine", R.string.mdl__provider_speciality__internal_medicine);
            put("legal medicine", R.string.mdl__provider_speciality__legal_medicine);
            put("medical management", R.string.mdl__provider_speciality__medical_management);
            put("neurology/diagnostic radiology/neuroradiology", R.string.mdl__provider_speciality__neurology_diagnostic_radiology_neuroradiology);
            put("nuclear medicine", R.string.mdl__provider_speciality__nuclear_medicine);
            put("obstetrics and gynecology", R.string.mdl__provider_speciality__obstetrics_and_gynecology);
            put("occupational medicine", R.string.mdl__provider_speciality__occupational_medicine);
            put("other", R.string.mdl__provider_speciality__other);
            put("pain management (anesthesiology)", R.string.mdl__provider_speciality__pain_management_anesthesiology);
            put("pain medicine", R.string.mdl__provider_speciality__pain_medicine);
            put("palliative medicine", R.string.mdl__provider_speciality__palliative_medicine);
            put("physical medicine and rehabilitation", R.string.mdl__provider_speciality__physical_medicine_and_rehabilitation);
            put("public health and general preventive medicine", R.string.mdl__provider_speciality__public_health_and_general_preventive_medicine);
            put("pulmonary disease and critical care medicine", R.string.mdl__provider_speciality__pulmonary_disease_and_critical_care_medicine);
            put("sleep medicine", R.string.mdl__provider_speciality__sleep_medicine);
            put("sports medicine (family practice)", R.string.mdl__provider_speciality__sports_medicine_family_practice);
            put("surgical critical care (surgery)", R.string.mdl__provider_speciality__surgical_critical_care_surgery);
            put("pediatrics", R.string.mdl__provider_speciality__pediatrics);
            put("unspecified", R.string.mdl__provider_speciality__unspecified);
        }
    };

    /**
     * Returns a resource id and never throws for bad input; callers cannot tell a matched "other"
     * or "unspecified" from a miss except through the log.
     */
    public static int getProviderSpecialtyResourceId(String speciality) {

        Integer specialityResourceId = speciality != null ? specialities.get(speciality.toLowerCase(Locale.US)) : null;
        // A null here covers both a null argument and a name missing from the table, and both
        // cases take the same fallback.
        if (specialityResourceId == null) {
            // String concatenation prints a null argument as the text "null", so the warning is
            // still logged without a null check.
            LogUtil.w("MdlProviderSpecialityUtil", "Speciality not found: " + speciality);
            specialityResourceId = R.string.mdl__provider_default_speciality;
        }
        // Auto-unboxing is safe here because both branches above leave a non-null value.
        return specialityResourceId;
    }
}
