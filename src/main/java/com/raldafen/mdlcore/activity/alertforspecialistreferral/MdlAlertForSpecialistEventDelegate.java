/*
 * Gives the specialist-referral mediator to the generic event delegate base class; this class adds
 * no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAlertForSpecialistEventDelegate extends MdlRodeoEventDelegate<MdlAlertForSpecialistMediator> {

    @Inject
    MdlAlertForSpecialistEventDelegate(MdlAlertForSpecialistMediator mediator) {
        super(mediator);
    }

}
