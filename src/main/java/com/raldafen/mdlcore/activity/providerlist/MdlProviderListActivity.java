/*
 * Runs the provider list as a secure rodeo activity and reports it to analytics as
 * SAV_PROVIDER_LIST. Injection goes through its dependency factory, which also sets the provider
 * type.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;
import com.raldafen.models.model.MdlProviderType;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class MdlProviderListActivity extends SecureMdlRodeoActivity<MdlProviderListEventDelegate> {

    /**
     * Taken from the wizard payload parsed from the starting intent; it stays null until
     * injectDependencies has run.
     */
    @Inject
    MdlProviderType mProviderType;

    @Override
    public void injectDependencies(MdlSession session) {
        MdlProviderListDependencyFactory.inject(this, session);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SAV_PROVIDER_LIST;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
