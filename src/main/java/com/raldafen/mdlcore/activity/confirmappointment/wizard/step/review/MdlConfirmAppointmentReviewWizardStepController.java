/*
 * Wraps patient-center and account-center calls for the appointment review step. Scheduling and
 * saving primary care physician answers are turned into MdlUiModel streams, while the other
 * lookups and the delete are returned unchanged.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.mdlcore.model.MdlUiModel;
import com.raldafen.models.api.MdlAppointmentConfirmationAlternativeQuestionSetup;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion;
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlConfirmAppointmentReviewWizardStepController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;
    private final AccountCenter mAccountCenter;

    @Inject
    MdlConfirmAppointmentReviewWizardStepController(
            PatientCenter patientCenter,
            AccountCenter accountCenter) {
        mPatientCenter = patientCenter;
        mAccountCenter = accountCenter;

    }

    /*package*/ Maybe<MdlUiModel<Integer>> processAppointmentRequest(
            MdlConfirmAppointmentReviewEvent event) {
        // The payload carries the wizard's choices and builds the request for whichever
        // appointment kind is chosen.
        MdlFindProviderWizardPayload payload = event.getFindProviderWizardPayload();

        // The flags are tested in this order, so if several are true, speak-now-first-available
        // wins over speak-now-with-provider, which wins over schedule.
        if (event.isSpeakNowByFirstAvailable()) {
            return mPatientCenter
                    .scheduleAppointment(payload.buildRequestSpeakNowFirstAvailable())
                    .compose(MdlUiModel.toUiModelMaybe());
        } else if (event.isSpeakNowBySelectedProvider()) {
            return mPatientCenter
                    .scheduleAppointment(payload.buildRequestSpeakNowProvider())
                    .compose(MdlUiModel.toUiModelMaybe());

        } else if (event.isSchedule()) {
            return mPatientCenter
                    .scheduleAppointment(payload.buildRequestScheduleSelectedProvider())
                    .compose(MdlUiModel.toUiModelMaybe());
        } else {
            // With no flag set, the error is emitted as a single model item instead of a stream
            // error, so subscribers handle it on the same path as a result.
            return Maybe.just(MdlUiModel.error(new IllegalStateException()));
        }
    }

    public Maybe<MdlPatient> getAccountDetail() {
        return mAccountCenter.getAccountDetail();
    }

    /*package*/ Single<MdlUiModel<List<MdlPatientPrimaryCarePhysicianQuestion>>> savePcpAnswer(
            MdlPrimaryCarePhysicianQuestionUpdate questionUpdate) {
        // Only this and processAppointmentRequest compose their result into an MdlUiModel; the
        // first argument is always null here.
        return mPatientCenter.updatePrimaryCarePhysicianQuestions(null, questionUpdate)
                .compose(MdlUiModel.toUiModelSingle());
    }

    /*package*/ Single<MdlAppointmentConfirmationAlternativeQuestionSetup> getNotAvailableSetupInformation(
            int appointmentId) {
        // Passed straight through; the appointment id is forwarded without checks.
        return mPatientCenter.getNotAvailableSetupInformation(appointmentId);
    }

    /*package*/ Maybe<MdlPatientPrimaryCarePhysician> getCurrentPrimaryCarePhysician() {
        return mPatientCenter.getPrimaryCarePhysician();
    }

    /*package*/
    Single<MdlPatientPrimaryCarePhysician> deletePrimaryCarePhysician(
            final MdlPatientPrimaryCarePhysician pcp) {
        // Returns the center's stream as is, with no UI model wrapping.
        return mPatientCenter.deletePrimaryCarePhysician(pcp);
    }
}
