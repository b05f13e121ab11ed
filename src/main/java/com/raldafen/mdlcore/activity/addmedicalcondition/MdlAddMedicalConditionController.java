/*
 * Holds the patient and clinical-concept centers and forwards each call to one of them, returning
 * the Rx type unchanged. The mediator subscribes to these streams and moves results onto the main
 * thread.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlClinicalConcept;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Data access for the add-medical-condition screen: condition search (clinical concepts), the
 * patient's current conditions and the add call.
 */
class MdlAddMedicalConditionController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;
    private final ClinicalConceptCenter mClinicalConceptCenter;

    @Inject
    MdlAddMedicalConditionController(@NonNull final PatientCenter patientCenter,
                                     @NonNull final ClinicalConceptCenter clinicalConceptCenter)
    {
        mPatientCenter = patientCenter;
        mClinicalConceptCenter = clinicalConceptCenter;
    }

    @NonNull
    Single<List<MdlClinicalConcept>> searchConditions(@NonNull final String query)
    {
        // Returns the concepts matching the typed text; the mediator keeps only those with
        // non-empty titles.
        return mClinicalConceptCenter.search(query);
    }

    @NonNull
    Maybe<MdlPatientMedicalCondition> addMedicalCondition(@NonNull final MdlPatientMedicalCondition medicalCondition)
    {
        // Returns a Maybe; the mediator finishes the screen only when it emits a saved condition.
        return mPatientCenter.addMedicalCondition(medicalCondition);
    }

    @NonNull
    Single<List<MdlPatientMedicalCondition>> getMedicalConditions()
    {
        // Read once when subscriptions start, to set the view's duplicate rule.
        return mPatientCenter.getMedicalCondition();
    }
}
