/*
 * Dagger factory for the argument-free MdlApplicationPreferenceService.
 */
package com.raldafen.mdlcore.center.preference;

import dagger.internal.Factory;

public final class MdlApplicationPreferenceService_Factory implements Factory<MdlApplicationPreferenceService> {
  /**
   * The factory holds no state, so create always returns this one instance, while get and
   * newInstance still build a new service on every call.
   */
  private static final MdlApplicationPreferenceService_Factory INSTANCE = new MdlApplicationPreferenceService_Factory();

  @Override
  public MdlApplicationPreferenceService get() {
    return new MdlApplicationPreferenceService();
  }

  public static MdlApplicationPreferenceService_Factory create() {
    return INSTANCE;
  }

  public static MdlApplicationPreferenceService newInstance() {
    return new MdlApplicationPreferenceService();
  }
}
