/*
 * Declares the wizard step page that asks for the current password; it builds its Dagger component
 * through the step's dependency factory and supplies its title, analytics screen and screen class
 * name.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Asks for the current password before a change to the account's credentials.
 */
public class MdlPasswordChangeVerifyCurrentPasswordWizardStep
    extends FwfRodeoWizardStep<MdlPasswordChangeVerifyCurrentPasswordWizardStep, MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlPasswordChangeVerifyCurrentPasswordWizardStep> buildDaggerComponent(MdlSession session) {
        // Passes this step and the session to the factory, which builds a module from both.
        return MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    public int getTitle() {
        return R.string.enterCurrentPassword;
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.CHANGE_PASSWORD_VERIFY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
