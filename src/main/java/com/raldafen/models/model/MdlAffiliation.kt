/*
 * Models an affiliation's settings, each property mapped to a snake_case JSON key with Gson's
 * @SerializedName and wrapped in Guava Optional, so a missing value stays distinct from false,
 * zero or empty. Callers mostly read the properties directly. Three helper methods turn Optional
 * fields into plain answers: a therapy flag, the prime-service set and a per-state triage check.
 * Instances come from the constructor's named arguments or from the builder that the companion
 * returns.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.enumz.helpers.NumericBoolean
import java.util.Date

/**
 * Every parameter defaults to Optional.absent(), so a caller only names the fields it knows.
 * Equality, hashCode and copy as a data class cover all of them. The JSON key is the annotation
 * value, not the property name, and several differ in meaning: "hide_see_a_doctor_html" feeds
 * dashboardBannerMessage and "medicalvisit_unavailable_message" feeds dtcPatientMessage. Renaming
 * a property leaves the wire format unchanged, but editing an annotation changes it.
 */
data class MdlAffiliation(
        @SerializedName("affiliated_doctors_only")
        val isAffiliatedDoctorsOnly: Optional<Boolean> = Optional.absent(),
        @SerializedName("breakthrough_enabled")
        val isBreakthroughEnabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("disable_patient_login")
        val isPatientLoginDisabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("disallow_membership_card")
        val isMembershipCardDisallowed: Optional<Boolean> = Optional.absent(),
        @SerializedName("epic_enabled")
        val isEpicEnabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("is_ccp")
        val isCcp: Optional<Boolean> = Optional.absent(),
        @SerializedName("nurse_only")
        val isNurseOnly: Optional<Boolean> = Optional.absent(),
        @SerializedName("payment_required")
        val isPaymentRequired: Optional<Boolean> = Optional.absent(),
        @SerializedName("phone_only")
        val isPhoneOnly: Optional<Boolean> = Optional.absent(),
        @SerializedName("primary_members_only")
        val isPrimaryMembersOnly: Optional<Boolean> = Optional.absent(),
        @SerializedName("requires_credentialing")
        val isCredentialingRequired: Optional<Boolean> = Optional.absent(),
        @SerializedName("sso_enabled")
        val isSsoEnabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("training_required")
        val isTrainingRequired: Optional<Boolean> = Optional.absent(),
        @SerializedName("video_only")
        val isVideoOnly: Optional<Boolean> = Optional.absent(),
        @SerializedName("pharmacy_disabled")
        val isPharmacyDisabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("hide_see_a_doctor")
        val isHideFindProvider: Optional<Boolean> = Optional.absent(),
        @SerializedName("video_translation_enabled")
        val isVideoTranslationEnabled: Optional<Boolean> = Optional.absent(),

        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("activation_date")
        val activationDate: Optional<Date> = Optional.absent(),
        @SerializedName("affiliation_group_id")
        val affiliationGroupId: Optional<Int> = Optional.absent(),
        @SerializedName("allow_external_soap")
        val allowExternalSoap: Optional<Boolean> = Optional.absent(),
        @SerializedName("authtoken")
        val authToken: Optional<String> = Optional.absent(),
        @SerializedName("beh_charge_amount")
        val behChargeAmount: Optional<Double> = Optional.absent(),
        @SerializedName("charge_amount")
        val chargeAmount: Optional<Double> = Optional.absent(),
        @SerializedName("client_sso_auth_url")
        val clientSsoAuthUrl: Optional<String> = Optional.absent(),
        @SerializedName("deactivated_date")
        val deactivatedDate: Optional<Date> = Optional.absent(),
        @SerializedName("description")
        val description: Optional<String> = Optional.absent(),
        @SerializedName("free_consultation_on_270_error")
        val freeConsultationOn270Error: Optional<Boolean> = Optional.absent(),
        @SerializedName("health_system_id")
        val healthSystemId: Optional<Int> = Optional.absent(),
        @SerializedName("insurance_payer_id")
        val insurancePayerId: Optional<Int> = Optional.absent(),
        @SerializedName("landing_home_url")
        val landingHomeUrl: Optional<String> = Optional.absent(),
        @SerializedName("location_url")
        val locationUrl: Optional<String> = Optional.absent(),
        @SerializedName("logo_url")
        val logoUrl: Optional<String> = Optional.absent(),
        @SerializedName("medical_advance_hrs")
        val medicalAdvanceHours: Optional<Double> = Optional.absent(),
        @SerializedName("name")
        val name: Optional<String> = Optional.absent(),
        @SerializedName("no_of_reporting_fields")
        val numberOfReportingFields: Optional<Int> = Optional.absent(),
        @SerializedName("preregistration_begin_date")
        val preregistrationBeginDate: Optional<Date> = Optional.absent(),
        @SerializedName("product_id")
        val productId: Optional<Int> = Optional.absent(),
        @SerializedName("require_insurance_fields")
        val areInsuranceFieldsRequired: Optional<Boolean> = Optional.absent(),
        @SerializedName("therapist_advance_hrs")
        val therapistAdvanceHours: Optional<Double> = Optional.absent(),
        @SerializedName("verify_eligibility")
        val verifyEligibility: Optional<Boolean> = Optional.absent(),

        @SerializedName("hide_see_a_doctor_html")
        val dashboardBannerMessage: Optional<String> = Optional.absent(),
        @SerializedName("therapy_enabled")
        val therapyEnabled: Optional<NumericBoolean> = Optional.absent(),
        @SerializedName("hide_contact")
        val hideContact: Optional<Boolean> = Optional.absent(),
        @SerializedName("dtc_insurance_enabled")
        val dtcInsuranceEnabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("insurance_payer_name")
        val insurancePayerName: Optional<String> = Optional.absent(),
        @SerializedName("prime_services")
        val rawPrimeServices: Optional<Set<MdlAffiliationService>> = Optional.absent(),
        @SerializedName("triage_enabled")
        val isTriageEnabled: Optional<Boolean> = Optional.absent(),
        @SerializedName("triage_states")
        val triageStates: Optional<Set<FwfState>> = Optional.absent(),
        @SerializedName("show_wait_time_dashboard")
        val isShowWaitTimeInDashboard: Optional<Boolean> = Optional.absent(),
        @SerializedName("branding")
        val branding: Optional<MdlAffiliationBranding> = Optional.absent(),
        @SerializedName("medicalvisit_unavailable_message")
        val dtcPatientMessage: Optional<String> = Optional.absent()
) {
    // Shares its name with the therapyEnabled property, which has no clash because Kotlin exposes
    // that property through a getter named getTherapyEnabled. This method collapses the three-way
    // Optional<NumericBoolean> into a plain Boolean.
    fun therapyEnabled(): Boolean {
        // orNull gives null when the value is absent, so the safe call skips booleanValue and the
        // elvis operator returns false. An absent value and an explicit false therefore look the
        // same to callers.
        return therapyEnabled.orNull()?.booleanValue() ?: false
    }

    // Always returns a non-null set: absent raw services give an empty set rather than an
    // Optional.
    fun getPrimeServices(): Set<MdlAffiliationService> {
        return when {
            // Each raw entry is converted with toPrime, and the results are gathered into a new
            // set. If two entries convert to equal values, the result holds fewer items than the
            // raw set; for example, three raw entries that yield two distinct prime values give a
            // set of size 2.
            rawPrimeServices.isPresent -> rawPrimeServices.get().map {
                it.toPrime()
            }.toSet()
            else -> setOf()
        }
    }

    // An empty set of triage states means triage applies to every state.
    fun isTriageEnabledFor(pState: FwfState): Boolean {
        // All three conditions must hold. Because && short-circuits, the states are only inspected
        // once the flag is true. Examples: the flag is absent, so the result is false; the flag is
        // true but triageStates is absent, so the result is false; the flag is true with states
        // {A}, so the check for B is false and the check for A is true.
        return isTriageEnabled.or(false) &&
                triageStates.isPresent &&
                (triageStates.get().isEmpty() || triageStates.get().contains(pState))
    }

    companion object {

        @JvmStatic
        fun builder(): MdlAffiliationBuilder {

            return MdlAffiliationBuilder()
        }
    }
}
