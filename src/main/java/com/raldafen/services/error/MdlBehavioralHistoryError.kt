/*
 * Turns a behavioral-history error response into an exception, using only the first message in
 * errors. Unlike the prefix lookups, the enum here needs an exact match against its single known
 * message to produce MdlTherapyNotAllowedException. Anything else, including a missing or empty
 * list, becomes MdlRunTimeException.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlTherapyNotAllowedException

internal data class MdlBehavioralHistoryError(
    @SerializedName("errors")
    val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    override val exception: Exception
        get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception
    ) {
        IS_THERAPY_ALLOWED(
            THERAPY_NOT_ALLOWED,
            ::MdlTherapyNotAllowedException
        );

        companion object {
            // Picks the mapping whose message equals the API error; falls back to a generic exception.
            internal fun getException(apiErrorString: String?): Exception {
                apiErrorString?.let {
                    // Equality is case- and punctuation-sensitive: "Not authorized or allowed for
                    // therapy." with a trailing period misses and falls through to the generic
                    // exception.
                    values()
                        .firstOrNull { mapping -> it == mapping.apiErrorString }
                        ?.exceptionFactory
                        ?.invoke(it)
                        ?.let { ex -> return ex }
                }
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    companion object {
        private const val THERAPY_NOT_ALLOWED = "Not authorized or allowed for therapy"
    }
}
