/*
 * Supplies the billing page's dependency component, built by MdlBillingDependencyFactory from this
 * page and the session, along with its analytics screen value. The screen class name comes from
 * the runtime class, so subclasses report their own name.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlBillingPage
        extends MdlRodeoPage<MdlBillingPage, MdlBillingEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBillingPage> buildDaggerComponent(MdlSession session) {
        return MdlBillingDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BILLING;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
