/*
 * Hands the find-provider mediator, supplied by constructor injection, to the generic
 * event-delegate base class.
 */
package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderEventDelegate extends MdlRodeoEventDelegate<MdlFindProviderMediator> {

    @Inject
    public MdlFindProviderEventDelegate(MdlFindProviderMediator pMediator) {
        super(pMediator);
    }
}
