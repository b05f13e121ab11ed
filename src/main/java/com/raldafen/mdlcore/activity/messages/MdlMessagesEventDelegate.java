/*
 * Event delegate for the messages screen that only passes its mediator to the shared rodeo event
 * delegate base.
 */
package com.raldafen.mdlcore.activity.messages;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMessagesEventDelegate extends MdlRodeoEventDelegate<MdlMessagesMediator> {

    @Inject
    public MdlMessagesEventDelegate(MdlMessagesMediator mediator) {
        super(mediator);
    }
}
