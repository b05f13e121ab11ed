/*
 * Thin data access for the pharmacy selection step: both methods hand their argument straight to
 * the injected PatientCenter and return its reactive result unchanged.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPharmacy;
import com.raldafen.models.model.MdlPharmacySearchCriteria;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlPharmacyChangeSelectPharmacyWizardStepController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    MdlPharmacyChangeSelectPharmacyWizardStepController(PatientCenter patientCenter)
    {
        mPatientCenter = patientCenter;
    }

    /**
     * Emits one list of matching pharmacies, or an error, as decided by PatientCenter.
     */
    public Single<List<MdlPharmacy>> searchPharmacy(MdlPharmacySearchCriteria criteria) {
        return mPatientCenter.searchPharmacy(criteria);
    }

    /**
     * Returns a Maybe, so the caller must handle completion with no pharmacy as well as success or
     * error.
     */
    public Maybe<MdlPharmacy> updatePharmacy(MdlPharmacy pharmacy) {
        return mPatientCenter.updatePharmacy(pharmacy);
    }
}
