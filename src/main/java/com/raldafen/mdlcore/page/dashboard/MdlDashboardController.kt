/*
 * Gathers the dashboard's data calls over PatientCenter, AccountCenter and MdlSessionCenter, and
 * most methods return those Rx streams unchanged. A few methods combine sources: the
 * health-records card zips lifestyle with allergies, and the switch list zips the active account
 * with the authenticated user to pick an MdlSessionStatus, which then supplies the family-member
 * stream. Session methods read or update the session map in MdlSessionCenter, so their results
 * depend on which session is active or authenticated when they run. Nothing is subscribed here;
 * callers choose the threads and subscribe.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallConsultationAbstractController
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.model.MdlSessionStatus
import com.raldafen.mdlcore.page.dashboard.models.MdlWeightBmiAllergies
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import com.raldafen.models.api.MdlWaitingTimesResponse
import com.raldafen.models.enumz.MdlVideoTechnology
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlCreditCard
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientLifestyleCondition
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptIn
import com.raldafen.models.model.MdlPatientSpecialtyReferral
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlRescheduleConsultationResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date
import javax.inject.Inject

/**
 * Controller for Dashboard Activity/Fragments/Views
 */
class MdlDashboardController @Inject constructor(patientCenter: PatientCenter, accountCenter: AccountCenter, private val sessionCenter: MdlSessionCenter) : MdlOnCallConsultationAbstractController(patientCenter, accountCenter) {

    fun getPatientUpcoming(): Single<List<MdlPatientUpcomingAppointment>> {
        return patientCenter.upcomingAppointments
    }

    fun getWaitingTimes(pFwfState: FwfState): Single<MdlWaitingTimesResponse> {
        return patientCenter.getWaitingTimes(pFwfState)
    }

    fun getDependentPatientUpcoming(pId: Int): Single<List<MdlPatientUpcomingAppointment>> {
        return patientCenter.getUpcomingAppointmentsFor(pId)
    }


    val accountDetail: Maybe<MdlPatient>
        get() = accountCenter.updatedAccountDetail

    private val lifestyleCondition: Maybe<MdlPatientLifestyleCondition>
        get() = patientCenter.lifestyle

    fun getHealthRecordsCardDetails(): Maybe<MdlWeightBmiAllergies> {
        val allergies = patientCenter.allergies.toMaybe()
        // Maybe.zipWith emits only when both sources emit, so an empty lifestyle result completes
        // the card's Maybe empty even when allergies arrive.
        return lifestyleCondition.zipWith(allergies,
                BiFunction { lifestyleCondition, allergies -> MdlWeightBmiAllergies.builder().lifestyleCondition(lifestyleCondition).allergies(allergies).build() })
    }

    fun getPrimaryCarePhysicianOptIn(): Single<MdlPatientPrimaryCarePhysicianOptIn> {
        return patientCenter.primaryCarePhysicianOptIn
    }

    fun getSpecialtyReferralOptIn(): Single<MdlPatientSpecialtyReferral> {
        return patientCenter.specialtyReferral
    }

    val creditCard: Single<MdlCreditCard>
        get() = accountCenter.creditCard.toSingle(MdlCreditCard.EMPTY)

    fun activeSessionId(): Maybe<Int> {
        // Reads the account detail through the active session's own account center, not the
        // injected accountCenter, and the Maybe is empty when that detail does not emit.
        return sessionCenter.activeSession.accountCenter.accountDetail.flatMapOptional { it.id }
    }

    fun grantAccessAuthorization(userId: Int, primaryId: Int): Completable {
        return accountCenter.grantAccessAuthorization(userId, primaryId)
    }

    fun getPrimary(pPrimaryId: Int): Maybe<MdlFamilyMember> {
        return accountCenter.getFamilyMember(pPrimaryId)
    }

    fun registerSession(familyMember: MdlFamilyMemberDisplayable): Maybe<MdlFamilyMemberDisplayable> {
        // The session-map transformer is built with this controller's accountCenter, and it
        // receives the member wrapped in a single-item Maybe.
        return Maybe.just(familyMember)
                .compose(sessionCenter.updateSessionMapTransformerInterface(accountCenter))
    }

    fun checkSessionMissing(familyMemberId: Int?): Boolean {
        // A null id is passed to getSession as it is, and the session counts as missing only when
        // the lookup returns null.
        return sessionCenter.getSession(familyMemberId) == null
    }

    fun activateDependentSession(pId: Int, pLaunchDelegate: MdlRodeoLaunchDelegate): Maybe<MdlSession> {
        // switchActiveSessionTo can return null, and in that case the result completes empty
        // instead of emitting.
        return pLaunchDelegate.switchActiveSessionTo(pId)?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun retryRegisterSessionIfEmpty(familyMember: MdlFamilyMemberDisplayable): Maybe<MdlFamilyMemberDisplayable> {
        // Runs the same pipeline as registerSession, so each call repeats the session-map update
        // for the member.
        return Maybe.just(familyMember)
                .compose(sessionCenter.updateSessionMapTransformerInterface(accountCenter))
    }

    fun getLoggedInUser(): Maybe<MdlPatient> {
        // Uses the authenticated session, which can be a different account from the active one
        // after a switch to a dependent's session.
        return sessionCenter.authenticatedSession.accountCenter.accountDetail
    }

    fun getSwitchCandidateList(): Maybe<List<MdlFamilyEligibleMember>> {
        // Pairs the active account (accountDetail) with the authenticated user, and takes the
        // session status from whether each one is primary and whether they are the same patient.
        return accountCenter.accountDetail
                .zipWith(getLoggedInUser(),
                        BiFunction { activeUser: MdlPatient, user: MdlPatient ->
                            val sessionStatus = MdlSessionStatus.determineSessionStatus(user.isPrimary.get(), activeUser.isPrimary.get(), user == activeUser)
                            Pair(sessionStatus, MdlFamilyEligibleMember.Patient(activeUser))
                        })
                .flatMap { pair: Pair<MdlSessionStatus, MdlFamilyEligibleMember.Patient> ->
                    pair.first.getFamilyMemberObservable(accountCenter.accountDetail, accountCenter.familyMembers, getLoggedInUser(), sessionCenter.authenticatedSession.accountCenter.familyMembersIncludingSelf)
                            .map {
                                val familyMembers = it.toMutableList()
                                // The active account is put at index 0, so the list starts with
                                // the current account: for example, members [B, C] with active
                                // account A become [A, B, C].
                                familyMembers.add(0, pair.second)
                                familyMembers
                            }.map { it.toList() }
                }
    }

    fun retractInvitation(appointmentId: Int, pInviteeToken: String): Single<Any> {
        return patientCenter.uninviteParticipantIntoAppointment(appointmentId, pInviteeToken)
    }

    fun determineVideoBackend(pAppointmentId: Int): Single<MdlPatientAppointmentVideoTechnologyRequest> {
        // Sends TWILIO as the only video technology the client supports.
        return patientCenter.determineVideoBackend(pAppointmentId, MdlPatientAppointmentVideoBackendSupport(arrayOf(MdlVideoTechnology.TWILIO)))
    }

    fun getRescheduleOption(pAppointmentId: Int): Single<MdlRescheduleOptionGetResponse> {
        return patientCenter.getRescheduleOption(pAppointmentId)
    }

    fun rescheduleConsultation(pAppointmentId: Int, pAppointmentTime: Date, pProviderId: Int): Single<MdlRescheduleConsultationResponse> {
        return patientCenter.rescheduleConsultationSingle(pAppointmentId, pAppointmentTime, pProviderId)
    }

    fun getSwitchToPhoneOption(pAppointmentId: Int): Single<Boolean> {
        return patientCenter.getSwitchToPhoneInfo(pAppointmentId)
    }

    fun getActiveAccount(): Maybe<MdlPatient> {
        return accountCenter.accountDetail
    }

    fun getFamilyMembers(): Maybe<List<MdlFamilyEligibleMember>> {
        return getLoggedInUser()
                .map { MdlSessionStatus.determineSessionStatusForFamilyMember(it.isPrimary.get()) }
                .flatMap { it.getFamilyMemberObservable(getLoggedInUser(), sessionCenter.authenticatedSession.accountCenter.familyMembers, Maybe.empty()) }
    }

}
