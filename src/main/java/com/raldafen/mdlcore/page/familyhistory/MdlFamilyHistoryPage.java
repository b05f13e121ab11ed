/*
 * Gives the family-history page its component from MdlFamilyHistoryDependencyFactory for the
 * current session, along with its analytics screen value. Because getScreenClassName uses
 * getClass, the reported name follows the runtime subclass, not this declared class.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlFamilyHistoryPage
        extends MdlRodeoPage<MdlFamilyHistoryPage, MdlFamilyHistoryEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlFamilyHistoryPage> buildDaggerComponent(MdlSession session) {
        return MdlFamilyHistoryDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.FAMILY_HISTORY;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
