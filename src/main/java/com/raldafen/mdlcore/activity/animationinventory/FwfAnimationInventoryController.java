/*
 * Empty controller: the animation screen loads no data, but the generic module still needs a
 * controller type.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class FwfAnimationInventoryController extends MdlRodeoController {

    @Inject
    public FwfAnimationInventoryController() {
    }
}
