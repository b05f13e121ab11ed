/*
 * Empty controller that gives the need-help mediator a controller type.
 */
package com.raldafen.mdlcore.activity.needhelp;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class MdlNeedHelpController extends MdlRodeoController {

    @Inject
    public MdlNeedHelpController() {
    }
}
