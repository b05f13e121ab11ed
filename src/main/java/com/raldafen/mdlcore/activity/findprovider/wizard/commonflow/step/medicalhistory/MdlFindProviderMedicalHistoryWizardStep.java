/*
 * Ties the medical-history step into the wizard-step framework. It builds a new dependency
 * component from itself and the session on each call, and supplies its analytics screen and screen
 * class name.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Medical history: up-to-date questions, pregnancy, measurements and vitals.
 */
public class MdlFindProviderMedicalHistoryWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderMedicalHistoryWizardStep, MdlFindProviderMedicalHistoryWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderMedicalHistoryWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlFindProviderMedicalHistoryWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_HEALTH_PROFILE;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
