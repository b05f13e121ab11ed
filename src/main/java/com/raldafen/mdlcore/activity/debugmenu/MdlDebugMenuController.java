/*
 * An empty controller that the debug menu screen's dependency graph can construct by injection.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class MdlDebugMenuController extends MdlRodeoController {

    @Inject
    public MdlDebugMenuController() {
    }
}
