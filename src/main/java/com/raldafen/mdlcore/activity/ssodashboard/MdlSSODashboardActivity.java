/*
 * Connects the SSO home screen to the secure activity base. injectDependencies passes the activity
 * and its session to MdlSSODashboardDependencyFactory, and analytics record the screen as
 * DASHBOARD_SSO under the activity's simple class name.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Home screen of a session opened through the employer portal (SSO).
 */
public class MdlSSODashboardActivity extends SecureMdlRodeoActivity<MdlSSODashboardEventDelegate> {

    @Override
    public void injectDependencies(@Nonnull MdlSession pSession) {
        MdlSSODashboardDependencyFactory.inject(this, pSession);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.DASHBOARD_SSO;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
