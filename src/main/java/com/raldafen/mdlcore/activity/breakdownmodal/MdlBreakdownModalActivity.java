/*
 * Activity shell for the breakdown modal. On injection it builds a new component with itself as
 * the module's activity and ignores the session. It reports a fixed analytics screen and its
 * runtime class name for tracking.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Modal that shows the insurance or cost breakdown text passed as MESSAGE.
 */
public class MdlBreakdownModalActivity extends SecureMdlRodeoActivity<MdlBreakdownModalEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session argument is unused; the graph needs only this activity and its intent.
        MdlBreakdownModalDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BREAK_DOWN_MODAL;
    }

    @Override
    protected String getScreenClassName() {
        return this.getClass().getSimpleName();
    }
}
