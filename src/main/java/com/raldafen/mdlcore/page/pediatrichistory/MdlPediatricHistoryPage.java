/*
 * Declares the pediatric history page and supplies the rodeo page base with its injection
 * component, analytics screen and screen class name.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlPediatricHistoryPage
        extends MdlRodeoPage<MdlPediatricHistoryPage, MdlPediatricHistoryEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlPediatricHistoryPage> buildDaggerComponent(MdlSession session) {
        return MdlPediatricHistoryDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PEDIATRIC_HISTORY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so this page reports "MdlPediatricHistoryPage" and a subclass
        // would report its own name.
        return getClass().getSimpleName();
    }
}
