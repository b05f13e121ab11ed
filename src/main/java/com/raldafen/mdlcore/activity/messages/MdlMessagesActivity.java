/*
 * Messages screen activity. It hands injection to the messages dependency factory, shows the
 * injected title in the action bar with a cancel icon as the up button, and reports itself to
 * analytics as the MESSAGES screen.
 */
package com.raldafen.mdlcore.activity.messages;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;

public class MdlMessagesActivity extends SecureMdlRodeoActivity<MdlMessagesEventDelegate> {

    /**
     * Filled by the component from the TITLE_BAR_TEXT intent extra.
     */
    @Inject @Named("TITLE_BAR_TEXT")
    String mTitleBarText;

    @Override
    public void injectDependencies(final MdlSession session) {
        MdlMessagesDependencyFactory.inject(this, session);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(mTitleBarText);
        actionBar.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MESSAGES;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name rather than
        // MdlMessagesActivity.
        return getClass().getSimpleName();
    }
}
