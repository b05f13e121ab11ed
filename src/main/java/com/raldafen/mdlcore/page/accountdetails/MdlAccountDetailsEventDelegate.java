/*
 * Event delegate for the account details page that only passes its mediator to the base event
 * delegate and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlAccountDetailsEventDelegate extends MdlRodeoEventDelegate<MdlAccountDetailsMediator> {

    @Inject
    public MdlAccountDetailsEventDelegate(MdlAccountDetailsMediator mediator) {
        super(mediator);
    }
}
