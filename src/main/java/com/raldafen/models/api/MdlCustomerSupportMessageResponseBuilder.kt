/*
 * Assembles MdlCustomerSupportMessageResponse objects through chained setters; state starts as a
 * copy of the given response's field and build() wraps the current value, so one builder can
 * produce several independent responses.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlCustomerSupportMessageInfo

class MdlCustomerSupportMessageResponseBuilder(
        mdlCustomerSupportMessageResponse: MdlCustomerSupportMessageResponse = MdlCustomerSupportMessageResponse())
{
    private var newCustomerSupportMessageInfo = mdlCustomerSupportMessageResponse.newCustomerSupportMessageInfo

    fun newCustomerSupportMessageInfo(newCustomerSupportMessageInfo: MdlCustomerSupportMessageInfo?): MdlCustomerSupportMessageResponseBuilder {
        // Null maps to Optional.absent() rather than being stored.
        this.newCustomerSupportMessageInfo = Optional.fromNullable(newCustomerSupportMessageInfo)
        return this
    }

    fun build(): MdlCustomerSupportMessageResponse {
        return MdlCustomerSupportMessageResponse(
                newCustomerSupportMessageInfo = newCustomerSupportMessageInfo)
    }
}
