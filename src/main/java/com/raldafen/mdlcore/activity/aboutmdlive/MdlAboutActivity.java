/*
 * About screen activity whose injection uses only the activity itself. It reports ABOUT_RALDAFEN
 * as its analytics screen.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * "About" screen reached from the account preferences: the app name and its version.
 */
public class MdlAboutActivity extends SecureMdlRodeoActivity<MdlAboutEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session argument is ignored; the about graph needs nothing from it.
        MdlAboutDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ABOUT_RALDAFEN;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class name, so a subclass reports its own name.
        return this.getClass().getSimpleName();
    }
}
