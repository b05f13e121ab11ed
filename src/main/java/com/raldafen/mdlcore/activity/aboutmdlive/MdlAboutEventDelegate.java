/*
 * Event delegate for the about screen; it only passes the injected mediator to its base class.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class MdlAboutEventDelegate extends MdlRodeoEventDelegate<MdlAboutMediator> {

    @Inject
    MdlAboutEventDelegate(MdlAboutMediator mediator) {
        super(mediator);
    }

}
