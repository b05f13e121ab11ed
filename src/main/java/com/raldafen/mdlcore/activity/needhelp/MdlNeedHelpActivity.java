/*
 * Activity for the need-help screen. It injects its dependencies through the factory with the
 * session, replaces the title with a caller-given one after creation, and reports the NEED_HELP
 * analytics screen.
 */
package com.raldafen.mdlcore.activity.needhelp;

import android.os.Bundle;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Help with an upcoming appointment: support contact and how to cancel.
 */
public class MdlNeedHelpActivity extends SecureMdlRodeoActivity<MdlNeedHelpEventDelegate> {

    @Override
    public void injectDependencies(@Nonnull MdlSession pSession) {
        // Each call builds a new component for this activity.
        MdlNeedHelpDependencyFactory.inject(this, pSession);
    }

    @Override
    public void onPostCreate(final Bundle pSavedInstanceState) {
        super.onPostCreate(pSavedInstanceState);
        // The title comes from the caller, under TITLE_BAR_TEXT.
        final String titleBarText = getIntent().getStringExtra("TITLE_BAR_TEXT");
        // When the extra is absent, the title set before this call is kept.
        if (titleBarText != null) {
            setTitle(titleBarText);
        }
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.NEED_HELP;
    }

    @Override
    protected String getScreenClassName() {
        // The simple class name of the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
