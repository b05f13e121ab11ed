/*
 * Defines an immutable pharmacy record whose JSON-mapped fields are each wrapped in a Guava
 * Optional that defaults to absent, so a missing value is absent rather than null. The builder in
 * MdlPharmacyBuilder is the only route used here to make changed copies. The user-distance field
 * has no SerializedName mapping and is filled in afterwards through setDistanceFromUsersLocation.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState
import kotlin.jvm.JvmStatic

data class MdlPharmacy(
   @SerializedName("id") val id: Optional<Int> = Optional.absent(), // @formatter:skip
   @SerializedName("name") val name: Optional<String> = Optional.absent(), // @formatter:skip
   @SerializedName("address1") val address1: Optional<String> = Optional.absent(),
   @SerializedName("address2") val address2: Optional<String> = Optional.absent(),
   @SerializedName("city") val city: Optional<String> = Optional.absent(),
   @SerializedName("state") val state: Optional<FwfState> = Optional.absent(),
   @SerializedName("zipcode") val zipCode: Optional<String> = Optional.absent(),
   @SerializedName("phone") val phone: Optional<String> = Optional.absent(),
   @SerializedName("fax") val fax: Optional<String> = Optional.absent(),
   @SerializedName("latitude") val latitude: Optional<Double> = Optional.absent(), // @formatter:skip
   @SerializedName("longitude") val longitude: Optional<Double> = Optional.absent(), // @formatter:skip
   @SerializedName("twenty_four_hour_flag") val isTwentyFourHour: Optional<Boolean> = Optional.absent(),
   val distanceFromUsersLocation: Optional<Double> = Optional.absent() // @formatter:skip
) {

   /**
    * Returns a new copy with the distance present and every other field carried over through the
    * builder; the receiver is unchanged because all properties are val.
    */
   fun setDistanceFromUsersLocation(pDistanceFromUsersLocation: Double): MdlPharmacy {
      return toBuilder().distanceFromUsersLocation(pDistanceFromUsersLocation).build()
   }

   /**
    * The builder starts from this instance's current values, so only the fields set on it differ
    * in the result.
    */
   fun toBuilder(): MdlPharmacyBuilder {
      return MdlPharmacyBuilder(this)
   }

   companion object {
      /**
       * JvmStatic lets Java callers write MdlPharmacy.builder() without going through Companion;
       * the returned builder starts with every field absent.
       */
      @JvmStatic fun builder(): MdlPharmacyBuilder {
         return MdlPharmacyBuilder()
      }
   }

}
