/*
 * Builder for MdlPhoneNumber that starts from an existing instance or an empty default. It lets
 * the call-in number be replaced, and null gives absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlPhoneNumberBuilder(mdlPhoneNumber: MdlPhoneNumber = MdlPhoneNumber()) {
    private var customerCallInNumber: Optional<String> = mdlPhoneNumber.customerCallInNumber

    fun customerCallInNumber(customerCallInNumber: String?): MdlPhoneNumberBuilder {
        this.customerCallInNumber = Optional.fromNullable(customerCallInNumber)
        return this
    }

    fun build(): MdlPhoneNumber {
        return MdlPhoneNumber(customerCallInNumber)
    }
}
