/*
 * Page controller that forwards each call straight to the injected AccountCenter, exposing account
 * details, confirmation-email resending and the session restore preference as RxJava streams
 * without adding logic of its own.
 */
package com.raldafen.mdlcore.page.accountsecurity

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.model.MdlPatient

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class MdlAccountSecurityController
@Inject constructor(private val accountCenter: AccountCenter) : MdlRodeoController() {

    fun getAccountDetailObservable(): Maybe<MdlPatient> {
        return accountCenter.accountDetail
    }

    fun resendConfirmationEmailObservable(): Completable {
        return accountCenter.resendConfirmationEmail()
    }

    fun retrieveSessionValidationPreference(): Maybe<MdlSessionRestoreType> {
        return accountCenter.sessionRestorePreference
    }

    // Returns the Maybe from the update call, so callers get whatever preference that call emits.
    fun saveSessionValidationPreference(pLoginPreference: MdlSessionRestoreType): Maybe<MdlSessionRestoreType> {
        return accountCenter.updateSessionRestorePreference(pLoginPreference)
    }
}
