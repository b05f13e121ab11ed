/*
 * Outcome of tokenizing card data: the two tokenized values, or an error.
 */
package com.raldafen.mdlcore.activity.editcreditcardwebview.model

data class MdlTokenizationResult(
    val tokenizedCvvNumber: String?,
    val tokenizedCreditCardNumber: String?,
    val error: Throwable?
) {
    /**
     * Success depends only on error being null; either token may still be null.
     */
    fun isSuccessful(): Boolean {
        return error == null
    }

    companion object {
        @JvmStatic
        fun builder(): MdlTokenizationResultBuilder = MdlTokenizationResultBuilder()
    }
}
