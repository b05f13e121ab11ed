package com.raldafen.models.model

/**
 * One reason a patient may give for cancelling: the key sent to the server and the text shown.
 */
data class MdlCancelReasonModel(
        val cancelReasonKey: String = "",
        val cancelReasonVerbose: String = ""
) {
    companion object {
        @JvmStatic
        fun builder(): MdlCancelReasonModelBuilder = MdlCancelReasonModelBuilder()
    }
}
