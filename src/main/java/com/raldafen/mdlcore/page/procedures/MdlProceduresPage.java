/*
 * Declares the procedures page and supplies the rodeo page base with its injection component,
 * analytics screen and screen class name.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlProceduresPage
        extends MdlRodeoPage<MdlProceduresPage, MdlProceduresEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlProceduresPage> buildDaggerComponent(MdlSession session) {
        return MdlProceduresDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PROCEDURES;
    }

    @Override
    protected String getScreenClassName() {
        // Taken from the runtime class, so this page reports "MdlProceduresPage" and a subclass
        // would report its own name.
        return getClass().getSimpleName();
    }
}
