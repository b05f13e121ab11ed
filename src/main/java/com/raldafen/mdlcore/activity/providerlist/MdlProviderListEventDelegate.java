/*
 * Passes the provider list mediator to the shared event delegate base; Dagger calls this
 * constructor.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlProviderListEventDelegate extends MdlRodeoEventDelegate<MdlProviderListMediator> {

    @Inject
    public MdlProviderListEventDelegate(MdlProviderListMediator pMediator) {
        super(pMediator);
    }
}
