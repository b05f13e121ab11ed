/*
 * Binds the procedures mediator to the base event delegate, which receives it in the constructor.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlProceduresEventDelegate extends MdlRodeoEventDelegate<MdlProceduresMediator> {

    @Inject
    public MdlProceduresEventDelegate(MdlProceduresMediator aMediator) {
        super(aMediator);
    }
}
