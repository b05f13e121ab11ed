/*
 * Holds a follow-up recommendation, an eligibility flag and the patient, provider and affiliation
 * names as Gson-mapped optional fields, each absent by default. The companion offers a builder and
 * a factory that flattens a get-opt-in response into this model. The factory reads the two flags
 * from the response's top level and the three names from the values nested in its translation. It
 * then hands all five to the builder, which wraps each in Optional.fromNullable.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlGetPatientPrimaryCarePhysicianOptInResponse

/**
 * Model to hold opt in, patient name, provider name and affiliation name.
 */
data class MdlPatientPrimaryCarePhysicianOptIn(
        @SerializedName(value = "follow_up_with_72_recommended")
        val isFollowUpWith72Recommended: Optional<Boolean?> = Optional.absent(),
        @SerializedName(value = "eligibility")
        val isEligible: Optional<Boolean?> = Optional.absent(),
        @SerializedName(value = "patient_first_name")
        val patientFirstName: Optional<String?> = Optional.absent(),
        @SerializedName(value = "provider_name")
        val providerName: Optional<String?> = Optional.absent(),
        @SerializedName(value = "affiliation_name")
        val affiliationName: Optional<String?> = Optional.absent()
) {
        companion object {
                /**
                 * @return builder for model
                 */
                @JvmStatic
                fun builder(): MdlPatientPrimaryCarePhysicianOptInBuilder {
                        // The builder starts from a default model, so any field not set stays
                        // absent.
                        return MdlPatientPrimaryCarePhysicianOptInBuilder()
                }
                /**
                 * @param getPatientPrimaryCarePhysicianOptInResponse to build model
                 * @return built model
                 */
                @JvmStatic
                fun withPatientPrimaryCarePhysicianOptInResponse(getPatientPrimaryCarePhysicianOptInResponse: MdlGetPatientPrimaryCarePhysicianOptInResponse): MdlPatientPrimaryCarePhysicianOptIn {
                        // An absent translation becomes null here, and the safe calls below then
                        // leave all three names absent.
                        val translation = getPatientPrimaryCarePhysicianOptInResponse.translation.orNull()
                        val vals = translation?.vals?.orNull()
                        // The response's isEligibility feeds the model's isEligible field.
                        return builder()
                                .isEligible(getPatientPrimaryCarePhysicianOptInResponse.isEligibility.orNull())
                                .isFollowUpWith72Recommended(getPatientPrimaryCarePhysicianOptInResponse.isFollowUpWith72Recommended.orNull())
                                .patientFirstName(vals?.patientFirstName?.orNull())
                                .providerName(vals?.providerName?.orNull())
                                .affiliationName(vals?.affiliationName?.orNull())
                                .build()
                }
        }
}
