/*
 * Sends the patient's opt-in answer to the patient center and passes back the update the center
 * emits. It adds no change or threading of its own, so the caller picks the schedulers.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate;

import io.reactivex.Single;

import javax.inject.Inject;

public class MdlSelectPrimaryCareProviderOptInController extends MdlRodeoController {
    private final PatientCenter mPatientCenter;

    @Inject
    public MdlSelectPrimaryCareProviderOptInController(PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    Single<MdlPatientPrimaryCarePhysicianOptInUpdate> savePatientAnswer(MdlPatientPrimaryCarePhysicianOptInUpdate pUpdate) {
        return mPatientCenter.savePatientAnswerToPrimaryCarePhysicianOptIn(pUpdate);
    }
}
