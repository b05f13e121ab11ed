/*
 * Event delegate for the onboarding screen; it only hands its mediator to MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlOnBoardingEventDelegate extends MdlRodeoEventDelegate<MdlOnBoardingMediator> {

    @Inject
    public MdlOnBoardingEventDelegate(MdlOnBoardingMediator mMediator) {
        super(mMediator);
    }
}
