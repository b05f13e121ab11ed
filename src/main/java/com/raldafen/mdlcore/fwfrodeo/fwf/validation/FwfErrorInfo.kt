/*
 * Holds an error message resource id and an optional link resource id. builder() starts a fluent
 * build, and withMessageResource makes an instance with no link.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.validation

data class FwfErrorInfo(
        val messageResource: Int,
        val urlResource: Int?
) {
    companion object {
        @JvmStatic
        fun builder(): FwfErrorInfoBuilder =
                FwfErrorInfoBuilder()

        @JvmStatic
        fun withMessageResource(messageResource: Int): FwfErrorInfo =
                builder()
                        .messageResource(messageResource)
                        .build()
    }
}
