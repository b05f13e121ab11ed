/*
 * Holds SSO profile details for one person and for a primary person tied to them by relationship,
 * as a Gson-mapped data class whose JSON keys are the lowercase names given in each
 * @SerializedName. Every field is a Guava Optional that defaults to absent, so an instance can
 * carry any subset of values. Instances are immutable, and new ones are meant to come through the
 * builder entry points at the bottom.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfSSOGender
import com.raldafen.models.enumz.fwf.FwfSSORelationship
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so reflective creation can start from an all-absent instance. The two birthdate fields differ in
 * type: birthdate is a String, while primaryBirthdate is a Date.
 */
data class MdlSSODetail(
    @SerializedName("ou") val ou: Optional<String> = Optional.absent(),
    @SerializedName("firstname") val firstName: Optional<String> = Optional.absent(),
    @SerializedName("lastname") val lastName: Optional<String> = Optional.absent(),
    @SerializedName("gender") val gender: Optional<FwfSSOGender> = Optional.absent(),
    @SerializedName("birthdate") val birthdate: Optional<String> = Optional.absent(),
    @SerializedName("subscriberid") val subscriberId: Optional<String> = Optional.absent(),
    @SerializedName("memberid") val memberId: Optional<String> = Optional.absent(),
    @SerializedName("phone") val phone: Optional<String> = Optional.absent(),
    @SerializedName("email") val email: Optional<String> = Optional.absent(),
    @SerializedName("address1") val address1: Optional<String> = Optional.absent(),
    @SerializedName("address2") val address2: Optional<String> = Optional.absent(),
    @SerializedName("city") val city: Optional<String> = Optional.absent(),
    @SerializedName("state") val state: Optional<FwfState> = Optional.absent(),
    @SerializedName("zip") val zipCode: Optional<String> = Optional.absent(),
    @SerializedName("relationship") val relationship: Optional<FwfSSORelationship> = Optional.absent(),
    @SerializedName("primaryfirstname") val primaryFirstName: Optional<String> = Optional.absent(),
    @SerializedName("primarylastname") val primaryLastName: Optional<String> = Optional.absent(),
    @SerializedName("primarygender") val primaryGender: Optional<FwfSSOGender> = Optional.absent(),
    @SerializedName("primarybirthdate") val primaryBirthdate: Optional<Date> = Optional.absent(),
    @SerializedName("primarysubscriberid") val primarySubscriberId: Optional<String> = Optional.absent(),
    @SerializedName("primarymemberid") val primaryMemberId: Optional<String> = Optional.absent(),
    @SerializedName("primaryaddress1") val primaryAddress1: Optional<String> = Optional.absent(),
    @SerializedName("primaryaddress2") val primaryAddress2: Optional<String> = Optional.absent(),
    @SerializedName("primarycity") val primaryCity: Optional<String> = Optional.absent(),
    @SerializedName("primarystate") val primaryState: Optional<FwfState> = Optional.absent(),
    @SerializedName("primaryzip") val primaryZipCode: Optional<String> = Optional.absent()
) {
    // Passes this instance into a new MdlSSODetailBuilder. By contrast, builder() below constructs
    // one with no argument.
    fun toBuilder(): MdlSSODetailBuilder = MdlSSODetailBuilder(this)

    companion object {
        // @JvmStatic makes builder() a static method on MdlSSODetail for Java callers, so they
        // need not reach it through the Companion object.
        @JvmStatic
        fun builder(): MdlSSODetailBuilder = MdlSSODetailBuilder()
    }
}
