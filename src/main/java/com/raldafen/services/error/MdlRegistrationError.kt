/*
 * Turns a registration API error payload into an exception. The first string of the deserialized
 * "errors" list is matched by substring against a fixed set of known phrases, and the matching
 * entry's factory builds the exception from the full string. Unmatched strings, an absent Optional
 * and an empty list all fall back to MdlRunTimeException. The mapping runs inside the exception
 * getter, so it is recomputed on each access.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlAMemberWasNotFoundWithThatInformationException
import com.raldafen.services.exception.model.MdlIsNotEligibleMessage
import com.raldafen.services.exception.model.MdlRegistrationInvalidSubscriberIdException
import com.raldafen.services.exception.model.MdlRegistrationInvalidZipcodeException

data class MdlRegistrationError(
    @SerializedName("errors") val errors: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    companion object {
        private const val INVALID_SUBSCRIBER_ID_MESSAGE = "Invalid parameter 'member_id' value "
        private const val INVALID_ZIPCODE_MESSAGE = "zip code is invalid"
        private const val AFFILIATION_REQUIRES_A_MEMBER_ID_MESSAGE = "affiliation requires a member id"
        private const val A_MEMBER_WAS_NOT_FOUND_WITH_THAT_INFORMATION_MESSAGE = "A member was not found with that information."
        private const val IS_NOT_ELIGIBLE_MESSAGE = "is not eligible"
    }

    /**
     * Only the first error string is inspected. An absent Optional or an empty list gives null,
     * which getException passes on to MdlRunTimeException.
     */
    override val exception: Exception get() {
        val error = errors.orNull()?.firstOrNull()
        return MdlRegistrationError.ErrorMapping.getException(error)
    }

    private enum class ErrorMapping(
        private val apiErrorString: String,
        private val exceptionFactory: (String) -> Exception
    ) {
        INVALID_SUBSCRIBER_ID(INVALID_SUBSCRIBER_ID_MESSAGE, { MdlRegistrationInvalidSubscriberIdException(it) }),
        INVALID_ZIPCODE(INVALID_ZIPCODE_MESSAGE, { MdlRegistrationInvalidZipcodeException(it) }),
        /**
         * This entry maps to the same exception type as the not-found entry below.
         */
        INVALID_AFFILIATION_REQUIRES_A_MEMBER_ID(AFFILIATION_REQUIRES_A_MEMBER_ID_MESSAGE, { MdlAMemberWasNotFoundWithThatInformationException(it) }),
        A_MEMBER_WAS_NOT_FOUND_WITH_THAT_INFORMATION(A_MEMBER_WAS_NOT_FOUND_WITH_THAT_INFORMATION_MESSAGE, { MdlAMemberWasNotFoundWithThatInformationException(it) }),
        IS_NOT_ELIGIBLE(IS_NOT_ELIGIBLE_MESSAGE, { MdlIsNotEligibleMessage(it) });

        companion object {
            internal fun getException(apiErrorString: String?): Exception {
                if (apiErrorString != null) {
                    // Entries are tried in declaration order and matched with contains, not
                    // equality. For example, "Invalid parameter 'member_id' value 12" yields
                    // MdlRegistrationInvalidSubscriberIdException carrying that whole string. A
                    // string containing several known phrases maps to the earliest matching entry.
                    return values()
                            .firstOrNull { apiErrorString.contains(it.apiErrorString) }
                            ?.exceptionFactory
                            ?.invoke (apiErrorString)
                            ?: MdlRunTimeException(apiErrorString)
                } else {
                    return MdlRunTimeException(apiErrorString)
                }
            }
        }
    }
}
