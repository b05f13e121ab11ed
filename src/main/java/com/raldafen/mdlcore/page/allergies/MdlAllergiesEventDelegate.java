package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

/**
 * An {@link com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate} that delegates
 * notifications and messages directly to the {@link MdlAllergiesMediator}.
 */
public class MdlAllergiesEventDelegate extends MdlRodeoEventDelegate<MdlAllergiesMediator> {

    /**
     * Every page callback is forwarded to this mediator. The component gives each delegate its own
     * mediator.
     */
    @Inject
    public MdlAllergiesEventDelegate(MdlAllergiesMediator mediator) {
        super(mediator);
    }
}
