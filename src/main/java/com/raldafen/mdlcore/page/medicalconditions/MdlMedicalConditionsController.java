/*
 * Passes the medical conditions page's two data requests straight to the patient center. One loads
 * the patient's conditions as a single list; the other deletes one condition and completes without
 * a value. Both methods are package-private, so only classes in this package can call them.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlMedicalConditionsController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlMedicalConditionsController(final PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    Single<List<MdlPatientMedicalCondition>> getPatientMedicalConditionList() {
        return mPatientCenter.getMedicalCondition();
    }

    Completable deleteMedicalCondition(final MdlPatientMedicalCondition pMedicalCondition) {
        return mPatientCenter.deleteMedicalCondition(pMedicalCondition);
    }
}
