/*
 * Gives the add-procedure mediator to the generic event delegate base class; this class adds no
 * behaviour of its own.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAddProcedureEventDelegate extends MdlRodeoEventDelegate<MdlAddProcedureMediator> {

    @Inject
    MdlAddProcedureEventDelegate(MdlAddProcedureMediator mediator) {
        super(mediator);
    }

}
