/*
 * Hooks the add-medical-condition screen into the secure base activity: injection through its
 * dependency factory, plus the analytics screen and class name it reports.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Secure screen for adding a pre-existing medical condition.
 */
public class MdlAddMedicalConditionActivity extends SecureMdlRodeoActivity<MdlAddMedicalConditionEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // Fills the event delegate, layout id, display metrics and permissions subscription
        // manager that the base activity declares.
        MdlAddMedicalConditionDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ADD_MEDICAL_CONDITION;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }
}
