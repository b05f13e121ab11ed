/*
 * Mutable builder for MdlFcmDeviceTokenRequest. It starts from a seed request's field, or absent
 * by default. fcmDeviceToken() overwrites that field, and each build() call returns a new request
 * holding the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlFcmDeviceTokenRequestBuilder(mdlFcmDeviceTokenRequest: MdlFcmDeviceTokenRequest = MdlFcmDeviceTokenRequest()) {

    private var fcmDeviceToken: Optional<MdlFcmDeviceToken>

    init {
        fcmDeviceToken = mdlFcmDeviceTokenRequest.fcmDeviceToken
    }

    fun fcmDeviceToken(fcmDeviceToken: MdlFcmDeviceToken?): MdlFcmDeviceTokenRequestBuilder {
        // Passing null sets the field to absent rather than throwing. Later build() calls then
        // produce a request with no device.
        this.fcmDeviceToken = Optional.fromNullable(fcmDeviceToken)
        return this
    }

    fun build(): MdlFcmDeviceTokenRequest {
        return MdlFcmDeviceTokenRequest(fcmDeviceToken)
    }
}
