/*
 * Wizard step for the pediatric profile. It supplies its title, analytics screen and class name,
 * and builds its dependency component from the step itself and the session.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlFindProviderPediatricProfileWizardStep
    extends FwfRodeoWizardStep<MdlFindProviderPediatricProfileWizardStep,
        MdlFindProviderPediatricProfileWizardStepEventDelegate>{
    /**
     * Each call builds a new component through the dependency factory, with this step and the
     * given session in its module.
     */
    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderPediatricProfileWizardStep> buildDaggerComponent(
            MdlSession session) {
        return MdlFindProviderPediatricProfileWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.health_profile_pediatric_profile_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_PEDIATRIC_PROFILE;
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name rather than this one.
     */
    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
