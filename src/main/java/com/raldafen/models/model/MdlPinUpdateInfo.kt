/*
 * Holds the fields of a PIN update request, each wrapped in a Guava Optional and mapped for Gson
 * to its SerializedName key. The companion object hands out builders and one ready-made global PIN
 * change.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Only isGlobal has a present default, which is false; every other field starts absent.
 */
data class MdlPinUpdateInfo(

        @SerializedName("is_global")
        val isGlobal: Optional<Boolean> = Optional.of(false),

        @SerializedName("current_password")
        val currentPassword: Optional<String> = Optional.absent(),

        @SerializedName("pin")
        val pin: Optional<String> = Optional.absent(),

        @SerializedName("new_pin")
        val newPin: Optional<String> = Optional.absent(),

        @SerializedName("mobile_security_pin_uuid")
        val mobileSecurityPinUuid: Optional<String> = Optional.absent()

) {

        companion object {

                @JvmStatic
                fun builder(): MdlPinUpdateInfoBuilder = MdlPinUpdateInfoBuilder()

                /**
                 * Marks the update as global and stores deviceToken in mobileSecurityPinUuid. The
                 * pin field stays absent, so only newPin, currentPassword and the device token are
                 * carried.
                 */
                @JvmStatic
                fun buildGlobalPinWithCredential(
                        newPin: String,
                        currentPassword: String,
                        deviceToken: String
                ): MdlPinUpdateInfo = builder()
                        .isGlobal(true)
                        .newPin(newPin)
                        .mobileSecurityPinUuid(deviceToken)
                        .currentPassword(currentPassword)
                        .build()
        }

}
