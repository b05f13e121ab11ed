/*
 * Turns an error body holding a list of message strings into an exception by reading only the
 * first message and matching it exactly against known texts. The nested enum pairs each known text
 * with a constructor reference. getException checks the entries in declaration order and falls
 * back to MdlRunTimeException when nothing matches.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlPinDoesNotMatchException

internal data class MdlPinChangeError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {
    /**
     * Recomputed on each read. An absent list, an empty list and an unmatched message all end in
     * the fallback exception.
     */
    override val exception get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception) {

        OLD_PIN_DOES_NOT_MATCH(
            OLD_PIN_DOES_NOT_MATCH_ERROR_MESSAGE,
            ::MdlPinDoesNotMatchException);

        companion object {
            /**
             * @param apiErrorMessage the descriptive message from the API about the error
             * @return the proper type of Exception
             */
            internal fun getException(apiErrorMessage: String?): Exception {
                // Exact equality, so a message with extra whitespace or different casing misses
                // and falls through.
                val exception = apiErrorMessage?.let { message ->
                    values()
                        .firstOrNull { it.apiErrorString == message }
                        ?.exceptionFactory?.invoke(message)
                }
                return exception ?: MdlRunTimeException(apiErrorMessage)
            }
        }
    }

    companion object {
        private const val OLD_PIN_DOES_NOT_MATCH_ERROR_MESSAGE = "Old passcode does not match with our records"
    }
}
