/*
 * Holds one family member record from a patient wrapper, mapped to and from JSON by Gson, where
 * every field is a Guava Optional that defaults to absent. The class derives display values from
 * those fields: a display name, initials and whether the member is primary. Changed copies are
 * made through MdlPatientWrapperFamilyMemberBuilder, using toBuilder() and then build().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * The state property is bound to the JSON key "state_id", not "state", so renaming either side
 * breaks the mapping.
 */
data class MdlPatientWrapperFamilyMember(
  @SerializedName("id")
  val id: Optional<Int> = Optional.absent(),

  @SerializedName("full_name")
  val fullName: Optional<String> = Optional.absent(),

  @SerializedName("first_name")
  val firstName: Optional<String> = Optional.absent(),

  @SerializedName("last_name")
  val lastName: Optional<String> = Optional.absent(),

  @SerializedName("email")
  val email: Optional<String> = Optional.absent(),

  @SerializedName("username")
  val username: Optional<String> = Optional.absent(),

  @SerializedName("gender")
  val gender: Optional<FwfGender> = Optional.absent(),

  @SerializedName("age")
  val age: Optional<Int> = Optional.absent(),

  @SerializedName("phone")
  val phone: Optional<String> = Optional.absent(),

  @SerializedName("address1")
  val address1: Optional<String> = Optional.absent(),

  @SerializedName("address2")
  val address2: Optional<String> = Optional.absent(),

  @SerializedName("city")
  val city: Optional<String> = Optional.absent(),

  @SerializedName("state_id")
  val state: Optional<FwfState> = Optional.absent(),

  @SerializedName("zip")
  val zipCode: Optional<String> = Optional.absent(),

  @SerializedName("birthdate")
  val birthDate: Optional<Date> = Optional.absent(),

  @SerializedName("parent_id")
  val parentId: Optional<Int> = Optional.absent(),

  @SerializedName("photo")
  val photoUrl: Optional<String> = Optional.absent(),

  @SerializedName("is_authorized")
  val isPrimaryAuthorized: Optional<Boolean> = Optional.absent(),

  @SerializedName("email_confirmed")
  val isEmailConfirmed: Optional<Boolean> = Optional.absent(),

  @SerializedName("can_access_me")
  val isCanAccessMe: Optional<Boolean> = Optional.absent(),

  @SerializedName("upcoming_appointments")
  val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = Optional.absent(),

  @SerializedName("relationship")
  val relationship: Optional<FwfRelationship> = Optional.absent()
) {

  companion object {

    @JvmStatic
    fun builder(): MdlPatientWrapperFamilyMemberBuilder {
      return MdlPatientWrapperFamilyMemberBuilder()
    }
  }

  // Returns the object produced by build(), which leaves this instance's val fields untouched.
  fun withPhotoUrl(photoUrl: String): MdlPatientWrapperFamilyMember {
    return toBuilder().photoUrl(photoUrl).build()
  }

  // Falls back to "first last" when no full name is present
  fun fullName(): String =
    fullName.orNull() ?: "${firstName.orNull()?.let { "$it " } ?: ""}${lastName.orNull() ?: ""}".trim()

  // Takes the first character of each name and upper-cases it, so "ann" and "lee" give "AL". An
  // absent or empty name adds nothing, so both absent gives "". Unlike fullName(), this never
  // reads the fullName field.
  fun initials(): String {
    return "${firstName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: ""}${lastName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: ""}"
  }

  fun toBuilder(): MdlPatientWrapperFamilyMemberBuilder {
    return MdlPatientWrapperFamilyMemberBuilder(this)
  }

  // Primary means exactly that parentId is absent, so any parent id, even 0, makes this false. The
  // isPrimaryAuthorized field is not consulted here.
  val isPrimary: Boolean
    get() = !parentId.isPresent
}
