/*
 * Video-session screen that hands dependency setup to VideoSessionDependencyFactory and reports
 * itself to analytics as the waiting room.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Activity hosting the video session, with its {@link VideoSessionEventDelegate}
 * injected by {@link VideoSessionDependencyFactory}.
 *
 * @see SecureMdlRodeoActivity
 */
public class VideoSessionActivity extends SecureMdlRodeoActivity<VideoSessionEventDelegate> {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void injectDependencies(@Nonnull MdlSession session) {
        // Builds a new component for this activity and session on each call, filling the inherited
        // event-delegate, layout, metrics and subscription fields.
        VideoSessionDependencyFactory.inject(this, session);
    }
    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.WAITING_ROOM;
    }
    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own name.
        return this.getClass().getSimpleName();
    }
}
