/*
 * Turns account and authentication calls into view states for the password change screen. Both
 * methods return a Maybe that reports failures as an Error state instead of an error signal, so
 * subscribers only ever see states or completion.
 */
package com.raldafen.mdlcore.activity.passwordchange

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeViewState.Error
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeViewState.PasswordSaved
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeViewState.ValidPassword
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import io.reactivex.Maybe
import javax.inject.Inject

class MdlPasswordChangeController @Inject constructor(
        private val mAuthenticationCenter: AuthenticationCenter,
        private val mAccountCenter: AccountCenter
) : MdlRodeoController() {

    /**
     * Takes the account's username and verifies pPassword against it. Success maps to
     * ValidPassword and any failure in the chain maps to Error. If the chain emits nothing, the
     * Maybe completes empty.
     */
    fun isPasswordValid(pPassword: String): Maybe<MdlPasswordChangeViewState> =
            mAccountCenter.accountDetail
                    .flatMapOptional { it.username }
                    .flatMap { mAuthenticationCenter.verifyPassword(it, pPassword, false) }
                    .map { ValidPassword as MdlPasswordChangeViewState }
                    .onErrorReturn { Error(it) }

    /**
     * Saves the new password, then re-checks it through isPasswordValid, but only after a
     * successful save. For example, if the save succeeds and the check emits either ValidPassword
     * or Error, the result is PasswordSaved(new password). If the save fails, the result is Error
     * and no check runs. If the check completes empty, the result is empty too.
     */
    fun saveNewPassword(pCurrentPassword: String,
                        pNewPassword: String,
                        pNewPasswordConfirmation: String): Maybe<MdlPasswordChangeViewState> = mAccountCenter.saveNewPassword(pCurrentPassword, pNewPassword, pNewPasswordConfirmation)
            .toSingleDefault(PasswordSaved(pNewPassword) as MdlPasswordChangeViewState)
            .onErrorReturn { Error(it) }
            .flatMapMaybe { state -> when(state) {
                is PasswordSaved -> isPasswordValid(state.password).map { state as MdlPasswordChangeViewState }
                else -> Maybe.just(state)
            }}
}
