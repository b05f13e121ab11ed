/*
 * Message center page: it creates its Dagger component by passing itself and the session to its
 * dependency factory, tags analytics with the message center screen, and reports its runtime
 * simple class name, so a subclass would report its own, as the screen class.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlMessageCenterPage
        extends MdlRodeoPage<MdlMessageCenterPage, MdlMessageCenterEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlMessageCenterPage> buildDaggerComponent(MdlSession session) {
        return MdlMessageCenterDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MESSAGE_CENTER;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
