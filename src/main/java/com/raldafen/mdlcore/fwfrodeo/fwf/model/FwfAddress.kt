/*
 * Models a postal address whose fields Gson maps to JSON keys such as address_1 and zipCode. It
 * can be built from an Android Address, from credit-card billing data or from a family member.
 * Every factory goes through FwfAddressBuilder, and toBuilder seeds a builder from an existing
 * address for edits.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import android.location.Address
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlCreditCardBillingData
import com.raldafen.models.model.MdlFamilyMember

data class FwfAddress(
  @SerializedName("address_1")
  val addressLine1: String?,

  @SerializedName("address_2")
  val addressLine2: String?,

  @SerializedName("city")
  val city: String?,

  @SerializedName("state")
  val state: FwfState?,

  @SerializedName("zipCode")
  val zipCode: String?
) {

  fun toBuilder() = FwfAddressBuilder(this)

  companion object {
    @JvmStatic
    fun builder() = FwfAddressBuilder()

    @JvmStatic
    fun from(androidAddress: Address): FwfAddress {
      // maxAddressLineIndex is the largest valid line index, or -1 when there are no lines
      val addressLine1 = if (androidAddress.maxAddressLineIndex >= 0) androidAddress.getAddressLine(0) ?: "" else ""
      val addressLine2 = if (androidAddress.maxAddressLineIndex >= 1) androidAddress.getAddressLine(1) ?: "" else ""
      val city = androidAddress.locality ?: ""
      val state = androidAddress.adminArea ?: ""
      val zipCode = androidAddress.postalCode ?: ""

      return FwfAddress.builder()
        .addressLine1(addressLine1)
        .addressLine2(addressLine2)
        .city(city)
        .state(FwfState.parse(state))
        .zipCode(zipCode)
        .build()
    }

    // Each orNull() result goes straight to the builder. Unlike from(), no empty-string defaults
    // are applied here, and state is passed through without parsing.
    fun fromCreditCardBillingData(pCreditCardBillingData: MdlCreditCardBillingData) =
      FwfAddress.builder()
        .addressLine1(pCreditCardBillingData.address1.orNull())
        .addressLine2(pCreditCardBillingData.address2.orNull())
        .city(pCreditCardBillingData.city.orNull())
        .state(pCreditCardBillingData.state.orNull())
        .zipCode(pCreditCardBillingData.zipCode.orNull())
        .build()

    // Same mapping as for billing data, except the family member's zip field fills zipCode.
    fun fromFamilyMember(pFamilyMember: MdlFamilyMember) = FwfAddress.builder()
      .addressLine1(pFamilyMember.address1.orNull())
      .addressLine2(pFamilyMember.address2.orNull())
      .city(pFamilyMember.city.orNull())
      .state(pFamilyMember.state.orNull())
      .zipCode(pFamilyMember.zip.orNull())
      .build()
  }
}
