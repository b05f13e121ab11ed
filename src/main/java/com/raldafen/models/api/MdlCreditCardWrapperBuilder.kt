/*
 * Copies the card from a seed wrapper; creditCard replaces it, and build returns a new wrapper
 * holding the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlCreditCard

class MdlCreditCardWrapperBuilder constructor(mdlCreditCardWrapper: MdlCreditCardWrapper = MdlCreditCardWrapper()) {

    private var creditCard: Optional<MdlCreditCard>

    init {
        creditCard = mdlCreditCardWrapper.creditCard
    }

    fun creditCard(creditCard: MdlCreditCard?): MdlCreditCardWrapperBuilder {
        // Passing null clears the card to absent.
        this.creditCard = Optional.fromNullable(creditCard)
        return this
    }

    fun build(): MdlCreditCardWrapper {
        return MdlCreditCardWrapper(creditCard)
    }
}
