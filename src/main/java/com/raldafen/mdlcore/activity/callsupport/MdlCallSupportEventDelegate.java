/*
 * Event delegate for the call support screen; it hands the injected mediator to the base class
 * unchanged.
 */
package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlCallSupportEventDelegate extends MdlRodeoEventDelegate<MdlCallSupportMediator> {

    @Inject
    MdlCallSupportEventDelegate(MdlCallSupportMediator mediator) {
        super(mediator);
    }

}
