/*
 * Factory for MdlSymptomCheckerController, which needs no providers, so create always hands back
 * the single shared INSTANCE while get and newInstance each construct a new controller.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import dagger.internal.Factory;

public final class MdlSymptomCheckerController_Factory implements Factory<MdlSymptomCheckerController> {
  private static final MdlSymptomCheckerController_Factory INSTANCE = new MdlSymptomCheckerController_Factory();

  @Override
  public MdlSymptomCheckerController get() {
    return new MdlSymptomCheckerController();
  }

  public static MdlSymptomCheckerController_Factory create() {
    return INSTANCE;
  }

  public static MdlSymptomCheckerController newInstance() {
    return new MdlSymptomCheckerController();
  }
}
