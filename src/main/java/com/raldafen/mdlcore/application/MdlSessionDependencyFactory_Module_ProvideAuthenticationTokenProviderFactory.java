/*
 * Exposes the module's authentication token provider as a Factory; every get() asks the module for
 * it, and a null result is rejected.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory implements Factory<MdlAuthenticationTokenProvider> {
  /**
   * Module instance that supplies the token provider; this factory has no other state.
   */
  private final MdlSessionDependencyFactory.Module module;

  public MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory(MdlSessionDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlAuthenticationTokenProvider get() {
    // Each call goes back to the module and does not reuse an earlier result, so whether the same
    // object is returned every time is up to the module.
    return provideAuthenticationTokenProvider(module);
  }

  public static MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory create(MdlSessionDependencyFactory.Module module) {
    return new MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory(module);
  }

  public static MdlAuthenticationTokenProvider provideAuthenticationTokenProvider(MdlSessionDependencyFactory.Module instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthenticationTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
