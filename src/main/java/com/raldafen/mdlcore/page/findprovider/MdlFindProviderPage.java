/*
 * Declares the find-provider page to its base class. Its component is built from this page and the
 * session, and analytics report it as FIND_PROVIDER.
 */
package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlFindProviderPage
        extends MdlRodeoPage<MdlFindProviderPage, MdlFindProviderEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFindProviderPage> buildDaggerComponent(MdlSession session) {
        return MdlFindProviderDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.FIND_PROVIDER;
    }

    @Override
    protected String getScreenClassName() {
        // Resolved at runtime, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
