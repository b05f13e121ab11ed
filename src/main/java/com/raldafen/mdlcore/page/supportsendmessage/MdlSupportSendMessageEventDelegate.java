/*
 * Event delegate for the send-message page; its only work is handing the injected mediator to the
 * rodeo base class.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlSupportSendMessageEventDelegate extends MdlRodeoEventDelegate<MdlSupportSendMessageMediator> {

    @Inject
    public MdlSupportSendMessageEventDelegate(MdlSupportSendMessageMediator pMediator) {
        super(pMediator);
    }
}
