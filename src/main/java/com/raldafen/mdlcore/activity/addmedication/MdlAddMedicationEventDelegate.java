/*
 * Event delegate for the add-medication screen; it only passes its injected mediator to the base
 * delegate.
 */
package com.raldafen.mdlcore.activity.addmedication;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAddMedicationEventDelegate extends MdlRodeoEventDelegate<MdlAddMedicationMediator> {

    @Inject
    MdlAddMedicationEventDelegate(MdlAddMedicationMediator mediator) {
        super(mediator);
    }

}
