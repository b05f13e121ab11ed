/*
 * Ties the insurance-payer step into the wizard-step framework. It builds its dependency component
 * from itself and the session, and supplies the analytics screen and screen class name that the
 * base step asks for.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Chooses the insurance payer for a direct-to-consumer visit, or skips insurance.
 */
public class MdlFindProviderInsuranceProviderWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderInsuranceProviderWizardStep, MdlFindProviderInsuranceProviderWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderInsuranceProviderWizardStep> buildDaggerComponent(MdlSession session) {
        // A new component is built on each call, holding this step and the given session.
        return MdlFindProviderInsuranceProviderWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_INSURANCE;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
