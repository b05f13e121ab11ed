/*
 * Event delegate that hands the need-help mediator, received by injection, to its base.
 */
package com.raldafen.mdlcore.activity.needhelp;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlNeedHelpEventDelegate extends MdlRodeoEventDelegate<MdlNeedHelpMediator> {

    @Inject
    public MdlNeedHelpEventDelegate(MdlNeedHelpMediator pMediator) {
        super(pMediator);
    }
}
