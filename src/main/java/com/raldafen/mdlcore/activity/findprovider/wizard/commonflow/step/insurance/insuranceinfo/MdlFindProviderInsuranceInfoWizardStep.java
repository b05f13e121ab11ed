/*
 * Declares the insurance-info step of the find-provider wizard. It names its analytics screen and
 * class name and builds the Dagger component that injects its event delegate from the session. It
 * has no getTitle override, so its title is whatever the base step supplies.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * The member id for the chosen insurance payer; saving it checks the insurance eligibility.
 */
public class MdlFindProviderInsuranceInfoWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderInsuranceInfoWizardStep, MdlFindProviderInsuranceInfoWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderInsuranceInfoWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlFindProviderInsuranceInfoWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_INSURANCE_DETAILS;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime simple class name, so subclasses report their own.
        return getClass().getSimpleName();
    }
}
