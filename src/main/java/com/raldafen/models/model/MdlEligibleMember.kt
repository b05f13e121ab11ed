/*
 * Holds one eligible member's record as read from JSON through Gson's @SerializedName keys, and
 * shows it through MdlFamilyMemberDisplayable. Each field is a Guava Optional that is absent by
 * default when built in Kotlin. fullName() and initials() both come from the fullName field.
 * isPrimaryAuthorized, isActiveUser and isCanAccessMe carry no @SerializedName, unlike the others.
 * A companion builder() gives Java callers a builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * isEmailConfirmed and the three flags are var, so they can change after construction. As
 * constructor properties, they count in the equals and hashCode that the data class generates.
 */
data class MdlEligibleMember(
    @SerializedName("id") override val id: Optional<Int> = Optional.absent(),
    @SerializedName("user_id") val userId: Optional<Int> = Optional.absent(),
    @SerializedName("fullname") val fullName: Optional<String> = Optional.absent(),
    @SerializedName("first_name") override val firstName: Optional<String> = Optional.absent(),
    @SerializedName("last_name") override val lastName: Optional<String> = Optional.absent(),
    @SerializedName("middle_name") val middleName: Optional<String> = Optional.absent(),
    @SerializedName("suffix") val suffix: Optional<String> = Optional.absent(),
    @SerializedName("prefix") val prefix: Optional<String> = Optional.absent(),
    @SerializedName("business_name") val businessName: Optional<String> = Optional.absent(),
    @SerializedName("address1") override val address1: Optional<String> = Optional.absent(),
    @SerializedName("address2") override val address2: Optional<String> = Optional.absent(),
    @SerializedName("city") override val city: Optional<String> = Optional.absent(),
    @SerializedName("state_id") override val state: Optional<FwfState> = Optional.absent(),
    @SerializedName("zip") override val zip: Optional<String> = Optional.absent(),
    @SerializedName("email") override val email: Optional<String> = Optional.absent(),
    @SerializedName("phone") override val phone: Optional<String> = Optional.absent(),
    @SerializedName("cell") val cell: Optional<String> = Optional.absent(),
    @SerializedName("fax") val fax: Optional<String> = Optional.absent(),
    @SerializedName("birthdate") val birthDate: Optional<Date> = Optional.absent(),
    @SerializedName("gender") val gender: Optional<FwfGender> = Optional.absent(),
    @SerializedName("email_confirmed") override var isEmailConfirmed: Optional<Boolean> = Optional.absent(),
    @SerializedName("parent_id") val parentId: Optional<Int> = Optional.absent(),
    @SerializedName("emergency_contact_number") val emergencyContactNumber: Optional<String> = Optional.absent(),
    @SerializedName("work_phone") val workPhone: Optional<String> = Optional.absent(),
    @SerializedName("affiliation_id") override val affiliationId: Optional<Int> = Optional.absent(),
    @SerializedName("is_active") val isActive: Optional<Boolean> = Optional.absent(),
    override var isPrimaryAuthorized: Optional<Boolean> = Optional.absent(),
    override var isActiveUser: Optional<Boolean> = Optional.absent(),
    override var isCanAccessMe: Optional<Boolean> = Optional.absent(),
    @SerializedName("upcoming_appointments") override val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = Optional.absent()
) : MdlFamilyMemberDisplayable {
    // When fullName is absent this returns an empty string, so initials() also returns an empty
    // string rather than failing.
    override fun fullName(): String = fullName.or("")

    // Upper-cased first letter of each space-separated part of the full name
    override fun initials(): String {
        // The filter matters because repeated spaces split into empty parts, and first() on an
        // empty string throws. For example, "ann  marie lee" splits into "ann", "", "marie",
        // "lee"; the empty part is dropped and the result is "AML".
        return fullName().split(" ")
            .filter { it.isNotEmpty() }
            .map { Character.toUpperCase(it.first()) }
            .joinToString("")
    }

    companion object {
        @JvmStatic
        fun builder(): MdlEligibleMemberBuilder {
            // Each call returns a new builder, so callers never share builder state.
            return MdlEligibleMemberBuilder()
        }
    }
}
