/*
 * Account details screen as a page. It builds its Dagger component from
 * MdlAccountDetailsDependencyFactory with itself and the session. For analytics it reports
 * ACCOUNT_DETAILS and its runtime simple class name.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlAccountDetailsPage
        extends MdlRodeoPage<MdlAccountDetailsPage, MdlAccountDetailsEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlAccountDetailsPage> buildDaggerComponent(MdlSession session) {
        return MdlAccountDetailsDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ACCOUNT_DETAILS;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
