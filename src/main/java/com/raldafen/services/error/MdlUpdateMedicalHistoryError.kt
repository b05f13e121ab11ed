/*
 * Turns a medical-history update error response into an exception. The first string in the errors
 * list is compared for exact equality with the one known message, which yields a not-allowed
 * exception; a missing or unmatched string becomes a runtime exception instead.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlMedicalConditionUpdateNotAllowedException

data class MdlUpdateMedicalHistoryError(@SerializedName("errors")
                                        val errors: Optional<List<String>> = Optional.absent()) :
        ErrorTransformer.MappableErrorGroup {

    private enum class ErrorMapping(private val apiErrorString: String,
                                    private val exceptionFactory: (String) -> Exception) {
        UPDATE_MEDICAL_CONDITION_NOT_ALLOWED(
                UPDATE_MEDICAL_CONDITION_ERROR, { MdlMedicalConditionUpdateNotAllowedException(it) });

        companion object {

            internal fun getException(apiErrorString: String?): Exception? {
                apiErrorString?.let {

                    // Equality rather than a prefix test means any added text, such as a trailing
                    // space, misses the match and falls through to the fallback.
                    values().find { apiErrorString == it.apiErrorString }
                            ?.exceptionFactory?.invoke(apiErrorString)?.let {

                        return it
                    }
                }

                // Reached for a null or unmatched string; a null is passed on unchanged as the
                // message.
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    /**
     * An absent or empty errors list gives null here, so the result is then the runtime exception
     * and is never null.
     */
    override val exception: Exception? get() = ErrorMapping.getException(errors.orNull()?.firstOrNull())

    companion object {

        /**
         * Error when the medical condition update that is not allowed.
         */
        private const val UPDATE_MEDICAL_CONDITION_ERROR =
                "You cannot update has_medical_conditions to false. Please delete the condition instead"
    }
}
