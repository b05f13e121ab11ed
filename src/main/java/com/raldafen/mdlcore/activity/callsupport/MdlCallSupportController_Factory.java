/*
 * Hands out MdlCallSupportController objects; create returns one shared stateless factory, while
 * get and newInstance each construct a new controller.
 */
package com.raldafen.mdlcore.activity.callsupport;

import dagger.internal.Factory;

public final class MdlCallSupportController_Factory implements Factory<MdlCallSupportController> {
  private static final MdlCallSupportController_Factory INSTANCE = new MdlCallSupportController_Factory();

  @Override
  public MdlCallSupportController get() {
    return new MdlCallSupportController();
  }

  public static MdlCallSupportController_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link MdlCallSupportController#MdlCallSupportController()}. */
  public static MdlCallSupportController newInstance() {
    return new MdlCallSupportController();
  }
}
