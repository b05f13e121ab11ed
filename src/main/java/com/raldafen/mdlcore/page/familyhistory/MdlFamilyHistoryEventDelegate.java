/*
 * Connects the family history mediator to the shared event delegate base through its constructor
 * and adds nothing else.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlFamilyHistoryEventDelegate extends MdlRodeoEventDelegate<MdlFamilyHistoryMediator> {
    @Inject
    public MdlFamilyHistoryEventDelegate(MdlFamilyHistoryMediator pMediator) {
        super(pMediator);
    }
}
