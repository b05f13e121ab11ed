/*
 * Dagger constructs this message center event delegate from an injected mediator and hands that
 * mediator straight to the shared base class.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMessageCenterEventDelegate extends MdlRodeoEventDelegate<MdlMessageCenterMediator> {

    @Inject
    public MdlMessageCenterEventDelegate(MdlMessageCenterMediator pMediator) {
        super(pMediator);
    }
}
