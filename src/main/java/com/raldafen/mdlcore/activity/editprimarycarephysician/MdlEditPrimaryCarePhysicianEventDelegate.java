/*
 * Event delegate for this screen that only passes the mediator to its base class; event handling
 * lives in the base and the mediator.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlEditPrimaryCarePhysicianEventDelegate extends MdlRodeoEventDelegate<MdlEditPrimaryCarePhysicianMediator>
{
    @Inject
    MdlEditPrimaryCarePhysicianEventDelegate(final MdlEditPrimaryCarePhysicianMediator mdlEditPrimaryCarePhysicianMediator)
    {
        super(mdlEditPrimaryCarePhysicianMediator);
    }
}
