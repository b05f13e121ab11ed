/*
 * Forwards the e-mail confirmation dialog's events to its mediator through the shared
 * event-delegate base; the mediator is the only dependency injected.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlSendEmailConfirmationDialogDelegate extends MdlRodeoEventDelegate<MdlSendEmailConfirmationDialogMediator> {

    @Inject
    public MdlSendEmailConfirmationDialogDelegate(MdlSendEmailConfirmationDialogMediator pMediator) {
        super(pMediator);
    }
}
