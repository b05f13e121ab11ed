/*
 * Controller for the insurance-info step, holding the session's patient center.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlDtcInsuranceEligibilityResponse;
import com.raldafen.models.model.MdlInsuranceDetails;

import io.reactivex.Single;

import javax.inject.Inject;

public class MdlFindProviderInsuranceInfoWizardStepController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlFindProviderInsuranceInfoWizardStepController(final PatientCenter patientCenter) {
        mPatientCenter = patientCenter;
    }

    /**
     * Package-private and called from the mediator. It returns the patient center's Single as is,
     * so its scheduling and errors pass straight to the caller.
     */
    Single<MdlDtcInsuranceEligibilityResponse> saveInsurance(final MdlInsuranceDetails insuranceDetails) {
        return mPatientCenter.addOrUpdate(insuranceDetails);
    }
}
