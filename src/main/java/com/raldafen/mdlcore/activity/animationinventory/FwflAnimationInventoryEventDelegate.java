/*
 * Gives the animation inventory mediator to the generic event delegate base class; this class adds
 * no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class FwflAnimationInventoryEventDelegate extends MdlRodeoEventDelegate<FwfAnimationInventoryMediator> {

    @Inject
    public FwflAnimationInventoryEventDelegate(FwfAnimationInventoryMediator pMediator) {
        super(pMediator);
    }
}
