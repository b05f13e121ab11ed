/*
 * Converts the payment endpoint's "error" field, which may be an array, an object or a primitive,
 * into an exception. The exception getter dispatches on the JSON shape. Array elements and
 * primitives go through getExceptionFromErrorMessage, which recognises one known message string.
 * Objects carrying a cost become an eligibility cost check exception. Every other shape ends in a
 * generic runtime exception.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlEligibilityCostCheckException
import com.raldafen.services.exception.model.MdlFillInsuranceFirstException

data class MdlPatientPaymentError(
    @SerializedName("error") val error: Optional<JsonElement> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    override val exception: Throwable
        get() {
            if (error.isPresent) {
                val errorJsonElement = error.get()
                if (errorJsonElement.isJsonArray) {
                    // Only the first element is converted; an empty array falls through to the
                    // "not available" exception.
                    errorJsonElement.asJsonArray.forEach {
                        //return the first error found
                        return getExceptionFromErrorMessage(it)
                    }
                } else if (errorJsonElement.isJsonObject) {
                    val errorJsonObject = errorJsonElement.asJsonObject
                    // An object without "cost" also falls through; when "cost" is present, both
                    // insurance verification keys are expected alongside it.
                    if (errorJsonObject.has(COST_KEY)) {
                        return MdlEligibilityCostCheckException(
                            errorJsonObject.get(COST_KEY).asString,
                            errorJsonObject.get(ERROR_DESCRIPTION_KEY).asString,
                            errorJsonObject.get(ERROR_MESSAGE_KEY).asString)
                    }
                } else {
                    // JSON null lands here too, and since it is not a primitive it becomes
                    // MdlRunTimeException("null").
                    return getExceptionFromErrorMessage(errorJsonElement)
                }
            }
            return MdlRunTimeException("MdlError not available!")
        }

    private fun getExceptionFromErrorMessage(jsonElement: JsonElement): Throwable {
        if (jsonElement.isJsonPrimitive) {
            if (jsonElement.asJsonPrimitive.isString) {
                val errorMessage = jsonElement.asJsonPrimitive.asString
                when (errorMessage) {
                    FILL_INSURANCE_FIRST -> return MdlFillInsuranceFirstException(errorMessage)
                }
            }
        }
        // toString gives JSON text, so a string primitive keeps its quotes: "card_declined"
        // produces the message "\"card_declined\"", and the number 5 produces "5".
        return MdlRunTimeException(jsonElement.toString())
    }

    companion object {
        private const val FILL_INSURANCE_FIRST = "please_fill_your_insurance_details_first"
        private const val COST_KEY = "cost"
        private const val ERROR_DESCRIPTION_KEY = "insurance_verification_error_desc"
        private const val ERROR_MESSAGE_KEY = "insurance_verification_error_message"
    }
}
