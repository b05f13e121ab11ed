/*
 * Builds a DebouncableDelayedAction from a session timeout. get() reads the timeout from its Long
 * provider and passes it to Module.provideDebouncableSessionTimer through the static proxy, which
 * rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.rx.java.DebouncableDelayedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideDebouncableSessionTimerFactory
    implements Factory<DebouncableDelayedAction> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  private final Provider<Long> pSessionTimeoutProvider;

  public MdlApplicationSupportDependencyFactory_Module_ProvideDebouncableSessionTimerFactory(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Long> pSessionTimeoutProvider) {
    this.module = module;
    this.pSessionTimeoutProvider = pSessionTimeoutProvider;
  }

  @Override
  public DebouncableDelayedAction get() {
    // The provider's Long is auto-unboxed into the long parameter, so a null timeout throws
    // NullPointerException here, before the module method runs.
    return provideDebouncableSessionTimer(module, pSessionTimeoutProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideDebouncableSessionTimerFactory create(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Long> pSessionTimeoutProvider) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideDebouncableSessionTimerFactory(
        module, pSessionTimeoutProvider);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideDebouncableSessionTimer(long)}. */
  public static DebouncableDelayedAction provideDebouncableSessionTimer(
      MdlApplicationSupportDependencyFactory.Module instance, long sessionTimeout) {
    // Returns the module's action unchanged, but throws NullPointerException with this message if
    // it is null.
    return Preconditions.checkNotNull(
        instance.provideDebouncableSessionTimer(sessionTimeout),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
