/*
 * An immutable provider profile whose Gson SerializedName keys link JSON field names to Kotlin
 * properties, with each value wrapped in a Guava Optional. Changes never alter an instance in
 * place. The with methods call toBuilder to get a builder seeded from this profile, set one field
 * and build a new profile. The companion's builder starts from an empty builder. isBusy reads
 * statusMessage only and changes nothing.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Every constructor parameter defaults to Optional.absent(), so calling the constructor with no
 * arguments gives a profile with no data. Several JSON keys differ from their property names. For
 * example, "speciality" maps to specialty, "state_abbrev" to state and "physician_types" to
 * providerTypeList, so renaming a property does not change the wire format but editing an
 * annotation does.
 */
data class MdlProviderProfile constructor(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("full_name")
    val fullName: Optional<String> = Optional.absent(),

    @SerializedName("photo_url")
    val photoUrl: Optional<String> = Optional.absent(),

    @SerializedName("gender")
    val gender: Optional<FwfGender> = Optional.absent(),

    @SerializedName("city")
    val city: Optional<String> = Optional.absent(),

    @SerializedName("phone")
    val phone: Optional<String> = Optional.absent(),

    @SerializedName("years_in_practice")
    val yearsInPractice: Optional<Int> = Optional.absent(),

    @SerializedName("education")
    val education: Optional<String> = Optional.absent(),

    @SerializedName("npi")
    val npi: Optional<String> = Optional.absent(),

    @SerializedName("dea")
    val dea: Optional<String> = Optional.absent(),

    @SerializedName("state_abbrev")
    val state: Optional<FwfState> = Optional.absent(),

    @SerializedName("speciality")
    val specialty: Optional<String> = Optional.absent(),

    @SerializedName("cv_file_url")
    val cvFileUrl: Optional<String> = Optional.absent(),

    @SerializedName("credential")
    val credential: Optional<MdlProviderCredential> = Optional.absent(),

    @SerializedName("physician_types")
    val providerTypeList: Optional<List<MdlProviderType>> = Optional.absent(),

    @SerializedName("professional_schools")
    val professionalSchoolList: Optional<List<MdlProviderProfessionalSchool>> = Optional.absent(),

    @SerializedName("post_graduation_trainings")
    val postGraduationTrainingList: Optional<List<MdlProviderPostGraduationTraining>> = Optional.absent(),

    @SerializedName("languages")
    val languageList: Optional<List<MdlProviderLanguage>> = Optional.absent(),

    @SerializedName("affiliations")
    val affiliationList: Optional<List<MdlProviderAffiliation>> = Optional.absent(),

    @SerializedName("medical_fields_users")
    val medicalFieldUserList: Optional<List<MdlProviderMedicalFieldUser>> = Optional.absent(),

    @SerializedName("certifications")
    val certificationList: Optional<List<MdlProviderCertification>> = Optional.absent(),

    @SerializedName("groups")
    val groupList: Optional<List<MdlProviderGroup>> = Optional.absent(),

    @SerializedName("licenses")
    val licenseList: Optional<List<MdlProviderLicense>> = Optional.absent(),

    @SerializedName("client_focus_categories")
    val clientFocusCategoryList: Optional<List<MdlProviderClientFocusCategory>> = Optional.absent(),

    @SerializedName("treatment_orientations")
    val treatmentOrientationList: Optional<List<String>> = Optional.absent(),

    @SerializedName("available_hours")
    val availableHourList: Optional<List<MdlProviderAvailableHour>> = Optional.absent(),

    @SerializedName("timezone")
    val timeZone: Optional<MdlProviderTimeZone> = Optional.absent(),

    @SerializedName("available_now")
    val isAvailableNow: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_visit_now_available")
    val isVisitNowAvailable: Optional<Boolean> = Optional.absent(),

    @SerializedName("state_phone_only")
    val isStatePhoneOnly: Optional<Boolean> = Optional.absent(),

    @SerializedName("state_video_only")
    val isStateVideoOnly: Optional<Boolean> = Optional.absent(),

    @SerializedName("check_for_video_call_affiliation")
    val isCheckForVideoCallAffiliation: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_phone_only")
    val isPhoneOnly: Optional<Boolean> = Optional.absent(),

    @SerializedName("is_affiliation_video_only_state")
    val isAffiliationVideoOnlyState: Optional<Boolean> = Optional.absent(),

    @SerializedName("check_override_state_rule")
    val isCheckOverrideStateRule: Optional<Boolean> = Optional.absent(),

    @SerializedName("can_request_appointment")
    val isAbleToRequestAppointment: Optional<Boolean> = Optional.absent(),

    @SerializedName("appointment_date")
    val appointmentDate: Optional<Date> = Optional.absent(),

    @SerializedName("status_message")
    val statusMessage: Optional<String> = Optional.absent(),

    @SerializedName("specialties")
    val specialtyList: Optional<List<String>> = Optional.absent(),

    @SerializedName("patient_appointment_types")
    val patientAppointmentTypes: Optional<Set<MdlConsultationType>> = Optional.absent(),

    @SerializedName("additional_credentials")
    val additionalCredential: Optional<String> = Optional.absent()

) {


    // orNull turns an absent message into null, and Kotlin's String.equals with ignoreCase returns
    // false for a null argument, so an absent status counts as not busy. Case is ignored, so
    // "WITH_PATIENT" gives true, while "with patient" with a space gives false.
    fun isBusy() = "with_patient".equals(statusMessage.orNull(), true)

    // Returns a new profile with only the photo URL replaced and leaves this instance as it was.
    // The argument is non-null, so the builder always gets a string value.
    fun withPhotoUrl(photoUrl: String): MdlProviderProfile {
        return toBuilder()
                .photoUrl(photoUrl)
                .build()
    }

    // When the group list is absent, the method returns this same instance and skips the builder.
    // A present list is rebuilt with map, which keeps the order and the size. For example, three
    // groups become three groups whose logo URLs are each passed through updateLogoUrlWithPrefix.
    // A present empty list stays present and empty.
    fun withGroupLogoUrlPrefix(photoUrlPrefix: String): MdlProviderProfile {
        if (!groupList.isPresent) {
            return this
        }

        return toBuilder()
                .groupList(groupList.get().map { it.updateLogoUrlWithPrefix(photoUrlPrefix) })
                .build()
    }

    // This is the single path used by withPhotoUrl and withGroupLogoUrlPrefix, so any copy or
    // modify helper built here starts from every current field value of this profile.
    fun toBuilder(): MdlProviderProfileBuilder {
        return MdlProviderProfileBuilder(this)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MdlProviderProfile.builder() rather than going through
         * the Companion object. The builder it returns starts without this profile's values,
         * unlike toBuilder.
         */
        @JvmStatic fun builder() = MdlProviderProfileBuilder()
    }
}
