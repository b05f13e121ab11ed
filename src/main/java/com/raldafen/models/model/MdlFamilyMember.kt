/*
 * Holds one family member's profile as a data class in which every field is a Guava Optional that
 * defaults to absent, so a value that was never set, or was missing from the JSON, stays absent
 * instead of null. Changes go through copies: toBuilder seeds a builder from this instance, and
 * the with methods set one field on it and build a new member. The companion's from overloads
 * build a member field by field from a wrapper or a person. The other methods derive display text
 * and alert decisions, and the alerts read an absent flag as false.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * Properties without SerializedName (familyMemberRelationship, isActiveUser, isCanAccessMe, age)
 * use their Kotlin names as JSON keys under Gson's default naming. Only the var properties can be
 * changed in place.
 */
data class MdlFamilyMember(
        @SerializedName("id") override val id: Optional<Int> = Optional.absent(),
        @SerializedName("relationship") override val relationship: Optional<FwfRelationship> = Optional.absent(),
        val familyMemberRelationship: Optional<FwfRelationship> = Optional.absent(),
        @SerializedName("first_name") override val firstName: Optional<String> = Optional.absent(),
        @SerializedName("last_name") override val lastName: Optional<String> = Optional.absent(),
        @SerializedName("email") override val email: Optional<String> = Optional.absent(),
        @SerializedName("username") override val username: Optional<String> = Optional.absent(),
        @SerializedName("gender") val gender: Optional<FwfGender> = Optional.absent(),
        @SerializedName("phone") override val phone: Optional<String> = Optional.absent(),
        @SerializedName("address1") override val address1: Optional<String> = Optional.absent(),
        @SerializedName("address2") override val address2: Optional<String> = Optional.absent(),
        @SerializedName("city") override val city: Optional<String> = Optional.absent(),
        @SerializedName("state") override val state: Optional<FwfState> = Optional.absent(),
        @SerializedName("zip") override val zip: Optional<String> = Optional.absent(),
        @SerializedName("birthdate") val birthDate: Optional<Date> = Optional.absent(),
        @SerializedName("is_primary") override val isPrimary: Optional<Boolean> = Optional.absent(),
        @SerializedName("photo") override val photoUrl: Optional<String> = Optional.absent(),
        @SerializedName("primary_authorized") override var isPrimaryAuthorized: Optional<Boolean> = Optional.absent(),
        @SerializedName("email_confirmed") override var isEmailConfirmed: Optional<Boolean> = Optional.absent(),
        override var isActiveUser: Optional<Boolean> = Optional.absent(),
        override var isCanAccessMe: Optional<Boolean> = Optional.absent(),
        @SerializedName("upcoming_appointments") override val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = Optional.absent(),
        override var age: Optional<Int> = Optional.absent()) : MdlFamilyMemberDisplayable {

    // True only when address1, city and zip are present and non-empty and state is present;
    // address2 is never checked, so a member with no second line still counts as having an
    // address.
    val hasAddress: Boolean
        get() = !address1.orNull().isNullOrEmpty() &&
                !city.orNull().isNullOrEmpty() &&
                !zip.orNull().isNullOrEmpty() &&
                state.isPresent

    // Leaves this instance unchanged and returns a rebuilt copy with the new photo URL.
    fun withPhotoUrl(photoUrl: String): MdlFamilyMember {
        return this.toBuilder().photoUrl(photoUrl).build()
    }

    // Appends a space only after a present first name, then trims. Example: first "Ann" and last
    // absent gives "Ann " and then "Ann". Both absent gives an empty string.
    override fun fullName(): String {
        return ((if (firstName.isPresent) firstName.get().plus(" ") else "") + if (lastName.isPresent) lastName.get() else "").trim()
    }

    // Takes the first character of each name and capitalizes it. An absent or empty name adds
    // nothing, so "ann" and "lee" give "AL", and a member with only a last name gets one letter.
    override fun initials(): String {
        return (firstName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: "") +
                (lastName.orNull()?.firstOrNull()?.toString()?.capitalize() ?: "")
    }

    // Sets only familyMemberRelationship; the serialized relationship field keeps its old value.
    fun withDependantType(dependantType: MdlDependantType): MdlFamilyMember {
        return toBuilder().familyMemberRelationship(dependantType.toRelationship()).build()
    }

    // Copies this member's values into the builder so it can change single fields.
    fun toBuilder(): MdlFamilyMemberBuilder {
        return MdlFamilyMemberBuilder(this)
    }

    companion object {

        /**
         * Starts a builder with no values taken from an existing member.
         */
        @JvmStatic
        fun builder(): MdlFamilyMemberBuilder {
            return MdlFamilyMemberBuilder()
        }

        /**
         * Each Optional is unwrapped with orNull before it reaches the builder setters.
         */
        @JvmStatic
        fun from(familyMemberWrapper: MdlPatientWrapperFamilyMember): MdlFamilyMember {
            // The wrapper's zipCode fills zip. isActiveUser is not copied.
            return builder()
                    .id(familyMemberWrapper.id.orNull())
                    .relationship(familyMemberWrapper.relationship.orNull())
                    .firstName(familyMemberWrapper.firstName.orNull())
                    .lastName(familyMemberWrapper.lastName.orNull())
                    .email(familyMemberWrapper.email.orNull())
                    .username(familyMemberWrapper.username.orNull())
                    .gender(familyMemberWrapper.gender.orNull())
                    .phone(familyMemberWrapper.phone.orNull())
                    .address1(familyMemberWrapper.address1.orNull())
                    .address2(familyMemberWrapper.address2.orNull())
                    .city(familyMemberWrapper.city.orNull())
                    .state(familyMemberWrapper.state.orNull())
                    .zip(familyMemberWrapper.zipCode.orNull())
                    .birthDate(familyMemberWrapper.birthDate.orNull())
                    .isPrimary(familyMemberWrapper.isPrimary)
                    .photoUrl(familyMemberWrapper.photoUrl.orNull())
                    .isPrimaryAuthorized(familyMemberWrapper.isPrimaryAuthorized.orNull())
                    .isEmailConfirmed(familyMemberWrapper.isEmailConfirmed.orNull())
                    .isCanAccessMe(familyMemberWrapper.isCanAccessMe.orNull())
                    .upcomingAppointmentList(familyMemberWrapper.upcomingAppointmentList.orNull())
                    .age(familyMemberWrapper.age.orNull())
                    .build()
        }

        /**
         * Copies only identity, contact, primary, photo, email-confirmation and age fields.
         * Relationship, gender, address, birth date and appointments are not set here.
         */
        @JvmStatic
        fun from(person: MdlPerson): MdlFamilyMember {
            return builder()
                    .id(person.id.orNull())
                    .firstName(person.firstName.orNull())
                    .lastName(person.lastName.orNull())
                    .email(person.email.orNull())
                    .phone(person.phone.orNull())
                    .isPrimary(person.isPrimary.orNull())
                    .photoUrl(person.photoUrl.orNull())
                    .isPrimaryAuthorized(person.isPrimaryAuthorized.orNull())
                    .isEmailConfirmed(person.isEmailConfirmed.orNull())
                    .age(person.age.orNull())
                    .build()
        }
    }

    // Only confirmed or primary members can get this alert, and it shows when primary
    // authorization is not true. Example: email confirmed and authorization absent gives true. A
    // member who is neither confirmed nor primary gives false.
    override fun shouldShowUnauthorizedAlert(): Boolean {
        return if (isEmailConfirmed.or(false) || isPrimary.or(false)) {
            !isPrimaryAuthorized.or(false)
        } else false
    }

    // An absent email-confirmed flag counts as unconfirmed. Example: confirmation absent, not
    // primary and not pediatric gives true.
    override fun shouldShowPendingActivationAlert(): Boolean {
        return (!isEmailConfirmed.or(false) && !isPediatric && !isPrimary.or(false))
    }
}
