/*
 * Event delegate for the send-message screen; it passes the mediator it receives to the shared
 * rodeo event delegate.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlSendMessageEventDelegate extends MdlRodeoEventDelegate<MdlSendMessageMediator> {

    @Inject
    public MdlSendMessageEventDelegate(MdlSendMessageMediator pMediator) {
        super(pMediator);
    }
}
