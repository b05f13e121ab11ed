/*
 * Forwards the SSO home's data calls to three collaborators. The injected AccountCenter handles
 * account reads and the confirmation e-mail, and the injected PatientCenter handles upcoming
 * appointments and cancellation. An MdlHomeController created in the constructor serves the
 * switch-candidate list and dependent-session activation. Every method returns the collaborator's
 * Rx type unchanged, so subscribing, threading and error handling stay with the caller.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.activity.home.MdlHomeController;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.models.model.MdlFamilyEligibleMember;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * The SSO home reads the account and appointments of the active session; switching to a family
 * member goes through the same session switch as the regular home.
 */
public class MdlSSODashboardController extends MdlRodeoController {
    private final AccountCenter mAccountCenter;
    private final PatientCenter mPatientCenter;
    private final MdlHomeController mHomeController;

    @Inject
    public MdlSSODashboardController(AccountCenter pAccountCenter, PatientCenter pPatientCenter) {
        mAccountCenter = pAccountCenter;
        mPatientCenter = pPatientCenter;
        // Not injected: it is built here from the application-wide session center and the same
        // AccountCenter, so the family-member switch runs through the regular home's logic.
        mHomeController = new MdlHomeController(MdlApplicationSupport.getSessionCenter(), pAccountCenter);
    }

    Maybe<MdlPatient> getAccountDetail() {
        return mAccountCenter.getAccountDetail();
    }

    Maybe<MdlPatient> getUpdatedAccountDetail() {
        return mAccountCenter.getUpdatedAccountDetail();
    }

    Single<List<MdlPatientUpcomingAppointment>> getUpcomingAppointments() {
        return mPatientCenter.getUpcomingAppointments();
    }

    /**
     * Passes the appointment id through unchanged; the Integer the Single emits is whatever
     * PatientCenter produces.
     */
    Single<Integer> cancelAppointment(int pAppointmentId) {
        return mPatientCenter.cancelAppointment(pAppointmentId);
    }

    Completable resendConfirmationEmail() {
        return mAccountCenter.resendConfirmationEmail();
    }

    /**
     * Both the member id and the launch delegate go to the home controller unchanged.
     */
    Maybe<MdlSession> activateDependentSession(int pId, MdlRodeoLaunchDelegate pLaunchDelegate) {
        return mHomeController.activateDependentSession(pId, pLaunchDelegate);
    }

    Maybe<List<MdlFamilyEligibleMember>> getSwitchCandidateList() {
        return mHomeController.getSwitchCandidateList();
    }
}
