/*
 * Builds refresh-token info through chained setters. Each setter wraps a nullable value in an
 * Optional and returns the same builder. build then creates a new info from the current fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Seeds from a copy of the given info. With no argument it seeds from defaults, so device info is
 * present and the rest absent.
 */
class MdlRefreshTokenInfoBuilder(mdlRefreshTokenInfo: MdlRefreshTokenInfo = MdlRefreshTokenInfo()) {

    /**
     * Passing null sets the field absent, clearing any value taken from the seed.
     */
    fun deviceInfo(deviceInfo: MdlDeviceInfo?): MdlRefreshTokenInfoBuilder =
            apply { this.deviceInfo = Optional.fromNullable(deviceInfo) }

    fun appInfo(appInfo: MdlAppInfo?): MdlRefreshTokenInfoBuilder =
            apply { this.appInfo = Optional.fromNullable(appInfo) }

    fun apiCredential(apiCredential: MdlApiCredential?): MdlRefreshTokenInfoBuilder =
            apply { this.apiCredential = Optional.fromNullable(apiCredential) }

    private var deviceInfo: Optional<MdlDeviceInfo> = mdlRefreshTokenInfo.deviceInfo
    private var appInfo: Optional<MdlAppInfo> = mdlRefreshTokenInfo.appInfo
    private var apiCredential: Optional<MdlApiCredential> = mdlRefreshTokenInfo.apiCredential

    fun build(): MdlRefreshTokenInfo = MdlRefreshTokenInfo(deviceInfo, appInfo, apiCredential)

}
