/*
 * Event delegate type for the credit card screen; it only passes its injected mediator to the base
 * class.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlEditCreditCardEventDelegate extends MdlRodeoEventDelegate<MdlEditCreditCardMediator> {

    @Inject
    MdlEditCreditCardEventDelegate(MdlEditCreditCardMediator mediator) {
        super(mediator);
    }

}
