/*
 * Adds nothing to the Rodeo controller; its injectable no-argument constructor lets the screen's
 * Dagger module supply it.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

class FwfWidgetInventoryController extends MdlRodeoController {

    @Inject
    FwfWidgetInventoryController() {
    }
}
