/*
 * Supplies MdlOnBoardingController objects. The factory needs no providers, so one shared INSTANCE
 * serves every caller, yet each get() still returns a new controller.
 */
package com.raldafen.mdlcore.activity.onboarding;

import dagger.internal.Factory;

public final class MdlOnBoardingController_Factory implements Factory<MdlOnBoardingController> {
  private static final MdlOnBoardingController_Factory INSTANCE = new MdlOnBoardingController_Factory();

  @Override
  public MdlOnBoardingController get() {
    return new MdlOnBoardingController();
  }

  public static MdlOnBoardingController_Factory create() {
    return INSTANCE;
  }

  public static MdlOnBoardingController newInstance() {
    return new MdlOnBoardingController();
  }
}
