/*
 * Holds a patient's account, contact, affiliation and family data as parsed from JSON with Gson.
 * Each field is a Guava Optional that defaults to absent, so a missing key leaves an empty value
 * rather than null. Most helper methods read through these Optionals, often into the nested
 * affiliation, and turn absence into false, an empty string or an empty collection. Changed copies
 * are made through toBuilder(), which seeds a builder from the current instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlStateWrapper
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Calendar

data class MdlPatient(
    @SerializedName("id")
    override val id: Optional<Int> = Optional.absent(),
    @SerializedName("username")
    override val username: Optional<String> = Optional.absent(),
    @SerializedName("first_name")
    override val firstName: Optional<String> = Optional.absent(),
    @SerializedName("middle_name")
    val middleName: Optional<String> = Optional.absent(),
    @SerializedName("last_name")
    override val lastName: Optional<String> = Optional.absent(),
    @SerializedName("fullname")
    val fullName: Optional<String> = Optional.absent(),
    @SerializedName("email")
    override val email: Optional<String> = Optional.absent(),
    @SerializedName("email_confirmed")
    override var isEmailConfirmed: Optional<Boolean> = Optional.absent(),
    @SerializedName("gender")
    val gender: Optional<FwfGender> = Optional.absent(),
    @SerializedName("birthdate")
    val birthDate: Optional<Calendar> = Optional.absent(),
    @SerializedName("age")
    override val age: Optional<Int> = Optional.absent(),
    @SerializedName("address1")
    override val address1: Optional<String> = Optional.absent(),
    @SerializedName("address2")
    override val address2: Optional<String> = Optional.absent(),
    @SerializedName("city")
    override val city: Optional<String> = Optional.absent(),
    @SerializedName("state")
    val stateWrapper: Optional<MdlStateWrapper> = Optional.absent(),
    @SerializedName("zip")
    override val zip: Optional<String> = Optional.absent(),
    @SerializedName("country")
    val country: Optional<String> = Optional.absent(),
    @SerializedName("phone")
    override val phone: Optional<String> = Optional.absent(),
    @SerializedName("emergency_contact_number")
    val emergencyContactNumber: Optional<String> = Optional.absent(),
    @SerializedName("cell")
    val cell: Optional<String> = Optional.absent(),
    @SerializedName("assist_phone_number")
    val assistPhoneNumber: Optional<String> = Optional.absent(),
    @SerializedName("parent_id")
    val parentId: Optional<Int> = Optional.absent(),
    @SerializedName("photo_url")
    override val photoUrl: Optional<String> = Optional.absent(),
    @SerializedName("mobile_security_pin_uuid")
    val mobileSecurityPinUuid: Optional<String> = Optional.absent(),
    @SerializedName("can_add_family_members")
    val canAddFamilyMember: Optional<Boolean> = Optional.absent(),
    @SerializedName("total_allowed_family_members")
    val totalAllowedFamilyMembers: Optional<Int> = Optional.absent(),
    @SerializedName("is_primary")
    override val isPrimary: Optional<Boolean> = Optional.absent(),
    @SerializedName("unread_message_count")
    val unreadMessages: Optional<Int> = Optional.absent(),
    @SerializedName("external_token")
    val externalToken: Optional<String> = Optional.absent(),
    @SerializedName("affiliation")
    val affiliationInfo: Optional<MdlAffiliation> = Optional.absent(),
    // Defaults to the id of the affiliation, if any
    override val affiliationId: Optional<Int> = affiliationInfo.orNull()?.id ?: Optional.absent(),
    @SerializedName("magellan")
    val isMagellanOptional: Optional<Boolean> = Optional.absent(),
    @SerializedName("therapy_enabled")
    val isTherapyEnabled: Optional<Boolean> = Optional.absent(),
    @SerializedName("psychiatry_enabled")
    val isPsychiatryEnabled: Optional<Boolean> = Optional.absent(),
    @SerializedName("behavioral_health_enabled")
    val isBehavioralHealthEnabled: Optional<Boolean> = Optional.absent(),
    @SerializedName("dermatology_enabled")
    val isDermatologyEnabled: Optional<Boolean> = Optional.absent(),
    @SerializedName("completed_medical_history")
    val isMedicalHistoryCompleted: Optional<Boolean> = Optional.absent(),
    @SerializedName("hide_billing")
    val isHideBilling: Optional<Boolean> = Optional.absent(),
    @SerializedName("hide_family_members")
    val isHideFamilyMembers: Optional<Boolean> = Optional.absent(),
    @SerializedName("eligible_members")
    val eligibleMembers: Optional<List<MdlEligibleMember>> = Optional.absent(),
    @SerializedName("provider_types")
    val rawProviderTypes: Optional<List<List<Any?>>> = Optional.absent(),
    @SerializedName("is_authorized")
    override var isPrimaryAuthorized: Optional<Boolean> = Optional.absent(),
    @SerializedName("family_members")
    val familyMembers: Optional<List<MdlPatientWrapperFamilyMember>> = Optional.absent(),
    override var isActiveUser: Optional<Boolean> = Optional.absent(),
    override var isCanAccessMe: Optional<Boolean> = Optional.absent(),
    @SerializedName("upcoming_appointments")
    override val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = Optional.absent(),
    @SerializedName("pending_update_appointments")
    val pendingUpdateAppointments: Optional<List<MdlPatientPendingAppointment>> = Optional.absent(),
    @SerializedName("remote_monitoring_enabled")
    val isRemoteMonitoringEnabled: Optional<Boolean> = Optional.absent(),
    @SerializedName("user_status")
    val userStatus: Optional<MdlPatientRegistrationStatus> = Optional.absent(),
    @SerializedName("unpaid_balance")
    val pendingBalance: Optional<Double> = Optional.absent(),
    @SerializedName("emergency_message")
    val emergencyMessage: Optional<String> = Optional.absent()
) : MdlFamilyMemberDisplayable {

    // Each raw entry is [id, name, key]
    fun getProviderTypes(): List<MdlProviderType> = rawProviderTypes
        .or(emptyList())
        .map {
            // The id is cast from Double because Gson reads untyped JSON numbers as Double; for
            // example [3.0, "Therapy", "therapy"] gives id 3. A row with fewer than three entries
            // or other value types throws instead of being skipped.
            row ->
                val key = row[2] as String

                MdlProviderType
                    .builder()
                    .id((row[0] as Double).toInt())
                    .name(row[1] as String)
                    .key(key)
                    .build()
        }

    // Gives false when the affiliation or its flag is absent; only an explicit true enables it.
    fun isBreakthroughEnabled(): Boolean =
        affiliationInfo.orNull()
            ?.isBreakthroughEnabled
            ?.orNull() == true

    fun isMagellan(): Boolean = isMagellanOptional.orNull() == true

    // Gives an empty set when there is no affiliation.
    fun getPrimeServices(): Set<MdlAffiliationService> =
        affiliationInfo.orNull()
            ?.getPrimeServices()
            ?: emptySet()

    // Gives the first family member flagged as primary, converted to MdlFamilyMember. Gives null
    // if the list is absent or no member is flagged.
    fun getPrimaryFamilyMember(): MdlFamilyMember? {
        val members = familyMembers.orNull() ?: return null
        val member = members.find(MdlPatientWrapperFamilyMember::isPrimary) ?: return null
        return MdlFamilyMember.from(member)
    }

    // Replaces only the photo URL on a builder seeded from this patient, then builds the result.
    fun withPhotoUrl(photoUrl: String): MdlPatient =
        toBuilder()
            .photoUrl(photoUrl)
            .build()

    // Replaces only the family member list on a builder seeded from this patient.
    fun withFamilyMembers(
        pFamilyMembers: List<MdlPatientWrapperFamilyMember>
    ): MdlPatient = toBuilder()
        .familyMembers(pFamilyMembers)
        .build()

    // Here trim applies only to the built fallback, so a present fullName is returned as it is.
    // For first "Ana" with no last name, the fallback gives "Ana " and then "Ana". With neither
    // name present, it gives "".
    override fun fullName(): String = fullName.orNull()
        ?: "${firstName.orNull()?.let { "$it " } ?: ""}${lastName.orNull() ?: ""}"
            .trim()

    override fun initials(): String {
        // Takes the first character of each name in upper case, so "maria" and "lopez" give "ML".
        // An absent or empty name adds nothing.
        val firstInit = firstName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: ""
        val lastInit = lastName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: ""
        return "$firstInit$lastInit"
    }

    // An absent age is never a baby, and an age equal to the cutoff counts as one.
    fun isBaby(): Boolean = age.orNull()?.let { it <= BABY_CUTOFF_AGE } ?: false
    // A kid is any pediatric patient who is not a baby.
    fun isKid(): Boolean = isPediatric && !isBaby()

    // An absent affiliation or banner message gives "", which callers can test with isEmpty.
    fun getBannerMessage(): String = affiliationInfo.orNull()
        ?.dashboardBannerMessage
        ?.orNull()
        ?: ""

    fun getDtcCovid19Message(): String =
        affiliationInfo.orNull()
            ?.dtcPatientMessage
            ?.orNull()
            ?: ""

    // True only when the affiliation's DTC message is present and not empty.
    fun isDTCMessageExist(): Boolean = getDtcCovid19Message().isNotEmpty()

    // Absent affiliation or absent flag both mean the find-provider option is not hidden.
    fun isHideFindProvider(): Boolean =
        affiliationInfo.orNull()
            ?.isHideFindProvider
            ?.orNull()
            ?: false

    // Absent affiliation or absent hideContact both give false.
    fun isExcludeRaldafenContact(): Boolean =
        affiliationInfo.orNull()
            ?.hideContact
            ?.orNull()
            ?: false


    // Worked out again on every read from the wrapper's abbreviation. The result is absent when
    // the wrapper or the abbreviation is missing, or when FwfState.parse returns null.
    override val state: Optional<FwfState> get() = Optional.fromNullable(
            stateWrapper.orNull()?.stateAbbreviation?.orNull()?.let {
                FwfState.parse(it)
            }
    )

    fun getMemberEligible(pFamilyMember: MdlFamilyMember): MdlEligibleMember? {
        val members = eligibleMembers.orNull() ?: return null
        // Only the family member's name is lowercased, not trimmed, while the eligible names below
        // are both trimmed and lowercased. Leading or trailing spaces in the family member's name
        // therefore prevent a match.
        val fullName = pFamilyMember.fullName().toLowerCase()
        // The first eligible member with the same name and gender is returned. Two absent genders
        // count as equal because both sides are null.
        return members.find { member ->
            val memberFullName = member.fullName.orNull()?.trim()?.toLowerCase()
            fullName == memberFullName && pFamilyMember.gender.orNull() == member.gender.orNull()
        }
    }

    // Delegates the per-state check to the affiliation, and gives false when there is none.
    fun isTriageEnabledFor(pState: FwfState): Boolean =
        affiliationInfo.orNull()
            ?.isTriageEnabledFor(pState) == true

    // The builder takes this instance as its starting values, which the with... methods rely on.
    fun toBuilder(): MdlPatientBuilder = MdlPatientBuilder(this)

    // Absent flags count as false, so the banner shows unless the patient is primary or is marked
    // authorized.
    fun showUnauthorizedBanner(): Boolean =
        isPrimary.or(false) == false && isPrimaryAuthorized.or(false) == false

    // An exact, case-sensitive comparison with the status name; an absent status or name gives
    // false.
    fun isPendingEligibilityCheck() =
        userStatus.orNull()?.name?.orNull() == "Pending Eligibility Check"

    // An absent balance counts as 0.0, and only a strictly positive amount counts as pending.
    fun isPendingBalance() =
        pendingBalance.or(0.0) > 0.0

    companion object {

        @JvmStatic
        fun builder(): MdlPatientBuilder = MdlPatientBuilder()
    }
}
