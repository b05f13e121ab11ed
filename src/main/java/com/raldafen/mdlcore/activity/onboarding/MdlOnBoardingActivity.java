/*
 * Onboarding screen activity. It gets its dependencies from MdlOnBoardingDependencyFactory, opts
 * out of screen analytics with DO_NOT_TRACK, and returns 0 for both startup animations.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlOnBoardingActivity extends MdlRodeoActivity<MdlOnBoardingEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session argument is ignored; injection needs only the activity itself.
        MdlOnBoardingDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.DO_NOT_TRACK;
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
