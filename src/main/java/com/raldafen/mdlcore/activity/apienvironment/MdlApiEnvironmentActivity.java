/*
 * Debug screen for choosing the API environment. Its dependencies come from a factory that takes
 * only the activity, not the session. Both startup animation overrides return 0 rather than an
 * animation resource id, and the analytics overrides supply the screen name and the simple class
 * name.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Developer screen, opened from the debug menu, to pick the API environment the app talks to.
 */
public class MdlApiEnvironmentActivity extends MdlRodeoActivity<MdlApiEnvironmentEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlApiEnvironmentDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.API_ENVIRONMENT;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getStartupDismissAnimation() {
        return 0;
    }

    @Override
    protected int getStartupDisplayAnimation() {
        return 0;
    }
}
