/*
 * Passes the provider profile mediator to the shared event delegate base; Dagger calls this
 * constructor.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlProviderProfileEventDelegate extends MdlRodeoEventDelegate<MdlProviderProfileMediator> {

    @Inject
    public MdlProviderProfileEventDelegate(MdlProviderProfileMediator pMediator) {
        super(pMediator);
    }
}
