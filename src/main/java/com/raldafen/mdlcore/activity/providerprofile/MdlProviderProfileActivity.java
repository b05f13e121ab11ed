/*
 * Runs the provider profile screen as a secure rodeo activity and reports it to analytics as
 * SAV_PROVIDER_PROFILE. Injection goes through its dependency factory, using the session.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlProviderProfileActivity extends SecureMdlRodeoActivity<MdlProviderProfileEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        MdlProviderProfileDependencyFactory.inject(this, session);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_PROVIDER_PROFILE;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass would report its own simple name.
        return getClass().getSimpleName();
    }
}
