/*
 * Builds customer support message requests; the constructor seeds the builder from an existing
 * request, so untouched fields carry over into the copy.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlCustomerSupportMessage

class MdlCustomerSupportMessageRequestBuilder(
        mdlCustomerSupportMessageRequest: MdlCustomerSupportMessageRequest = MdlCustomerSupportMessageRequest())
{
    private var newCustomerSupportMessage = mdlCustomerSupportMessageRequest.newCustomerSupportMessage

    fun newCustomerSupportMessage(newCustomerSupportMessage: MdlCustomerSupportMessage?): MdlCustomerSupportMessageRequestBuilder {
        // Null becomes Optional.absent(), so passing null clears a message copied from the seed
        // request.
        this.newCustomerSupportMessage = Optional.fromNullable(newCustomerSupportMessage)
        return this
    }

    fun build(): MdlCustomerSupportMessageRequest {
        return MdlCustomerSupportMessageRequest(
                newCustomerSupportMessage = newCustomerSupportMessage)
    }
}
