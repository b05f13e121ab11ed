/*
 * Event delegate for the pediatric history page: it passes its mediator to the shared base
 * delegate and adds no behavior of its own.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlPediatricHistoryEventDelegate extends MdlRodeoEventDelegate<MdlPediatricHistoryMediator> {

    @Inject
    MdlPediatricHistoryEventDelegate(MdlPediatricHistoryMediator mediator) {
        super(mediator);
    }
}
