/*
 * Supplies the family-members page with account data and actions by delegating to the injected
 * AccountCenter and MdlSessionCenter. The active account is read from mAccountCenter, while the
 * logged-in user and the family list come from the session center's authenticated session.
 * Granting or removing access and resending confirmation emails are passed to AccountCenter as
 * Completables.
 */
package com.raldafen.mdlcore.page.familymembers

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.model.MdlSessionStatus
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatient
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class MdlFamilyMembersController @Inject constructor(
    private val mAccountCenter: AccountCenter,
    private val mSessionCenter: MdlSessionCenter
) :
    MdlRodeoController() {

    fun getActiveAccount(): Maybe<MdlPatient> = mAccountCenter.accountDetail

    fun getLoggedInUser(): Maybe<MdlPatient> = mSessionCenter.authenticatedSession.accountCenter.accountDetail

    /**
     * Loads the logged-in patient and picks a session status from whether that patient is primary.
     * That status then builds the family list from the authenticated session's family members,
     * with empty Maybes for the other two sources. The logged-in user is fetched again inside
     * flatMap.
     */
    fun getFamilyMembers() : Maybe<List<MdlFamilyEligibleMember>> = getLoggedInUser()
            .map {MdlSessionStatus.determineSessionStatusForFamilyMember(it.isPrimary.get())}
            .flatMap {it.getFamilyMemberObservable(getLoggedInUser(),
                                                   mSessionCenter.authenticatedSession.accountCenter.familyMembers,
                                                   Maybe.empty(),
                                                   Maybe.empty<List<MdlFamilyMember>>())}

    fun grantAccess(userId : Int, idToGrantAccessTo : Int): Completable {
        return mAccountCenter.grantAccessAuthorization(userId, idToGrantAccessTo)
    }

    fun removeAccess(userId : Int, idToGrantAccessTo : Int): Completable {
        return mAccountCenter.removeAccessAuthorization(userId, idToGrantAccessTo)
    }

    /**
     * Wraps an unauthorized error in a RuntimeException, so downstream handlers no longer match it
     * as MdlHttpUnauthorizedException; any other error passes through unchanged.
     */
    fun getResendConfirmationEmailObservable(pUserId : Int) : Completable {
        return mAccountCenter.resendConfirmationEmailForSpecificUser(pUserId).onErrorResumeNext { throwable ->
            if(throwable is MdlHttpUnauthorizedException) {
                Completable.error(RuntimeException(throwable))
            } else {
                Completable.error(throwable)
            }
        }
    }

    fun activeSessionId() : Maybe<Int> = mSessionCenter.activeSession.accountCenter.accountDetail.flatMapOptional { it.id }

    /**
     * The switch runs through the launch delegate as soon as this method is called, not on
     * subscription; a null session becomes an empty Maybe.
     */
    fun activateDependentSession(pId : Int, pLaunchDelegate:MdlRodeoLaunchDelegate) : Maybe<MdlSession> {
        val session = pLaunchDelegate.switchActiveSessionTo(pId)
        return if( session != null) Maybe.just(session) else Maybe.empty()
    }

    /**
     * Wraps the member in a Maybe and passes it through the session center's transformer, which is
     * given the account center.
     */
    fun retryRegisterSessionIfEmpty(familyMember: MdlFamilyMemberDisplayable): Maybe<MdlFamilyMemberDisplayable> {
        return Maybe.just(familyMember)
                .compose(mSessionCenter.updateSessionMapTransformerInterface(mAccountCenter))
    }
}
