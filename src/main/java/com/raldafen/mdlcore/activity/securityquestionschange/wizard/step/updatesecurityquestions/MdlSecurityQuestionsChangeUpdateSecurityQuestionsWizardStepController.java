/*
 * Gives the update step's mediator its two data calls, each handed unchanged to the patient
 * center. One loads the question list with the patient's current answers; the other sends the
 * chosen questions and answers. Neither adds threading, so the mediator moves results to the main
 * thread itself.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.google.common.collect.ImmutableSet;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.api.MdlSecurityQuestionRequest;
import com.raldafen.models.model.MdlSecurityQuestionAnswer;
import com.raldafen.models.model.MdlSecurityQuestionInfo;

import io.reactivex.Single;

import javax.inject.Inject;

public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController extends MdlRodeoController {
    private final PatientCenter mPatientCenter;

    @Inject
    public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController(PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    /**
     * The questions to choose from, and the ones the patient answered so far.
     */
    Single<MdlSecurityQuestionInfo> getSecurityQuestions() {
        return mPatientCenter.getSecurityQuestions();
    }

    /**
     * Emits the saved answers; the mediator ignores the set and only uses success to go on.
     */
    Single<ImmutableSet<MdlSecurityQuestionAnswer>> updateSecurityQuestions(MdlSecurityQuestionRequest pRequest) {
        return mPatientCenter.updateSecurityQuestions(pRequest);
    }
}
