/*
 * Collects the result fields through chained setters that return the builder; build() copies them
 * into an MdlTokenizationResult.
 */
package com.raldafen.mdlcore.activity.editcreditcardwebview.model

class MdlTokenizationResultBuilder(
    private var tokenizedCvvNumber: String? = null,
    private var tokenizedCreditCardNumber: String? = null,
    private var error: Throwable? = null
) {
    /**
     * Copy constructor that fills all three fields from an existing result, which allows a
     * modified copy.
     */
    constructor(mdlTokenizationResult: MdlTokenizationResult) : this(
        mdlTokenizationResult.tokenizedCvvNumber,
        mdlTokenizationResult.tokenizedCreditCardNumber,
        mdlTokenizationResult.error
    )

    fun tokenizedCvvNumber(tokenizedCvvNumber: String?) =
        apply { this.tokenizedCvvNumber = tokenizedCvvNumber }

    fun tokenizedCreditCardNumber(tokenizedCreditCardNumber: String?) =
        apply { this.tokenizedCreditCardNumber = tokenizedCreditCardNumber }

    fun error(error: Throwable?) = apply { this.error = error }

    /**
     * There is no validation: unset fields stay null, so an empty builder yields a result that
     * isSuccessful() reports as successful.
     */
    fun build(): MdlTokenizationResult {
        return MdlTokenizationResult(
            tokenizedCvvNumber,
            tokenizedCreditCardNumber,
            error
        )
    }
}
