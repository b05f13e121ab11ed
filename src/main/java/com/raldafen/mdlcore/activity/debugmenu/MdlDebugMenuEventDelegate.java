/*
 * Event delegate type for the debug menu screen; it only hands its injected mediator to the base
 * class.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlDebugMenuEventDelegate extends MdlRodeoEventDelegate<MdlDebugMenuMediator> {

    @Inject
    public MdlDebugMenuEventDelegate(MdlDebugMenuMediator pMediator) {
        super(pMediator);
    }
}
