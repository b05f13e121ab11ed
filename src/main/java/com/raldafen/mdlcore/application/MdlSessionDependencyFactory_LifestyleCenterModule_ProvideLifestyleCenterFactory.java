/*
 * Supplies a LifestyleCenter by passing a lifestyle service subcomponent to
 * LifestyleCenterModule's provideLifestyleCenter. Each get() requests the subcomponent anew, then
 * the static provideLifestyleCenter calls the module and rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.center.lifestyle.LifestyleCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory implements Factory<LifestyleCenter> {
  private final MdlSessionDependencyFactory.LifestyleCenterModule module;

  /**
   * Queried once per get(), so each LifestyleCenter requested makes its own request here.
   */
  private final Provider<LifestyleServiceDependencyFactory.Subcomponent> lifestyleSubcomponentProvider;

  public MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory(MdlSessionDependencyFactory.LifestyleCenterModule module, Provider<LifestyleServiceDependencyFactory.Subcomponent> lifestyleSubcomponentProvider) {
    this.module = module;
    this.lifestyleSubcomponentProvider = lifestyleSubcomponentProvider;
  }

  @Override
  public LifestyleCenter get() {
    // The subcomponent is obtained before the module runs, so a failure building it surfaces
    // first.
    return provideLifestyleCenter(module, lifestyleSubcomponentProvider.get());
  }

  /**
   * Creator for wiring code; equivalent to the constructor.
   */
  public static MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory create(MdlSessionDependencyFactory.LifestyleCenterModule module, Provider<LifestyleServiceDependencyFactory.Subcomponent> lifestyleSubcomponentProvider) {
    return new MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory(module, lifestyleSubcomponentProvider);
  }

  public static LifestyleCenter provideLifestyleCenter(MdlSessionDependencyFactory.LifestyleCenterModule instance, LifestyleServiceDependencyFactory.Subcomponent lifestyleSubcomponent) {
    // A null from the module becomes a NullPointerException with the quoted message instead of a
    // null LifestyleCenter.
    return Preconditions.checkNotNull(instance.provideLifestyleCenter(lifestyleSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
