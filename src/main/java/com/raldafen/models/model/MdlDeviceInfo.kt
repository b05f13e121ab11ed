/*
 * Describes the client device as an optional os string that defaults to Android.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlDeviceInfo(
    @SerializedName("os")
    val os: Optional<String> = Optional.of(ANDROID)
) {

    companion object {
        private const val ANDROID = "Android"

        @JvmStatic
        fun builder(): MdlDeviceInfoBuilder {
            return MdlDeviceInfoBuilder()
        }

        /**
         * The default builder seed makes os Android on every instance built here.
         */
        @JvmStatic
        fun newInstance(): MdlDeviceInfo {
            return MdlDeviceInfo.builder().build()
        }
    }
}
