/*
 * Abstract event-delegate base that only hands its mediator to FwfRodeoEventDelegate and adds no
 * behavior of its own.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;

public abstract class MdlRodeoEventDelegate<M extends FwfRodeoMediator<?, ?, ?>> extends FwfRodeoEventDelegate<M> {

    public MdlRodeoEventDelegate(M mediator) {
        super(mediator);
    }
}
