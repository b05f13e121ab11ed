/*
 * Plugs the security-questions update step into the wizard base class, which asks it for four
 * things: a dependency component built from this step and the session, a title string, an
 * analytics screen, and the name reported for the screen.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep
    extends FwfRodeoWizardStep<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep, MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.security_questions_change_title;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SECURITY_QUESTIONS_UPDATE;
    }

    /**
     * getClass() is the runtime class, so a subclass would report its own simple name instead of
     * this one.
     */
    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
