/*
 * Secure rodeo activity for the profile photo preview screen. It injects itself through the
 * dependency factory using the session, and reports a fixed analytics screen plus its runtime
 * simple class name.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlProfilePhotoPreviewActivity extends SecureMdlRodeoActivity<MdlProfilePhotoPreviewEventDelegate> {
    @Override
    public void injectDependencies(@Nonnull MdlSession session) {
        MdlProfilePhotoPreviewDependencyFactory.inject(this, session);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PROFILE_PHOTO_PREVIEW;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass would report its own name.
        return this.getClass().getSimpleName();
    }

}
