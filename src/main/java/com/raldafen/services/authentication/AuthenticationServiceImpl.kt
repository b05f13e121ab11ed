/*
 * Signs users in through an AuthenticationApi obtained from a shared DynamicCachedSingle, and
 * recovers lost passwords and usernames. Each sign-in variant zips the API with the caller's
 * environment Single, calls the matching endpoint, then stamps the session's expiry with
 * authenticationTokenTimeout and maps unauthorized errors to MdlSignInError. Single sign-on adds a
 * fallback: when no member is found, it starts an SSO transfer, polls it until completion, and
 * retries sign-on if the member turns out eligible.
 */
package com.raldafen.services.authentication

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlForgotPasswordRequest
import com.raldafen.models.api.MdlForgotUsernameRequest
import com.raldafen.models.api.MdlSSOTransferRequest
import com.raldafen.models.model.MdlPinSignIn
import com.raldafen.models.model.MdlSSODetail
import com.raldafen.models.model.MdlSSOTransfer
import com.raldafen.models.model.MdlSignIn
import com.raldafen.models.model.MdlSignInUserInfo
import com.raldafen.models.model.MdlSingleSignOn
import com.raldafen.models.model.MdlUserSession
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlRecoverCredentialsError
import com.raldafen.services.error.MdlSignInError
import com.raldafen.services.exception.model.MdlMemberAlreadyRegisteredException
import com.raldafen.services.exception.model.MdlSSOMemberNotEligibleException
import com.raldafen.services.exception.model.MdlSSONoMemberFoundException
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * authenticationTokenTimeout goes to withUpdatedExpirationTime on every returned session;
 * ssoCheckTimeout bounds transfer polling and is read in milliseconds.
 */
class AuthenticationServiceImpl(
    authenticationApiSingle: Single<AuthenticationApi>,
    private val versionName: String,
    private val authenticationTokenTimeout: Long,
    private val ssoCheckTimeout: Long
) : AuthenticationService {

    /**
     * Every API call goes through getValue() on this wrapper rather than subscribing to
     * authenticationApiSingle directly.
     */
    private val mDynamicCachedApiApi = DynamicCachedSingle.builder<AuthenticationApi>(authenticationApiSingle)
        .build()

    /**
     * The zip yields a Single of a Single, so flatMap { it } subscribes to the inner API call, and
     * the environment Single is subscribed on each sign-on. The result is a Maybe because the
     * transfer fallback can finish empty: no transfer token, or no eligibility flag on the
     * completed check.
     */
    override fun singleSignOn(
        pSSODetail: MdlSSODetail,
        pApiEnvironmentSingle: Single<MdlApiEnvironment>
    ): Maybe<MdlUserSession> =
        MdlSingleSignOn.builder(versionName)
            .ssoDetail(pSSODetail)
            .build()
            .let { signOn ->
                mDynamicCachedApiApi.getValue().zipWith(
                    pApiEnvironmentSingle,
                    BiFunction<AuthenticationApi, MdlApiEnvironment, Single<MdlUserSession>> { api, environment -> api.singleSignOn(signOn.withApiEnvironment(environment)) }
                )
                    .flatMap { it }
                    .map { it.withUpdatedExpirationTime(authenticationTokenTimeout) }
                    .compose(ErrorTransformer.interpretUnauthorizedErrorMessage(MdlSignInError::class.java))
                    .toMaybe()
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is MdlSSONoMemberFoundException) {
                            // No member found: try an SSO transfer and sign in again once it is eligible
                            ssoTransfer(pSSODetail)
                                .filter { it.token.isPresent }
                                .flatMap { ssoTransferCheck(it.token.get()).toMaybe() }
                                .filter { it.isEligible.isPresent }
                                .flatMap { ssoTransfer ->
                                    if (ssoTransfer.isEligible.get()) {
                                        // Eligible members rerun the whole sign-on with the same
                                        // detail and environment Single, including this same
                                        // fallback if no member is found again.
                                        singleSignOn(pSSODetail, pApiEnvironmentSingle)
                                    } else {
                                        // Ineligibility becomes an error whose type depends on the
                                        // reason text the transfer check returned.
                                        Maybe.error(
                                            if ("Member is already registered" == ssoTransfer.reason.orNull()) {
                                                // Only an exact match on this reason string gets
                                                // this exception; its message is the reason prefixed
                                                // with "5252: ".
                                                MdlMemberAlreadyRegisteredException("5252: ${ssoTransfer.reason.orNull()}")
                                            } else {
                                                // Any other reason, including an absent one (orNull
                                                // then passes null), is reported as not eligible.
                                                MdlSSOMemberNotEligibleException(ssoTransfer.reason.orNull())
                                            }
                                        )
                                    }
                                }
                        } else {
                            // Errors other than no-member-found, already reshaped by the
                            // unauthorized transformer above, pass through unchanged.
                            Maybe.error(throwable)
                        }
                    }
            }

    /**
     * Sends the SSO detail to the transfer endpoint and emits only the ssoTransfer part of the
     * response, unwrapped from its optional with flatMapOptional.
     */
    override fun ssoTransfer(pSSODetail: MdlSSODetail) =
        MdlSSOTransferRequest.builder()
            .ssoDetail(pSSODetail)
            .build()
            .let {
                // The request is built once per call, outside the API subscription, and captured
                // as it by this lambda.
                mDynamicCachedApiApi.getValue()
                    .flatMap { api -> api.ssoTransfer(it) }
            }
            .flatMapOptional { it.ssoTransfer }

    // Polls every five seconds until the transfer is completed or the timeout elapses
    override fun ssoTransferCheck(pSSOTransferToken: String) =
        mDynamicCachedApiApi.getValue().flatMap { it.ssoTransferCheck(pSSOTransferToken) }
            .flatMapOptional { it.ssoTransfer }
            .repeatWhen { pCompletions -> pCompletions.delay(5, TimeUnit.SECONDS, Schedulers.computation()) }
            .takeUntil { it!!.isCompleted.or(false) }
            .lastOrError()
            .timeout(ssoCheckTimeout, TimeUnit.MILLISECONDS, Schedulers.computation())

    /**
     * Same pipeline as singleSignOn without the transfer fallback, so no-member-found and other
     * failures reach the caller as errors of this Single.
     */
    override fun signIn(pSignIn: MdlSignIn, pApiEnvironmentSingle: Single<MdlApiEnvironment>) =
        mDynamicCachedApiApi.getValue()
            .zipWith(pApiEnvironmentSingle, BiFunction<AuthenticationApi, MdlApiEnvironment, Single<MdlUserSession>> { api, environment ->
                api.signIn(
                    pSignIn.withApiEnvironment(environment)
                )
            })
            .flatMap { it }
            .map { it.withUpdatedExpirationTime(authenticationTokenTimeout) }
            .compose(ErrorTransformer.interpretUnauthorizedErrorMessage(MdlSignInError::class.java))

    /**
     * The PIN request gets the environment attached the same way, then the session expiry and
     * error mapping match signIn.
     */
    override fun signInByPin(pPinSignIn: MdlPinSignIn, pApiEnvironmentSingle: Single<MdlApiEnvironment>) =
        mDynamicCachedApiApi.getValue()
            .zipWith(pApiEnvironmentSingle, BiFunction<AuthenticationApi, MdlApiEnvironment, Single<MdlUserSession>> {
                    api, environment -> api.signInByPin(pPinSignIn
                    .withApiEnvironment(environment)) })
            .flatMap { it }
            .map { it.withUpdatedExpirationTime(authenticationTokenTimeout) }
            .compose(ErrorTransformer.interpretUnauthorizedErrorMessage(MdlSignInError::class.java))

    /**
     * Makes no API call and ignores the environment; it emits a locally built session whose
     * builder argument and user id are both 0, with a constant token string.
     */
    override fun signOut() =
        Single.just(
            MdlUserSession.builder(0)
                .signInUserInfo(
                    MdlSignInUserInfo.builder()
                        .id(0)
                        .build()
                )
                .token("TOKEN")
                .build())

    /**
     * The value is sent as the email field even when it is a username; after the request
     * completes, the original input is emitted, and conflict responses become
     * MdlRecoverCredentialsError.
     */
    override fun recoverPassword(pEmailOrUsername: String) =
        MdlForgotPasswordRequest.builder()
            .email(pEmailOrUsername)
            .build()
            .let { forgotPassword ->
                mDynamicCachedApiApi.getValue()
                    .flatMapCompletable { api -> api.recoverPassword(forgotPassword) }
                    .toSingleDefault(pEmailOrUsername)
                    .compose(ErrorTransformer.interpretConflictErrorMessage(MdlRecoverCredentialsError::class.java))
            }

    /**
     * The input email is emitted once the request completes. Conflict responses are reinterpreted
     * as MdlRecoverCredentialsError, as for the password.
     */
    override fun recoverUsername(pEmail: String) =
        MdlForgotUsernameRequest.builder()
            .email(pEmail)
            .build()
            .let { forgotPassword ->
                mDynamicCachedApiApi.getValue()
                    .flatMapCompletable { api -> api.recoverUsername(forgotPassword) }
                    .toSingleDefault(pEmail)
                    .compose(ErrorTransformer.interpretConflictErrorMessage(MdlRecoverCredentialsError::class.java))
            }
}
