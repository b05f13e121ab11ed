/*
 * Declares the send-message page. It builds its Dagger component from the send-message factory
 * with itself and the session. It reports SUPPORT_SEND_MESSAGE as its analytics screen and its
 * runtime simple class name as the screen class name.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlSupportSendMessagePage
        extends MdlRodeoPage<MdlSupportSendMessagePage, MdlSupportSendMessageEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlSupportSendMessagePage> buildDaggerComponent(MdlSession session) {
        return MdlSupportSendMessageDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SUPPORT_SEND_MESSAGE;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
