/*
 * Narrows the Rodeo event delegate to Fwf mediators; the constructor only hands the mediator to
 * RodeoEventDelegate.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoEventDelegate;

public abstract class FwfRodeoEventDelegate<M extends FwfRodeoMediator<?, ?, ?>> extends RodeoEventDelegate<M> {

    public FwfRodeoEventDelegate(M mediator) {
        super(mediator);
    }
}
