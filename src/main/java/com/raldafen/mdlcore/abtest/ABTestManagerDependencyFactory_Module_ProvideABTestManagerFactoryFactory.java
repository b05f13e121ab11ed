package com.raldafen.mdlcore.abtest;

import com.raldafen.mdlcore.application.configuration.ABTestManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the A/B test manager factory built by the module.
 */
public final class ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory
    implements Factory<ABTestManagerFactory> {
  private final ABTestManagerDependencyFactory.Module module;

  public ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory(
      ABTestManagerDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public ABTestManagerFactory get() {
    // Asks the module on every call, and nothing is cached here.
    return provideABTestManagerFactory(module);
  }

  public static ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory
      create(ABTestManagerDependencyFactory.Module module) {
    return new ABTestManagerDependencyFactory_Module_ProvideABTestManagerFactoryFactory(
        module);
  }

  public static ABTestManagerFactory provideABTestManagerFactory(
      ABTestManagerDependencyFactory.Module module) {
    // The module must not return null. A null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideABTestManagerFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
