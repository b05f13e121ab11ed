/*
 * Defines the allergies page on the shared page base. Its dependency component comes from the
 * allergies factory, and it reports the ALLERGIES analytics screen and its runtime class name.
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlAllergiesPage
        extends MdlRodeoPage<MdlAllergiesPage, MdlAllergiesEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlAllergiesPage> buildDaggerComponent(MdlSession session) {
        return MdlAllergiesDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ALLERGIES;
    }

    @Override
    protected String getScreenClassName() {
        // Uses getClass(), so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
