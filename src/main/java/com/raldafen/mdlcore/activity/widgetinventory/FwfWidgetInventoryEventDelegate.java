/*
 * Rodeo event delegate for this screen. It only passes its injected mediator to the base class and
 * adds no handling of its own.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class FwfWidgetInventoryEventDelegate extends MdlRodeoEventDelegate<FwfWidgetInventoryMediator> {

    @Inject
    FwfWidgetInventoryEventDelegate(FwfWidgetInventoryMediator pMediator) {
        super(pMediator);
    }
}
