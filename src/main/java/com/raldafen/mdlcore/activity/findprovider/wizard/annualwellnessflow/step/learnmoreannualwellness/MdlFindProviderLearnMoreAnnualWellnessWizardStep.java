/*
 * Wizard step for the annual wellness learn-more pages. It builds its dependency component from
 * the session. It tags analytics with the wellness-details screen, and it reports its runtime
 * class name for screen tracking.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Informative pages about the annual wellness visit, shown before its questionnaires.
 */
public class MdlFindProviderLearnMoreAnnualWellnessWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderLearnMoreAnnualWellnessWizardStep, MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderLearnMoreAnnualWellnessWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_WELLNESS_DETAILS;
    }

    @Override
    protected String getScreenClassName() {
        // This uses the runtime class, so a subclass would report its own simple name instead of
        // this class's name.
        return getClass().getSimpleName();
    }
}
