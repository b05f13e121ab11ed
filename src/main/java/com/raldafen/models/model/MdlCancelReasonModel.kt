package com.raldafen.models.model

/**
 * One reason a patient may give for cancelling: the key sent to the server and the text shown.
 */
data class MdlCancelReasonModel(
        val cancelReasonKey: String = "",
        val cancelReasonVerbose: String = ""
) {
    /**
     * The "other" reason asks the patient for a free-text description.
     */
    fun isOtherReason(): Boolean = cancelReasonKey == OTHER_REASON_KEY

    companion object {
        private const val OTHER_REASON_KEY = "other"

        @JvmStatic
        fun builder(): MdlCancelReasonModelBuilder = MdlCancelReasonModelBuilder()
    }
}
