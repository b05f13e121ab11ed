/*
 * Exposes the module's API environment as a Factory, calling provideApiEnvironment on every get()
 * and rejecting a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory implements Factory<MdlApiEnvironment> {
  /**
   * Module that supplies the environment; it is called again on each get().
   */
  private final MdlSessionDependencyFactory.Module module;

  public MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory(MdlSessionDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public MdlApiEnvironment get() {
    return provideApiEnvironment(module);
  }

  public static MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory create(MdlSessionDependencyFactory.Module module) {
    return new MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory(module);
  }

  public static MdlApiEnvironment provideApiEnvironment(MdlSessionDependencyFactory.Module instance) {
    // The module takes no inputs, so the result depends only on the module itself; if that result
    // is null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideApiEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
