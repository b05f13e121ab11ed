/*
 * Sets MdlDeviceInfo's os by chained call. Starting from the default, os stays Android until set,
 * and null makes it absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlDeviceInfoBuilder(mdlDeviceInfo: MdlDeviceInfo = MdlDeviceInfo()) {
    private var os: Optional<String> = mdlDeviceInfo.os

    fun os(os: String?): MdlDeviceInfoBuilder {
        this.os = Optional.fromNullable(os)
        return this
    }

    fun build(): MdlDeviceInfo {
        return MdlDeviceInfo(os)
    }

}
