/*
 * Holds a referral's eligibility and four display strings, each as a Guava Optional that defaults
 * to absent, and maps an MdlSpecialtyReferralStatus onto it through
 * MdlPatientSpecialtyReferralBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.api.MdlSpecialtyReferralStatus

data class MdlPatientSpecialtyReferral(
    val isEligible: Optional<Boolean> = Optional.absent(),
    val patientFirstName: Optional<String> = Optional.absent(),
    val providerName: Optional<String> = Optional.absent(),
    val affiliationName: Optional<String> = Optional.absent(),
    val specialtyType: Optional<String> = Optional.absent()
) {

    companion object {

        @JvmStatic
        fun builder(): MdlPatientSpecialtyReferralBuilder {
            return MdlPatientSpecialtyReferralBuilder()
        }

        /**
         * Unwraps translation and then its values with orNull, so if either is absent every string
         * field comes out absent. Eligible is read separately, so it survives that case: a status
         * with eligible true and no translation gives isEligible true and the other four fields
         * absent.
         */
        @JvmStatic
        fun withSpecialtyReferralStatus(specialtyReferralStatus: MdlSpecialtyReferralStatus): MdlPatientSpecialtyReferral {

            val translation = specialtyReferralStatus.translation.orNull()
            val values = translation?.values?.orNull()
            return MdlPatientSpecialtyReferral
                .builder()
                .affiliationName(values?.affiliationName?.orNull())
                .patientFirstName(values?.patientFirstName?.orNull())
                .providerName(values?.providerName?.orNull())
                .specialtyType(values?.specialtyType?.orNull())
                .isEligible(specialtyReferralStatus.eligible.orNull())
                .build()
        }
    }
}
