package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlSSONoMemberFoundException
import com.raldafen.services.exception.model.MdlSignInInactiveAccountException
import com.raldafen.services.exception.model.MdlSignInInvalidCredentialsException
import com.raldafen.services.exception.model.MdlSignInInvalidPasswordCanResetException
import com.raldafen.services.exception.model.MdlSignInInvalidPasswordWithCounterCanResetException
import com.raldafen.services.exception.model.MdlSignInInvalidPinException
import com.raldafen.services.exception.model.MdlSignInLockAccountWarningException
import com.raldafen.services.exception.model.MdlSignInLockedAccountException
import com.raldafen.services.exception.model.MdlSignInUserInStageStateException

/**
 * Deserialized error body. Only the first entry of errors decides the exception, and redirectUrl
 * is passed only to the stage-state case.
 */
data class MdlSignInError(@SerializedName("errors")
                          val errors: Optional<List<String>> = Optional.absent(),
                          @SerializedName("redirect_url")
                          val redirectUrl: Optional<String> = Optional.absent()) :
        ErrorTransformer.MappableErrorGroup {

    /**
     * Order of constants matters: getException takes the first constant whose text is a prefix of
     * the API string, so a constant whose text begins another's must come after it.
     */
    private enum class ErrorMapping(private val apiErrorString: String,
                                    private val exceptionFactory: (apiErrorString: String, redirectUrl: String?) -> Exception?) {

        INVALID_CREDENTIALS(INVALID_CREDENTIALS_ERROR_MESSAGE, { message, _ ->
            MdlSignInInvalidCredentialsException(
                    message)
        }),
        LOCK_ACCOUNT_WARNING(LOCK_ACCOUNT_WARNING_ERROR_MESSAGE, { message, _ ->
            MdlSignInLockAccountWarningException(
                    message)
        }),
        USER_LOCKED(USER_IS_LOCKED_ERROR_MESSAGE, { message, _ ->
            MdlSignInLockedAccountException(
                    message)
        }),
        /**
         * USER_LOCKED and LOCKED_ACCOUNT are different server messages that give the same
         * exception type.
         */
        LOCKED_ACCOUNT(LOCKED_ACCOUNT_ERROR_MESSAGE, { message, _ ->
            MdlSignInLockedAccountException(message)
        }),
        INVALID_PIN(INVALID_PIN_ERROR_MESSAGE, { message, _ ->
            MdlSignInInvalidPinException(
                    message)
        }),
        INACTIVE_ACCOUNT(INACTIVE_ACCOUNT_ERROR_MESSAGE, { message, _ ->
            MdlSignInInactiveAccountException(
                    message)
        }),
        PLEASE_ACTIVATE_YOUR_ACCOUNT(PLEASE_ACTIVATE_YOUR_ACCOUNT_ERROR_MESSAGE, { message, _ ->
            MdlSignInInactiveAccountException(
                    message)
        }),
        NO_MEMBER_FOUND(NO_MEMBER_FOUND_ERROR_MESSAGE, { message, _ ->
            MdlSSONoMemberFoundException(
                    message)
        }),
        /**
         * This is the only mapping that uses redirect_url. If it is absent, the exception gets
         * null.
         */
        USER_IN_STAGE_STATE(USER_IN_STAGE_STATE_ERROR_MESSAGE, { message, redirectUrl ->
            MdlSignInUserInStageStateException(
                    message,
                    redirectUrl)
        }),
        // Reset password if a valid user enters an invalid password
        RESET_ACCOUNT(VALID_USER_INVALID_PASSWORD_RESET_PASSWORD, { message, _ ->
            MdlSignInInvalidPasswordCanResetException(
                    message)
        }),
        /**
         * Matched by prefix so the server can append the remaining attempt count. It does not
         * collide with RESET_ACCOUNT because startsWith is case-sensitive ("username" vs
         * "Username").
         */
        RESET_ACCOUNT_WITH_COUNTER(VALID_USER_INVALID_PASSWORD_RESET_PASSWORD_WITH_COUNTER,
                { message, _ ->
                    MdlSignInInvalidPasswordWithCounterCanResetException(
                            message)
                });


        companion object {

            /**
             * Gets the corresponding API [Exception] for a given error string from the
             * API, defaults to a [MdlRunTimeException] if none of the
             * cases above match.
             *
             * @param apiErrorString unique error string from the API
             * @return Exception
             */
            internal fun getException(apiErrorString: String?, redirectUrl: String?): Exception? {
                // A null error string skips the lookup and falls through to
                // MdlRunTimeException(null).
                apiErrorString?.let {

                    // Prefix match, not equality, so trailing text after a known message still
                    // maps to its exception.
                    values().find { apiErrorString.startsWith(it.apiErrorString) }
                            ?.exceptionFactory?.invoke(apiErrorString, redirectUrl)?.let {

                        return it
                    }
                }

                // Fallback for unknown, null or unmatched messages, keeping the raw API string.
                return MdlRunTimeException(apiErrorString)
            }
        }
    }

    /**
     * An absent or empty errors list gives a null string, which maps to MdlRunTimeException. This
     * path never returns null.
     */
    override val exception: Exception? get() = ErrorMapping.getException(errors.orNull()?.firstOrNull(),
            redirectUrl.orNull())

    companion object {

        /**
         * The error message that is returned when the given email/username and password combination is invalid.
         */
        private const val INVALID_CREDENTIALS_ERROR_MESSAGE = "Please enter a valid Username or Email, and a password to continue"

        /**
         * The error message that is returned when there are too many login failures which is near triggering the account lockout
         */
        private const val LOCK_ACCOUNT_WARNING_ERROR_MESSAGE = "Too many login failures could cause your account to lock"
        /**
         * The error message that is returned when the user's account is locked
         */
        private const val USER_IS_LOCKED_ERROR_MESSAGE = "User is Locked"
        /**
         * The error message that is returned when too many login failures have locked the account
         */
        private const val LOCKED_ACCOUNT_ERROR_MESSAGE = "Too many login failures have caused your account to lock"
        /**
         * The error message that is returned when the entered PIN is invalid.
         */
        private const val INVALID_PIN_ERROR_MESSAGE = "Invalid PIN. Please try again."
        /**
         * The error message that is returned when the user's account is inactive
         */
        private const val INACTIVE_ACCOUNT_ERROR_MESSAGE = "Your account is not active"
        /**
         * The error message that is returned when the user's account needs to be activated before using the app
         */
        private const val PLEASE_ACTIVATE_YOUR_ACCOUNT_ERROR_MESSAGE = "Please activate your account in order to use RALDAFEN App"
        /**
         * The error message that is returned when no matching member was found
         * and the login could not be performed.
         */
        private const val NO_MEMBER_FOUND_ERROR_MESSAGE = "no member found"
        /**
         * The error message that is returned when there is a valid user but a user in stage status
         */
        private const val USER_IN_STAGE_STATE_ERROR_MESSAGE = "Missing profile data."
        /**
         * The error message that is displayed when there is a valid user but the user entered an invalid password
         * and can reset the password
         *
         */
        private const val VALID_USER_INVALID_PASSWORD_RESET_PASSWORD = "Your Username or Password is incorrect. Please try again or if you don't remember your password, reset it now."
        /**
         * The error message that is displayed when there is a valid user but the user entered an invalid password
         * and can reset the password
         *
         */
        private const val VALID_USER_INVALID_PASSWORD_RESET_PASSWORD_WITH_COUNTER = "Your username or password is incorrect. You have"
    }
}
