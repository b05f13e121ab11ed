/*
 * Wizard step for the behavioral-history questions. It builds its component through its dependency
 * factory, which pairs a new Module with this step and the session. It supplies the page title
 * string, the behavioral-health-history analytics screen and its runtime class name.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Behavioral history, for therapist and psychiatrist visits; the form is the behavioral-history page's.
 */
public class MdlFindProviderBehavioralHistoryWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderBehavioralHistoryWizardStep, MdlFindProviderBehavioralHistoryWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderBehavioralHistoryWizardStep> buildDaggerComponent(MdlSession session) {
        // Each call builds a separate component, so its cached coordinator and actions belong to
        // that component only.
        return MdlFindProviderBehavioralHistoryWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.page_title__behavioral_history;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_BEHAVIORAL_HEALTH_HISTORY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return getClass().getSimpleName();
    }
}
