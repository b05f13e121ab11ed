/*
 * Controller for the medications page that passes medication loading and deletion straight to the
 * injected PatientCenter. Both methods return the Singles from PatientCenter unchanged, without
 * extra logic.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlMedicationsController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    MdlMedicationsController(final PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    Single<List<MdlPatientMedication>> getMedication() {
        return mPatientCenter.getMedications();
    }

    /**
     * The result is whatever the PatientCenter Single emits for this medication.
     */
    Single<MdlPatientMedication> deleteMedication(final MdlPatientMedication pMedication){
        return mPatientCenter.deleteMedication(pMedication);
    }

}
