/*
 * Secure activity for the primary-care-provider opt-in screen. Its dependencies, including the
 * event delegate named as its type argument, come from the dependency factory using the session.
 * It reports its analytics screen and runtime simple class name to the base.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlSelectPrimaryCareProviderOptInActivity extends SecureMdlRodeoActivity<MdlSelectPrimaryCareProviderOptInEventDelegate> {

    @Override
    public void injectDependencies(@Nonnull MdlSession pSession) {
        MdlSelectPrimaryCareProviderOptInDependencyFactory.inject(this, pSession);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SELECT_PRIMARY_CARE_PROVIDER_OPT_IN;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
