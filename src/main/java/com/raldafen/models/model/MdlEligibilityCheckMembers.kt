/*
 * Holds one member record for an eligibility check, with every field wrapped in a Guava Optional
 * that defaults to absent, so an unset field can be told apart from a given one. Each
 * @SerializedName maps a property to a snake_case JSON key for Gson, and instances come from the
 * constructor or the companion's builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date
import kotlin.jvm.JvmStatic

data class MdlEligibilityCheckMembers (
    @field:SerializedName("id") val id: Optional<Int?> = Optional.absent(),
    @field:SerializedName("member_id") val memberId: Optional<String?> = Optional.absent(),
    @field:SerializedName("first_name") val firstName: Optional<String?> = Optional.absent(),
    @field:SerializedName("last_name") val lastName: Optional<String?> = Optional.absent(),
    @field:SerializedName("email") val email: Optional<String?> = Optional.absent(),
    @field:SerializedName("address1") val address1: Optional<String?> = Optional.absent(),
    @field:SerializedName("address2") val address2: Optional<String?> = Optional.absent(),
    @field:SerializedName("city") val city: Optional<String?> = Optional.absent(),
    @field:SerializedName("state") val state: Optional<FwfState?> = Optional.absent(),
    @field:SerializedName("country") val country: Optional<String?> = Optional.absent(),
    @field:SerializedName("phone") val phone: Optional<String?> = Optional.absent(),
    @field:SerializedName("emergency_contact_number") val emergencyContactNumber: Optional<String?> = Optional.absent(),
    @field:SerializedName("birthdate") val birthDate: Optional<Date?> = Optional.absent(),
    @field:SerializedName("gender") val gender: Optional<FwfGender?> = Optional.absent(),
    @field:SerializedName("zipcode") val zipCode: Optional<String?> = Optional.absent()
) {
    /**
     * Absent names become empty strings before joining, and trim drops the leftover space: first
     * "Ann" with last absent gives "Ann", and both absent gives an empty string.
     */
    fun fullName() =  (firstName.or("") + " " + lastName.or("")).trim()

    companion object {
       // Returns a new builder whose fields all start absent.
       @JvmStatic fun builder() = MdlEligibilityCheckMembersBuilder()
    }
}
