/*
 * Builds an MdlCreditCard from a subscriber id, a subscriber card id and nested billing and card
 * data. It starts from a copy of an existing card's fields or of a default MdlCreditCard. Setters
 * wrap their argument with Optional.fromNullable, so null clears a field to absent, and they
 * return this for chaining.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlCreditCardBuilder(mdlCreditCard: MdlCreditCard = MdlCreditCard()) {

    private var subscriberId: Optional<Int> = mdlCreditCard.subscriberId
    private var subscriberCardId: Optional<Int> = mdlCreditCard.subscriberCardId
    private var creditCardBillingData: Optional<MdlCreditCardBillingData> = mdlCreditCard.creditCardBillingData
    private var creditCardData: Optional<MdlCreditCardData> = mdlCreditCard.creditCardData

    fun subscriberId(subscriberId: Int?): MdlCreditCardBuilder {
        this.subscriberId = Optional.fromNullable(subscriberId)
        return this
    }

    fun subscriberCardId(subscriberCardId: Int?): MdlCreditCardBuilder {
        this.subscriberCardId = Optional.fromNullable(subscriberCardId)
        return this
    }

    fun creditCardBillingData(creditCardBillingData: MdlCreditCardBillingData?): MdlCreditCardBuilder {
        this.creditCardBillingData = Optional.fromNullable(creditCardBillingData)
        return this
    }

    fun creditCardData(creditCardData: MdlCreditCardData?): MdlCreditCardBuilder {
        this.creditCardData = Optional.fromNullable(creditCardData)
        return this
    }

    /**
     * The arguments are positional, so their order must match MdlCreditCard's constructor.
     * Repeated calls each give a new instance from the current fields.
     */
    fun build(): MdlCreditCard = MdlCreditCard(subscriberId, subscriberCardId, creditCardBillingData, creditCardData)
}
