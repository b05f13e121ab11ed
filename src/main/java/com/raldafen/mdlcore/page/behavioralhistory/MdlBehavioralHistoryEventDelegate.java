/*
 * Connects the behavioral-history mediator to the shared event-delegate base, taking the mediator
 * through an injected constructor.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlBehavioralHistoryEventDelegate extends MdlRodeoEventDelegate<MdlBehavioralHistoryMediator> {

    @Inject
    public MdlBehavioralHistoryEventDelegate(MdlBehavioralHistoryMediator pMediator) {
        super(pMediator);
    }
}
