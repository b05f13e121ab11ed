/*
 * Reads the patient's current pharmacy for the pharmacy step by forwarding to the injected
 * PatientCenter.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class MdlFindProviderPharmacyWizardStepController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlFindProviderPharmacyWizardStepController(final PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    /**
     * Empty when the patient has no preferred pharmacy yet.
     */
    Maybe<MdlPharmacy> getCurrentPharmacy() {
        // Package-private, for the mediator in this package; nothing is cached here, so each call
        // asks PatientCenter again.
        return mPatientCenter.getCurrentPharmacy();
    }
}
