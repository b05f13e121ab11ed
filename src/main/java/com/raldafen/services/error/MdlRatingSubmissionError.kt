/*
 * Maps a rating-submission error body to an exception from its first message, matching a known
 * fragment anywhere inside it rather than the whole text. The fragment lives in the companion
 * constant, and the enum links it to MdlRepeatedRatingException. Any other message becomes
 * MdlRunTimeException carrying the raw text.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlRepeatedRatingException

internal data class MdlRatingSubmissionError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {
    override val exception get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception) {

        PREVIOUSLY_RATED(
            PREVIOUSLY_SUBMITTED_RATING_PREFIX,
            ::MdlRepeatedRatingException
        );

        companion object {
            /**
             * @param apiErrorMessage the descriptive message from the API about the error
             * @return the proper type of Exception
             */
            internal fun getException(apiErrorMessage: String?): Exception {
                // contains lets the message carry variable parts, e.g. "Rating for appointment id
                // 42 ..." still matches, and the full text is handed to
                // MdlRepeatedRatingException.
                val exception = apiErrorMessage?.let { message ->
                    values()
                        .firstOrNull { message.contains(it.apiErrorString) }
                        ?.exceptionFactory?.invoke(message)
                }
                // A null message, from an absent or empty list, reaches here and yields
                // MdlRunTimeException(null).
                return exception ?: MdlRunTimeException(apiErrorMessage)
            }
        }
    }

    companion object {
        private const val PREVIOUSLY_SUBMITTED_RATING_PREFIX = "Rating for appointment id"
    }
}
