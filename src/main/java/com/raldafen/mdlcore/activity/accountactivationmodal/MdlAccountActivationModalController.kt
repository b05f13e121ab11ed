/*
 * Exposes AccountCenter account operations to the modal as RxJava streams: resending the
 * confirmation email, saving edited account details and reading the updated account.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatient
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class MdlAccountActivationModalController @Inject constructor(private val mAccountCenter: AccountCenter): MdlRodeoController()
{

    fun getResendConfirmationEmailObservable(pUserId: Int) : Completable
    {
        return mAccountCenter.resendConfirmationEmailForSpecificUser(pUserId)
                .onErrorResumeNext {
                    // An unauthorized response becomes a bare RuntimeException, so subscribers no
                    // longer see the HTTP-specific type; every other error passes through
                    // unchanged.
                    if (it is MdlHttpUnauthorizedException)
                    {
                        Completable.error(RuntimeException())
                    }
                    else
                    {
                        Completable.error(it)
                    }
                }
    }

    fun updateEmail(pPatient: MdlPatient): Completable
    {
        return mAccountCenter.updateSpecificAccountDetail(pPatient)
    }

    fun getAccountDetail(): Maybe<MdlPatient>
    {
        // A Maybe can complete with no value, so subscribers need to handle the case where no
        // account arrives.
        return mAccountCenter.updatedAccountDetail
    }

}
