/*
 * An appointment record whose JSON key names are fixed by @SerializedName, with every field a
 * Guava Optional that defaults to absent. It is changed only by making new instances: toBuilder
 * hands this object to a MdlPatientAppointmentBuilder, a setter is chained on, and build returns
 * the new record.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar
import java.util.Date

data class MdlPatientAppointment(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("provider_id")
    val providerId: Optional<Int> = Optional.absent(),

    @SerializedName("provider_image")
    val providerImage: Optional<String> = Optional.absent(),

    @SerializedName("provider_photo_url")
    val providerPhotoUrl: Optional<String> = Optional.absent(),

    @SerializedName("provider_fullname")
    val providerFullName: Optional<String> = Optional.absent(),

    @SerializedName("start_date")
    val startDate: Optional<Date> = Optional.absent(),

    @SerializedName("consultation_type")
    val consultationType: Optional<String> = Optional.absent(),

    @SerializedName("consultation_method")
    val consultationMethod: Optional<MdlConsultationType> = Optional.absent(),

    @SerializedName("is_diagnostic")
    val isDiagnostic: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_advice")
    val isAdvice: Optional<Boolean> = Optional.absent(),

    @SerializedName("cust_appointment_type")
    val customerAppointmentType: Optional<String> = Optional.absent(),

    @SerializedName("soap_id")
    val soapId: Optional<Int> = Optional.absent(),

    @SerializedName("chief_complaint")
    val chiefComplaint: Optional<String> = Optional.absent(),

    @SerializedName("after_care_instruction_completed")
    val afterCareInstructionCompleted: Optional<Boolean> = Optional.absent(),

    @SerializedName("after_care_instruction")
    val afterCareInstruction: Optional<String> = Optional.absent(),

    @SerializedName("claim_link")
    val claimLink: Optional<String> = Optional.absent(),

    @SerializedName("diagnosis")
    val diagnosis: Optional<List<MdlDiagnosis>> = Optional.absent(),

    @SerializedName("unformatted_time")
    val unformattedTime: Optional<Calendar> = Optional.absent()
) {
    // Goes through toBuilder, then the providerPhotoUrl setter, then build, and returns the
    // result; the receiver itself cannot change because all its properties are val.
    fun withProviderPhotoUrl(photoUrl: String): MdlPatientAppointment {
        return this.toBuilder().providerPhotoUrl(photoUrl).build()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MdlPatientAppointment.builder() instead of going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlPatientAppointmentBuilder = MdlPatientAppointmentBuilder()
    }

    // Passes this instance to the builder constructor, which is the starting point for
    // copy-with-change helpers such as withProviderPhotoUrl.
    fun toBuilder(): MdlPatientAppointmentBuilder {
        return MdlPatientAppointmentBuilder(this)
    }
}
