/*
 * MdlPerson is an immutable-by-default person record in which every field is a Guava Optional that
 * defaults to absent, and Gson names map the JSON keys onto it. New variants are made by copying
 * through MdlPersonBuilder via toBuilder(), as the with* methods do. The companion from()
 * overloads build a person from a family member, an eligible member or a patient by unwrapping
 * each Optional to a nullable builder argument. The derived checks read the Optionals with
 * fallbacks, so an absent flag counts as false.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState
import kotlin.jvm.JvmStatic

/**
 * The JSON key "insurance_id" fills affiliationId. Fields without SerializedName use their
 * property names, and the four var flags can be reassigned after construction.
 */
data class MdlPerson(
        @SerializedName("id")
        override val id: Optional<Int> = Optional.absent(),

        @SerializedName("first_name")
        override val firstName: Optional<String> = Optional.absent(),

        @SerializedName("last_name")
        override val lastName: Optional<String> = Optional.absent(),

        @SerializedName("phone")
        override val phone: Optional<String> = Optional.absent(),

        @SerializedName("age")
        override val age: Optional<Int> = Optional.absent(),

        @SerializedName("insurance_id")
        override val affiliationId: Optional<Int> = Optional.absent(),

        override val photoUrl: Optional<String> = Optional.absent(),

        @SerializedName("address1")
        override val address1: Optional<String> = Optional.absent(),

        @SerializedName("address2")
        override val address2: Optional<String> = Optional.absent(),

        @SerializedName("city")
        override val city: Optional<String> = Optional.absent(),

        @SerializedName("state")
        override val state: Optional<FwfState> = Optional.absent(),

        @SerializedName("zip")
        override val zip: Optional<String> = Optional.absent(),

        override val isPrimary: Optional<Boolean> = Optional.absent(),

        override var isPrimaryAuthorized: Optional<Boolean> = Optional.absent(),

        override var isEmailConfirmed: Optional<Boolean> = Optional.absent(),

        override val email: Optional<String> = Optional.absent(),

        override var isActiveUser: Optional<Boolean> = Optional.absent(),

        override var isCanAccessMe: Optional<Boolean> = Optional.absent(),

        @SerializedName("upcoming_appointments")
        override val upcomingAppointmentList: Optional<List<MdlPatientUpcomingAppointment>> = Optional.absent(),

        val pendingBalance: Optional<Double> = Optional.absent()
) : MdlFamilyMemberDisplayable {

    // True only when address1, city and zip are non-empty and state is present; address2 is not
    // required. For example, an address1 of "" gives false even with the other three set.
    val hasAddress: Boolean
        get() = !address1.orNull().orEmpty().isEmpty() && !city.orNull().orEmpty().isEmpty() && !zip.orNull().orEmpty().isEmpty() && state.isPresent

    // Seeds a builder with this instance's values, so setting one field on it and calling build()
    // yields a copy that differs only there.
    fun toBuilder(): MdlPersonBuilder = MdlPersonBuilder(this)

    // A null insuranceId returns this same instance rather than clearing affiliationId. Any
    // non-null id produces a new copy.
    fun withInsuranceInfo(insuranceId: Int?): MdlPerson {
        return insuranceId?.let { toBuilder().affiliationId(it).build() } ?: this
    }

    // Like withInsuranceInfo: null keeps the current balance and instance, and a value gives a
    // copy carrying it.
    fun withPendingBalance(pendingBalance: Double?): MdlPerson {
        return pendingBalance?.let { this.toBuilder().pendingBalance(it).build() } ?: this
    }

    // The first name gets a trailing space only when present, and trim() drops it when the last
    // name is absent. For example, "Ann" with no last name becomes "Ann " and then "Ann".
    override fun fullName(): String {
        val sb = StringBuilder()
        sb.append(firstName.orNull()?.let { "$it " } ?: "")
                .append(lastName.orNull() ?: "")
        return sb.toString().trim()
    }

    // Takes the first character of each name and uppercases it via capitalize(). An absent or
    // empty name contributes nothing, so "ann" with no last name gives "A".
    override fun initials(): String = "${firstName.orNull().orEmpty().firstOrNull()?.toString()?.capitalize().orEmpty()}${lastName.orNull().orEmpty().firstOrNull()?.toString()?.capitalize().orEmpty()}"

    // Only confirmed or primary members are candidates for the unauthorized alert
    override fun shouldShowUnauthorizedAlert(): Boolean = (isEmailConfirmed.or(false) || isPrimary.or(false)) && !isPrimaryAuthorized.or(false)

    // True only for a member who is not email-confirmed, not pediatric and not primary, with
    // absent flags read as false.
    override fun shouldShowPendingActivationAlert(): Boolean = !isEmailConfirmed.or(false) && !isPediatric && !isPrimary.or(false)

    // Only a strictly positive balance counts; an absent, zero or negative balance gives false.
    fun isTherePendingBalance(): Boolean {
        val balance = pendingBalance.orNull()
        return balance != null && balance > 0
    }

    companion object {

        @JvmStatic
        fun builder(): MdlPersonBuilder {
            return MdlPersonBuilder()
        }

        /**
         * Age, affiliationId, upcoming appointments and pendingBalance are not copied and stay
         * absent.
         */
        @JvmStatic
        fun from(familyMember: MdlFamilyMember): MdlPerson {
            return builder()
                    .id(familyMember.id.orNull())
                    .firstName(familyMember.firstName.orNull())
                    .lastName(familyMember.lastName.orNull())
                    .phone(familyMember.phone.orNull())
                    .photoUrl(familyMember.photoUrl.orNull())
                    .address1(familyMember.address1.orNull())
                    .address2(familyMember.address2.orNull())
                    .city(familyMember.city.orNull())
                    .state(familyMember.state.orNull())
                    .zip(familyMember.zip.orNull())
                    .email(familyMember.email.orNull())
                    .isPrimary(familyMember.isPrimary.orNull())
                    .isPrimaryAuthorized(familyMember.isPrimaryAuthorized.orNull())
                    .isEmailConfirmed(familyMember.isEmailConfirmed.orNull())
                    .build()
        }

        /**
         * Unlike the other overloads, id uses get(), which throws IllegalStateException when the
         * eligible member's id is absent.
         */
        @JvmStatic
        fun from(displayable: MdlFamilyEligibleMember): MdlPerson {
            return builder()
                    .id(displayable.id.get())
                    .firstName(displayable.firstName.orNull())
                    .lastName(displayable.lastName.orNull())
                    .phone(displayable.phone.orNull())
                    .age(displayable.age.orNull())
                    .affiliationId(displayable.affiliationId.orNull())
                    .photoUrl(displayable.photoUrl.orNull())
                    .address1(displayable.address1.orNull())
                    .address2(displayable.address2.orNull())
                    .city(displayable.city.orNull())
                    .state(displayable.state.orNull())
                    .zip(displayable.zip.orNull())
                    .isPrimary(displayable.isPrimary.orNull())
                    .isPrimaryAuthorized(displayable.isPrimaryAuthorized.orNull())
                    .isEmailConfirmed(displayable.isEmailConfirmed.orNull())
                    .email(displayable.email.orNull())
                    .build()
        }

        /**
         * The id comes from pId, not from the patient. affiliationId is null when either
         * affiliationInfo or its id is absent.
         */
        @JvmStatic
        fun from(patient: MdlPatient, pId: Int): MdlPerson {
            return builder()
                    .id(pId)
                    .firstName(patient.firstName.orNull())
                    .lastName(patient.lastName.orNull())
                    .phone(patient.phone.orNull())
                    .age(patient.age.orNull())
                    .affiliationId(patient.affiliationInfo.orNull()?.id?.orNull())
                    .photoUrl(patient.photoUrl.orNull())
                    .address1(patient.address1.orNull())
                    .address2(patient.address2.orNull())
                    .city(patient.city.orNull())
                    .state(patient.state.orNull())
                    .zip(patient.zip.orNull())
                    .isPrimary(patient.isPrimary.orNull())
                    .isPrimaryAuthorized(patient.isPrimaryAuthorized.orNull())
                    .isEmailConfirmed(patient.isEmailConfirmed.orNull())
                    .email(patient.email.orNull())
                    .build()
        }
    }
}
