/*
 * Event delegate for the breakdown modal; it passes the injected mediator to the base class
 * unchanged.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlBreakdownModalEventDelegate extends MdlRodeoEventDelegate<MdlBreakdownModalMediator> {

    @Inject
    MdlBreakdownModalEventDelegate(MdlBreakdownModalMediator mediator) {
        super(mediator);
    }

}
