/*
 * Holds the optional fields of a family member being added, each mapped to a JSON key through
 * Gson's SerializedName. Every field is a Guava Optional: most default to absent, while a few
 * default to present values. toServerResponse turns this request into an MdlFamilyMember, parsing
 * the birth date text on the way. builder() and toBuilder() hand construction off to
 * MdlNewFamilyMemberInfoBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

data class MdlNewFamilyMemberInfo(
        @SerializedName("relationship") val relationship: Optional<FwfRelationship> = Optional.absent(),
        @SerializedName("first_name") val firstName: Optional<String> = Optional.absent(),
        @SerializedName("last_name") val lastName: Optional<String> = Optional.absent(),
        @SerializedName("email") val email: Optional<String> = Optional.absent(),
        @SerializedName("email_confirmation") val emailConfirmation: Optional<String> = Optional.absent(),
        @SerializedName("username") val username: Optional<String> = Optional.absent(),
        @SerializedName("password") val password: Optional<String> = Optional.of(""),
        @SerializedName("password_confirmation") val passwordConfirmation: Optional<String> = Optional.of(""),
        @SerializedName("gender") val gender: Optional<FwfGender> = Optional.absent(),
        @SerializedName("phone") val phone: Optional<String> = Optional.absent(),
        @SerializedName("address1") val address1: Optional<String> = Optional.absent(),
        @SerializedName("address2") val address2: Optional<String> = Optional.absent(),
        @SerializedName("city") val city: Optional<String> = Optional.absent(),
        @SerializedName("state") val state: Optional<FwfState> = Optional.absent(),
        @SerializedName("zip") val zipCode: Optional<String> = Optional.absent(),
        @SerializedName("country") val country: Optional<String> = Optional.of("US"),
        @SerializedName("security_id") val securityId: Optional<String> = Optional.of("1"),
        @SerializedName("answer") val answer: Optional<String> = Optional.of("1990"),
        @SerializedName("birthdate") val birthDate: Optional<String> = Optional.absent(),
        @SerializedName("member_id") val memberId: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers write MdlNewFamilyMemberInfo.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlNewFamilyMemberInfoBuilder {
            return MdlNewFamilyMemberInfoBuilder()
        }
    }

    // Parsed again on every read, with a new SimpleDateFormat each time so no formatter is shared
    // between threads. For example, "2010-03-15" becomes that date at local midnight. An absent
    // value gives null because let is skipped, and unparsable text gives null through the catch.
    // The format is lenient, so "2010-13-01" rolls over to 2011-01-01 instead of failing.
    val birthDateAsDate: Date?
        get() {
            try {
                return birthDate.orNull()?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
            } catch (e: ParseException) {
                return null
            }

        }

    // Absent optionals become null, and isPrimary and isPrimaryAuthorized are always false. The
    // confirmation fields, password, country, securityId, answer and memberId are not passed on;
    // id and photoUrl come from the caller.
    fun toServerResponse(id: Int?, photoUrl: String?): MdlFamilyMember {
        return MdlFamilyMember.builder()
                .id(id)
                .relationship(relationship.orNull())
                .firstName(firstName.orNull())
                .lastName(lastName.orNull())
                .email(email.orNull())
                .username(username.orNull())
                .gender(gender.orNull())
                .phone(phone.orNull())
                .address1(address1.orNull())
                .address2(address2.orNull())
                .isPrimary(false)
                .photoUrl(photoUrl)
                .city(city.orNull())
                .state(state.orNull())
                .zip(zipCode.orNull())
                .birthDate(birthDateAsDate)
                .isPrimaryAuthorized(false)
                .build()
    }

    fun toBuilder(): MdlNewFamilyMemberInfoBuilder {
        // Passes this instance to the builder's constructor.
        return MdlNewFamilyMemberInfoBuilder(this)
    }

}
