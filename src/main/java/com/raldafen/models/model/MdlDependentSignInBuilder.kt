/*
 * Collects the four sign-in sections through chained setters and builds MdlDependentSignIn from
 * them. The fields are seeded from the given instance, so toBuilder copies keep their existing
 * sections. The default seed leaves only device present.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlDependentSignInBuilder(mdlDependentSignIn: MdlDependentSignIn = MdlDependentSignIn()) {
    private var dependentInfo: Optional<MdlDependentInfo> = mdlDependentSignIn.dependentInfo
    private var deviceInfo: Optional<MdlDeviceInfo> = mdlDependentSignIn.deviceInfo
    private var appInfo: Optional<MdlAppInfo> = mdlDependentSignIn.appInfo
    private var apiCredential: Optional<MdlApiCredential> = mdlDependentSignIn.apiCredential

    fun dependentInfo(dependentInfo: MdlDependentInfo?): MdlDependentSignInBuilder {
        this.dependentInfo = Optional.fromNullable(dependentInfo)
        return this
    }

    /**
     * Passing null makes device absent, which drops the default Android device section.
     */
    fun deviceInfo(deviceInfo: MdlDeviceInfo?): MdlDependentSignInBuilder {
        this.deviceInfo = Optional.fromNullable(deviceInfo)
        return this
    }

    fun appInfo(appInfo: MdlAppInfo?): MdlDependentSignInBuilder {
        this.appInfo = Optional.fromNullable(appInfo)
        return this
    }

    fun apiCredential(apiCredential: MdlApiCredential?): MdlDependentSignInBuilder {
        this.apiCredential = Optional.fromNullable(apiCredential)
        return this
    }

    /**
     * Each call builds a new instance from the current fields, and the builder stays usable
     * afterwards.
     */
    fun build(): MdlDependentSignIn {
        return MdlDependentSignIn(dependentInfo, deviceInfo, appInfo, apiCredential)
    }

}
