/*
 * Forwards the FAQ page's events to the given mediator, adding nothing to MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlSupportFaqEventDelegate extends MdlRodeoEventDelegate<MdlSupportFaqMediator> {

    @Inject
    MdlSupportFaqEventDelegate(MdlSupportFaqMediator supportFaqMediator) {
        super(supportFaqMediator);
    }
}
