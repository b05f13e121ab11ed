/*
 * Event delegate for the add-allergy screen; it only hands its injected mediator to the base
 * delegate.
 */
package com.raldafen.mdlcore.activity.addallergy;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAddAllergyEventDelegate extends MdlRodeoEventDelegate<MdlAddAllergyMediator> {

    @Inject
    MdlAddAllergyEventDelegate(MdlAddAllergyMediator mediator) {
        super(mediator);
    }

}
