/*
 * Empty controller for the onboarding screen; all of its behavior comes from MdlRodeoController.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

public class MdlOnBoardingController extends MdlRodeoController {

    @Inject
    public MdlOnBoardingController() {
    }
}
