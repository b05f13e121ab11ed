/*
 * Keeps a mutable copy of each MdlSingleSignOn field, taken from the instance passed in or from a
 * default one, so a no-argument builder already carries default device info.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSingleSignOnBuilder(mdlSingleSignOn: MdlSingleSignOn = MdlSingleSignOn()) {

    private var ssoDetail: Optional<MdlSSODetail> = mdlSingleSignOn.ssoDetail
    private var deviceInfo: Optional<MdlDeviceInfo> = mdlSingleSignOn.deviceInfo
    private var appInfo: Optional<MdlAppInfo> = mdlSingleSignOn.appInfo
    private var apiCredential: Optional<MdlApiCredential> = mdlSingleSignOn.apiCredential

    /**
     * Each setter wraps its argument with Optional.fromNullable, so null clears the field to
     * absent, and returns this builder for chaining.
     */
    fun ssoDetail(ssoDetail: MdlSSODetail?) = apply {
        this.ssoDetail = Optional.fromNullable(ssoDetail)
    }

    fun deviceInfo(deviceInfo: MdlDeviceInfo?) = apply {
        this.deviceInfo = Optional.fromNullable(deviceInfo)
    }

    fun appInfo(appInfo: MdlAppInfo?) = apply {
        this.appInfo = Optional.fromNullable(appInfo)
    }

    fun apiCredential(apiCredential: MdlApiCredential?) = apply {
        this.apiCredential = Optional.fromNullable(apiCredential)
    }

    fun build() = MdlSingleSignOn(ssoDetail, deviceInfo, appInfo, apiCredential)
}
