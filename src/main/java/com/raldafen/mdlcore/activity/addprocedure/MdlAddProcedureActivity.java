/*
 * Hooks the add-procedure screen into the secure base activity: injection through its dependency
 * factory, plus the analytics screen and class name it reports.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Secure screen for adding a past procedure; started for a result.
 */
public class MdlAddProcedureActivity extends SecureMdlRodeoActivity<MdlAddProcedureEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // Fills the event delegate, layout id, display metrics and permissions subscription
        // manager that the base activity declares.
        MdlAddProcedureDependencyFactory.inject(this, session);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ADD_PROCEDURE;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }
}
