package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.models.enumz.fwf.FwfState

/**
 * FwfAddress Builder
 */
class FwfAddressBuilder(private var addressLine1: String? = null,
                        private var addressLine2: String? = null,
                        private var city: String? = null,
                        private var state: FwfState? = null,
                        private var zipCode: String? = null) {

  /**
   * Copies every field, so build() on an unmodified builder returns an address equal to the one
   * passed in.
   */
  constructor(fwfAddress: FwfAddress) : this(
          fwfAddress.addressLine1,
          fwfAddress.addressLine2,
          fwfAddress.city,
          fwfAddress.state,
          fwfAddress.zipCode
  )

  /**
   * Set the addressLine1 field
   *
   * @param addressLine1 addressLine1
   * @return builder
   */
  fun addressLine1(addressLine1: String?): FwfAddressBuilder {
    // Setters change this builder and return the same instance, so values from earlier chained
    // calls are kept. Passing null clears the field.
    this.addressLine1 = addressLine1
    return this
  }

  /**
   * Set the addressLine2 field
   *
   * @param addressLine2 addressLine2
   * @return builder
   */
  fun addressLine2(addressLine2: String?): FwfAddressBuilder {
    this.addressLine2 = addressLine2
    return this
  }

  /**
   * Set the city field
   *
   * @param city city
   * @return builder
   */
  fun city(city: String?): FwfAddressBuilder {
    this.city = city
    return this
  }

  /**
   * Set the state field
   *
   * @param state state
   * @return builder
   */
  fun state(state: FwfState?): FwfAddressBuilder {
    this.state = state
    return this
  }

  /**
   * Set the zipCode field
   *
   * @param zipCode zipCode
   * @return builder
   */
  fun zipCode(zipCode: String?): FwfAddressBuilder {
    this.zipCode = zipCode
    return this
  }

  /**
   * Build an [FwfAddress] from this builder
   *
   * @return An [FwfAddress] from this builder
   */
  fun build(): FwfAddress {
    // Each call makes a new address, so the builder can be changed and built again.
    return FwfAddress(
            addressLine1,
            addressLine2,
            city,
            state,
            zipCode)
  }
}
