/*
 * Thin data layer for the add-medication screen. It forwards medication searches to
 * MedicationCenter and forwards saving and listing of the patient's medications to PatientCenter,
 * returning each result as an RxJava Single. It keeps no state beyond the two centers.
 */
package com.raldafen.mdlcore.activity.addmedication;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlMedication;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlAddMedicationController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;
    private final MedicationCenter mMedicationCenter;

    @Inject
    MdlAddMedicationController(@NonNull final PatientCenter patientCenter,
                               @NonNull final MedicationCenter medicationCenter)
    {
        mPatientCenter = patientCenter;
        mMedicationCenter = medicationCenter;
    }

    @NonNull
    Single<List<MdlMedication>> searchMedications(@NonNull final String query)
    {
       // The query is passed through unchanged; no trimming or empty check happens here.
       return mMedicationCenter.search(query);
    }

    @NonNull
    Single<MdlPatientMedication> addMedication(@NonNull final MdlPatientMedication patientMedication)
    {
        // The Single emits whatever the center returns for the saved item.
        return mPatientCenter.saveMedication(patientMedication);
    }

    @NonNull
    Single<List<MdlPatientMedication>> getCurrentMedicationList()
    {
        return mPatientCenter.getMedications();
    }
}
