/*
 * Hands the forgot-credentials mediator to the shared event-delegate base and adds no behaviour of
 * its own.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlForgotCredentialsEventDelegate extends MdlRodeoEventDelegate<MdlForgotCredentialsMediator> {

    @Inject
    MdlForgotCredentialsEventDelegate(MdlForgotCredentialsMediator mediator) {
        super(mediator);
    }

}
