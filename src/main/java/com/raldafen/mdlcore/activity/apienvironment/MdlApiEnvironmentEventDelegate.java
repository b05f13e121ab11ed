/*
 * Gives the API environment mediator to the generic event delegate base class; this class adds no
 * behaviour of its own.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlApiEnvironmentEventDelegate extends MdlRodeoEventDelegate<MdlApiEnvironmentMediator> {

    @Inject
    public MdlApiEnvironmentEventDelegate(MdlApiEnvironmentMediator pMediator) {
        super(pMediator);
    }
}
