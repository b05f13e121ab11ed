/*
 * Declares the FAQ support page. It gets its Dagger component from the FAQ factory, passing itself
 * and the session, and reports the SUPPORT_FAQ analytics screen and its runtime simple class name.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlSupportFaqPage
        extends MdlRodeoPage<MdlSupportFaqPage, MdlSupportFaqEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlSupportFaqPage> buildDaggerComponent(MdlSession session) {
        return MdlSupportFaqDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SUPPORT_FAQ;
    }

    @Override
    protected String getScreenClassName() {
        // getClass() is the runtime class, so a subclass of this non-final page reports its own
        // name.
        return getClass().getSimpleName();
    }
}
