/*
 * Activity shell for the call support dialog. Injection goes to its dependency factory with only
 * the activity. It reports a fixed analytics screen and its runtime simple class name for
 * tracking.
 */
package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Secure "call support" dialog screen.
 */
public class MdlCallSupportActivity extends SecureMdlRodeoActivity<MdlCallSupportEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session is not used; this dialog needs none.
        MdlCallSupportDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SUPPORT_CALL;
    }

    @Override
    protected String getScreenClassName() {
        // getClass, so a subclass reports its own name.
        return this.getClass().getSimpleName();
    }
}
