/*
 * Passes the eligibility-cost mediator to the base delegate; the constructor is the injection
 * point and adds nothing else.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlCheckEligibilityCostEventDelegate extends MdlRodeoEventDelegate<MdlCheckEligibilityCostMediator> {

    @Inject
    MdlCheckEligibilityCostEventDelegate(MdlCheckEligibilityCostMediator mediator) {
        super(mediator);
    }

}
