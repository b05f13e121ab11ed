/*
 * Collects pharmacy fields step by step and produces MdlPharmacy instances, either from scratch or
 * starting from an existing record. Each setter takes a nullable value, wraps it in an Optional
 * and returns the same builder for chaining. build() then passes the current values to the
 * constructor, so setters and build can be called in any order and repeatedly.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * With no argument the default MdlPharmacy() seeds every field as absent; with an argument each
 * field starts as that record's value.
 */
class MdlPharmacyBuilder(mdlPharmacy: MdlPharmacy = MdlPharmacy()) {

   /**
    * Fields are mutable copies of the seed's Optional references; reassigning one here never
    * alters the seed record.
    */
   private var id: Optional<Int> = mdlPharmacy.id
   private var name: Optional<String> = mdlPharmacy.name
   private var address1: Optional<String> = mdlPharmacy.address1
   private var address2: Optional<String> = mdlPharmacy.address2
   private var city: Optional<String> = mdlPharmacy.city
   private var state: Optional<FwfState> = mdlPharmacy.state
   private var zipCode: Optional<String> = mdlPharmacy.zipCode
   private var phone: Optional<String> = mdlPharmacy.phone
   private var fax: Optional<String> = mdlPharmacy.fax
   private var latitude: Optional<Double> = mdlPharmacy.latitude
   private var longitude: Optional<Double> = mdlPharmacy.longitude
   private var isTwentyFourHour: Optional<Boolean> = mdlPharmacy.isTwentyFourHour
   private var distanceFromUsersLocation: Optional<Double> = mdlPharmacy.distanceFromUsersLocation

   /**
    * Passing null stores absent, so a null can clear a seeded value: seeding with id 7 and calling
    * id(null) makes build() give an absent id.
    */
   fun id(id: Int?): MdlPharmacyBuilder {
      this.id = Optional.fromNullable(id)
      return this
   }

   fun name(name: String?): MdlPharmacyBuilder {
      this.name = Optional.fromNullable(name)
      return this
   }

   fun address1(address1: String?): MdlPharmacyBuilder {
      this.address1 = Optional.fromNullable(address1)
      return this
   }

   fun address2(address2: String?): MdlPharmacyBuilder {
      this.address2 = Optional.fromNullable(address2)
      return this
   }

   fun city(city: String?): MdlPharmacyBuilder {
      this.city = Optional.fromNullable(city)
      return this
   }

   fun state(state: FwfState?): MdlPharmacyBuilder {
      this.state = Optional.fromNullable(state)
      return this
   }

   fun zipCode(zipCode: String?): MdlPharmacyBuilder {
      this.zipCode = Optional.fromNullable(zipCode)
      return this
   }

   fun phone(phone: String?): MdlPharmacyBuilder {
      this.phone = Optional.fromNullable(phone)
      return this
   }

   fun fax(fax: String?): MdlPharmacyBuilder {
      this.fax = Optional.fromNullable(fax)
      return this
   }

   fun latitude(latitude: Double?): MdlPharmacyBuilder {
      this.latitude = Optional.fromNullable(latitude)
      return this
   }

   fun longitude(longitude: Double?): MdlPharmacyBuilder {
      this.longitude = Optional.fromNullable(longitude)
      return this
   }

   fun isTwentyFourHour(isTwentyFourHour: Boolean?): MdlPharmacyBuilder {
      this.isTwentyFourHour = Optional.fromNullable(isTwentyFourHour)
      return this
   }

   /**
    * MdlPharmacy.setDistanceFromUsersLocation always passes a non-null Double here, so that path
    * gives a present value.
    */
   fun distanceFromUsersLocation(distanceFromUsersLocation: Double?): MdlPharmacyBuilder {
      this.distanceFromUsersLocation = Optional.fromNullable(distanceFromUsersLocation)
      return this
   }

   /**
    * Arguments are positional and must follow the constructor's parameter order; a new field needs
    * adding in both places. Each call creates a fresh instance from the builder's current state.
    */
   fun build(): MdlPharmacy {
      return MdlPharmacy(id, name, address1, address2, city, state, zipCode, phone, fax, latitude, longitude, isTwentyFourHour, distanceFromUsersLocation)
   }

}
