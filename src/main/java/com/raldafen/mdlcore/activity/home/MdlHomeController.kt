/*
 * Supplies the home screen's account data as RxJava Maybes drawn from two sessions. One is the
 * active session, which may differ from the other, the authenticated session of the logged-in
 * user. The controller reports whether the active patient has any prime service with a page
 * target, switches the active session through the launch delegate, and builds the switch-candidate
 * list from the session status. It also passes a family member through the session center's
 * session-map transformer.
 */
package com.raldafen.mdlcore.activity.home

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.extensions.getPageTargetValue
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.model.MdlSessionStatus
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatient

import io.reactivex.Maybe
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class MdlHomeController @Inject constructor(private val sessionCenter: MdlSessionCenter, private val accountCenter: AccountCenter) : MdlRodeoController() {
    /**
     * A getter, so each read takes the Maybe from whichever session is active at that moment.
     */
    val activeAccountDetail: Maybe<MdlPatient>
        get() = sessionCenter.activeSession.accountCenter.accountDetail

    private val loggedInUser: Maybe<MdlPatient>
        get() = sessionCenter.authenticatedSession.accountCenter.accountDetail


    /**
     * Pairs the active patient with true if at least one prime service resolves to a page target;
     * an empty prime service list gives false.
     */
    val patientWithHasPrimeServices: Maybe<Pair<MdlPatient, Boolean>>
        get() {
            val patientMaybe = activeAccountDetail
            return patientMaybe.map { patient ->
                val hasPrimeService = patient.getPrimeServices().asSequence().any { it.getPageTargetValue() != null }
                patient to hasPrimeService
            }
        }

    /**
     * Wraps the delegate's switch result, and a null session becomes an empty Maybe, so
     * subscribers see completion without a value.
     */
    fun activateDependentSession(pId: Int, pLaunchDelegate: MdlRodeoLaunchDelegate): Maybe<MdlSession> {
        val activeSesion = pLaunchDelegate.switchActiveSessionTo(pId)
        return if (activeSesion != null) {
            Maybe.just(activeSesion)
        } else {
            Maybe.empty<MdlSession>()
        }
    }

    /**
     * Zips the account center's patient with the logged-in user; if either Maybe is empty, the zip
     * completes empty and no list is emitted.
     */
    fun getSwitchCandidateList(): Maybe<List<MdlFamilyEligibleMember>> {
        return accountCenter.accountDetail
                .zipWith(loggedInUser) { activeUser, loggedInUser ->
                    val isHeadOfLoggedInUser = loggedInUser.isPrimary.get()
                    val isHeadOfActiveUser = activeUser.isPrimary.get()
                    val isSameUserWithLoggedInUser = loggedInUser == activeUser
                    MdlSessionStatus.determineSessionStatus(isHeadOfLoggedInUser, isHeadOfActiveUser, isSameUserWithLoggedInUser) to MdlFamilyEligibleMember.Patient(activeUser)
                }
                .flatMap { statusPairs ->
                    val status = statusPairs.first
                    val activePatient = statusPairs.second

                    status.getFamilyMemberObservable(accountCenter.accountDetail, accountCenter.familyMembers, loggedInUser, sessionCenter.authenticatedSession.accountCenter.familyMembersIncludingSelf)
                }
    }

    /**
     * Wraps the member in a Maybe so that the session center's transformer, built for this account
     * center, can act on it within the stream.
     */
    fun retryRegisterSessionIfEmpty(familyMember: MdlFamilyMemberDisplayable): Maybe<MdlFamilyMemberDisplayable> {
        return Maybe.just(familyMember)
                .compose(sessionCenter.updateSessionMapTransformerInterface(accountCenter))
    }


}
