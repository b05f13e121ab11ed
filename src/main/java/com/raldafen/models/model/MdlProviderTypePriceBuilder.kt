/*
 * Builds MdlProviderTypePrice values fluently. The builder starts from the five optional fields of
 * a given instance, and each setter replaces one field and returns the same builder so calls can
 * be chained. build() then passes the current fields to the MdlProviderTypePrice constructor in
 * the order id, name, description, price, recurringPrice.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderTypePriceBuilder {

    private var id: Optional<Int>
    private var name: Optional<String>
    private var description: Optional<String>
    private var price: Optional<String>
    private var recurringPrice: Optional<String>

    /**
     * JvmOverloads also gives Java callers a no-argument constructor, which starts from a
     * default-constructed MdlProviderTypePrice.
     */
    @JvmOverloads
    constructor(mdlProviderTypePrice: MdlProviderTypePrice = MdlProviderTypePrice()) {
        this.id = mdlProviderTypePrice.id
        this.name = mdlProviderTypePrice.name
        this.description = mdlProviderTypePrice.description
        this.price = mdlProviderTypePrice.price
        this.recurringPrice = mdlProviderTypePrice.recurringPrice
    }

    fun id(id: Int?): MdlProviderTypePriceBuilder {
        // fromNullable turns null into absent, so passing null clears the copied value instead of
        // keeping it; every setter below works the same way.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlProviderTypePriceBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun description(description: String?): MdlProviderTypePriceBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun price(price: String?): MdlProviderTypePriceBuilder {
        this.price = Optional.fromNullable(price)
        return this
    }

    fun recurringPrice(recurringPrice: String?): MdlProviderTypePriceBuilder {
        this.recurringPrice = Optional.fromNullable(recurringPrice)
        return this
    }

    fun build(): MdlProviderTypePrice {
        return MdlProviderTypePrice(id, name, description, price, recurringPrice)
    }
}
