/*
 * Passes the insurance-payer request from the step's mediator to the injected InsuranceCenter.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlInsurancePayer;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlFindProviderInsuranceProviderWizardStepController extends MdlRodeoController {

    private final InsuranceCenter mInsuranceCenter;

    @Inject
    public MdlFindProviderInsuranceProviderWizardStepController(final InsuranceCenter insuranceCenter) {
        mInsuranceCenter = insuranceCenter;
    }

    Single<List<MdlInsurancePayer>> getInsurancePayers() {
        // Returns the center's Single as is; the mediator moves its result to the main thread
        // before the view sees it.
        return mInsuranceCenter.getInsurancePayers();
    }
}
