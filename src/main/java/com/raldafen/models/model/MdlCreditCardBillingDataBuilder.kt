/*
 * Collects credit-card billing address fields in a mutable builder and turns them into an
 * MdlCreditCardBillingData. The constructor copies every field of a given instance, or of a
 * default-constructed one, so a builder can start from existing data and change only some fields.
 * Each setter wraps its argument with Optional.fromNullable and returns the same builder for
 * chaining. Passing null therefore stores absent rather than keeping the old value.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

class MdlCreditCardBillingDataBuilder(mdlCreditCardBillingData: MdlCreditCardBillingData = MdlCreditCardBillingData()) {

    /**
     * The fields start as the source instance's Optionals, and the setters below replace them
     * rather than mutate them.
     */
    private var address1: Optional<String> = mdlCreditCardBillingData.address1
    private var address2: Optional<String> = mdlCreditCardBillingData.address2
    private var city: Optional<String> = mdlCreditCardBillingData.city
    private var state: Optional<FwfState> = mdlCreditCardBillingData.state
    private var stateAbbreviation: Optional<FwfState> = mdlCreditCardBillingData.stateAbbreviation
    private var zipCode: Optional<String> = mdlCreditCardBillingData.zipCode
    private var holderName: Optional<String> = mdlCreditCardBillingData.holderName
    private var country: Optional<String> = mdlCreditCardBillingData.country

    fun address1(address1: String?): MdlCreditCardBillingDataBuilder {
        this.address1 = Optional.fromNullable(address1)
        return this
    }

    fun address2(address2: String?): MdlCreditCardBillingDataBuilder {
        this.address2 = Optional.fromNullable(address2)
        return this
    }

    fun city(city: String?): MdlCreditCardBillingDataBuilder {
        this.city = Optional.fromNullable(city)
        return this
    }

    fun state(state: FwfState?): MdlCreditCardBillingDataBuilder {
        this.state = Optional.fromNullable(state)
        return this
    }

    fun stateAbbreviation(stateAbbreviation: FwfState?): MdlCreditCardBillingDataBuilder {
        this.stateAbbreviation = Optional.fromNullable(stateAbbreviation)
        return this
    }

    fun zipCode(zipCode: String?): MdlCreditCardBillingDataBuilder {
        this.zipCode = Optional.fromNullable(zipCode)
        return this
    }

    fun holderName(holderName: String?): MdlCreditCardBillingDataBuilder {
        this.holderName = Optional.fromNullable(holderName)
        return this
    }

    fun country(country: String?): MdlCreditCardBillingDataBuilder {
        this.country = Optional.fromNullable(country)
        return this
    }

    /**
     * Each call creates a new instance from the current fields, so the builder can be reused. The
     * arguments are positional and must stay in the constructor's parameter order.
     */
    fun build(): MdlCreditCardBillingData = MdlCreditCardBillingData(address1, address2, city, state, stateAbbreviation, zipCode, holderName, country)
}
