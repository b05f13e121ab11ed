/*
 * Event delegate for the add-family-member screen; it adds nothing beyond handing the injected
 * mediator to its superclass.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAddFamilyMemberEventDelegate extends MdlRodeoEventDelegate<MdlAddFamilyMemberMediator> {

    @Inject
    MdlAddFamilyMemberEventDelegate(MdlAddFamilyMemberMediator mediator) {
        super(mediator);
    }

}
