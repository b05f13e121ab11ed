/*
 * Wizard step screen for the dependent part of the benefit-provider flow. It builds its own
 * dependency component from itself and supplies the title, analytics screen and class name that
 * the base step reads.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlBenefitProviderDependentWizardStep extends FwfRodeoWizardStep<MdlBenefitProviderDependentWizardStep, MdlBenefitProviderDependentWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBenefitProviderDependentWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlBenefitProviderDependentWizardStepDependencyFactory.buildDaggerComponent(this);
    }

    @Override
    public int getTitle() {
        return R.string.registration__benefit_provider_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BENEFIT_PROVIDER_DEPENDANT;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class's simple name, so a subclass reports its own name rather than
        // this one.
        return getClass().getSimpleName();
    }
}
