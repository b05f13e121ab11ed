/*
 * Routes the opt-in screen's events to its injected mediator through the base delegate, adding
 * nothing.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlSelectPrimaryCareProviderOptInEventDelegate extends MdlRodeoEventDelegate<MdlSelectPrimaryCareProviderOptInMediator> {

    @Inject
    public MdlSelectPrimaryCareProviderOptInEventDelegate(MdlSelectPrimaryCareProviderOptInMediator mediator) {
        super(mediator);
    }
}
