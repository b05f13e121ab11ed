/*
 * Event delegate for the add-medical-condition screen; it only passes its injected mediator to the
 * base delegate.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAddMedicalConditionEventDelegate extends MdlRodeoEventDelegate<MdlAddMedicalConditionMediator> {

    @Inject
    MdlAddMedicalConditionEventDelegate(MdlAddMedicalConditionMediator mediator) {
        super(mediator);
    }

}
