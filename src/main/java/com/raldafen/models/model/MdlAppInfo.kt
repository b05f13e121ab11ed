/*
 * Describes the app by a version under current_version and an id under app_id, both serialized by
 * Gson. Version defaults to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlAppInfo (
        @SerializedName("current_version")
        val version: Optional<String> = Optional.absent(),
        @SerializedName("app_id")
        val id: Optional<String> = Optional.of(APP_NAME)
) {
    companion object {
        /**
         * This is the constructor's default for id, so any instance made without an explicit id
         * carries this value.
         */
        private const val APP_NAME = "RALDAFEN"

        @JvmStatic
        fun builder(): MdlAppInfoBuilder = MdlAppInfoBuilder()

        /**
         * Only the version is set. id keeps its RALDAFEN default from the builder's starting
         * instance.
         */
        @JvmStatic
        fun newInstance(versionName: String): MdlAppInfo {
            return builder()
                    .version(versionName)
                    .build()
        }
    }
}
