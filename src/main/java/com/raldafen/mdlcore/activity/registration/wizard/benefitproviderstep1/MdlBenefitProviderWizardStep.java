/*
 * Wizard page for entering benefit provider details; it builds its injection graph through the
 * step's dependency factory and reports its title, analytics screen and class name to the base
 * step.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlBenefitProviderWizardStep extends FwfRodeoWizardStep<MdlBenefitProviderWizardStep, MdlBenefitProviderWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBenefitProviderWizardStep> buildDaggerComponent(MdlSession session) {
        // The session argument is not used; everything the graph needs is taken from the step
        // itself.
        return MdlBenefitProviderWizardStepDependencyFactory.buildDaggerComponent(this);
    }

    @Override
    public int getTitle() {
        return R.string.registration__benefit_provider_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BENEFIT_PROVIDER;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
