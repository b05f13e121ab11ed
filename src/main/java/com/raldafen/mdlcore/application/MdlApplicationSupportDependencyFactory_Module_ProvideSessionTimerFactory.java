/*
 * Builds an MdlSessionTimer from a session timeout. get() reads the Long provider, and the static
 * proxy forwards the value to Module.provideSessionTimer and rejects a null result. It takes the
 * same inputs as the debounced session timer factory but calls a different module method and
 * returns a different type.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideSessionTimerFactory
    implements Factory<MdlSessionTimer> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  private final Provider<Long> pSessionTimeoutProvider;

  public MdlApplicationSupportDependencyFactory_Module_ProvideSessionTimerFactory(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Long> pSessionTimeoutProvider) {
    this.module = module;
    this.pSessionTimeoutProvider = pSessionTimeoutProvider;
  }

  @Override
  public MdlSessionTimer get() {
    // Auto-unboxing the provider's Long into the long parameter throws NullPointerException if the
    // provider yields null, so the module never receives a missing timeout.
    return provideSessionTimer(module, pSessionTimeoutProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideSessionTimerFactory create(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Long> pSessionTimeoutProvider) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideSessionTimerFactory(
        module, pSessionTimeoutProvider);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideSessionTimer(long)}. */
  public static MdlSessionTimer provideSessionTimer(MdlApplicationSupportDependencyFactory.Module instance,
      long sessionTimeout) {
    // checkNotNull passes a non-null timer straight through and throws with this message
    // otherwise.
    return Preconditions.checkNotNull(
        instance.provideSessionTimer(sessionTimeout),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
