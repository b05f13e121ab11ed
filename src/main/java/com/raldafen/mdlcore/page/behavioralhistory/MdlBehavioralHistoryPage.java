/*
 * Builds this page's dependency component for a session by handing itself and the session to
 * MdlBehavioralHistoryDependencyFactory, and names the analytics screen it reports.
 * getScreenClassName reads the runtime class, so a subclass reports its own simple name rather
 * than this one.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlBehavioralHistoryPage
        extends MdlRodeoPage<MdlBehavioralHistoryPage, MdlBehavioralHistoryEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBehavioralHistoryPage> buildDaggerComponent(MdlSession session) {
        return MdlBehavioralHistoryDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BEHAVIORAL_HISTORY;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
