/*
 * Holds a patient's primary care physician as a Gson-mapped record whose fields are all Guava
 * Optionals that default to absent. The vals cannot change, so edits such as withId go through
 * toBuilder, which hands this instance to a builder and builds the result. The companion's from
 * converts a MdlPatientPcpDetail into this shape through the same builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

data class MdlPatientPrimaryCarePhysician(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),
    @SerializedName("first_name")
    val firstName: Optional<String> = Optional.absent(),
    @SerializedName("last_name")
    val lastName: Optional<String> = Optional.absent(),
    @SerializedName("middle_name")
    val middleName: Optional<String> = Optional.absent(),
    @SerializedName("practice")
    val practice: Optional<String> = Optional.absent(),
    @SerializedName("email")
    val email: Optional<String> = Optional.absent(),
    @SerializedName("address1")
    val address1: Optional<String> = Optional.absent(),
    @SerializedName("address2")
    val address2: Optional<String> = Optional.absent(),
    @SerializedName("city")
    val city: Optional<String> = Optional.absent(),
    @SerializedName("state_abbrev")
    val state: Optional<FwfState> = Optional.absent(),
    @SerializedName("zip")
    val zipCode: Optional<String> = Optional.absent(),
    @SerializedName("country_code")
    val countryCode: Optional<String> = Optional.absent(),
    @SerializedName("phone")
    val phone: Optional<String> = Optional.absent(),
    @SerializedName("cell")
    val cell: Optional<String> = Optional.absent(),
    @SerializedName("fax")
    val fax: Optional<String> = Optional.absent()
) {

    /**
     * The nullable id is passed straight to the builder's id setter.
     */
    fun withId(id: Int?): MdlPatientPrimaryCarePhysician {
        return this.toBuilder().id(id).build()
    }

    fun toBuilder(): MdlPatientPrimaryCarePhysicianBuilder {
        return MdlPatientPrimaryCarePhysicianBuilder(this)
    }

    // "First Last", leaving out absent parts
    fun fullName(): String {
        val stringBuilder = StringBuilder()
        // The first name carries its own trailing space, and trim removes it when the last name is
        // absent. For example, "Ann" with no last name gives "Ann " and then "Ann", and both
        // absent give "". The middle name is never included.
        return stringBuilder.append(if (firstName.orNull() == null) "" else firstName.orNull() + " ")
            .append(if (lastName.orNull() == null) "" else lastName.orNull())
            .toString().trim()
    }

    companion object {

        @JvmStatic
        fun from(patientPcpDetail: MdlPatientPcpDetail): MdlPatientPrimaryCarePhysician {
            // Each source Optional is unwrapped with orNull before it reaches the builder. The
            // detail's address fills only address1 and zip fills zipCode. This mapping never sets
            // id, address2, countryCode or cell.
            return builder().address1(patientPcpDetail.address.orNull())
                .phone(patientPcpDetail.phone.orNull())
                .practice(patientPcpDetail.practice.orNull())
                .city(patientPcpDetail.city.orNull())
                .zipCode(patientPcpDetail.zip.orNull())
                .email(patientPcpDetail.email.orNull())
                .fax(patientPcpDetail.fax.orNull())
                .firstName(patientPcpDetail.firstName.orNull())
                .lastName(patientPcpDetail.lastName.orNull())
                .middleName(patientPcpDetail.middleName.orNull())
                .state(patientPcpDetail.state.orNull())
                .build()

        }

        @JvmStatic
        fun builder(): MdlPatientPrimaryCarePhysicianBuilder {
            return MdlPatientPrimaryCarePhysicianBuilder()
        }
    }

}
