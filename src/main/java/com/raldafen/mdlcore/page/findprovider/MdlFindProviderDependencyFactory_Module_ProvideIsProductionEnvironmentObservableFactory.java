/*
 * Wraps the module's is-production method as a Dagger Factory. get() and the static helper both
 * call the module each time and return the Single it builds. A null from the module becomes a
 * NullPointerException with a fixed message.
 */
package com.raldafen.mdlcore.page.findprovider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class MdlFindProviderDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory implements Factory<Single<Boolean>> {
  private final MdlFindProviderDependencyFactory.Module module;

  public MdlFindProviderDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(MdlFindProviderDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<Boolean> get() {
    return provideIsProductionEnvironmentObservable(module);
  }

  public static MdlFindProviderDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory create(MdlFindProviderDependencyFactory.Module module) {
    return new MdlFindProviderDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(module);
  }

  public static Single<Boolean> provideIsProductionEnvironmentObservable(MdlFindProviderDependencyFactory.Module instance) {
    // The module method is called on every request, so a new Single is returned each time. A null
    // result is rejected here rather than reaching the mediator.
    return Preconditions.checkNotNull(instance.provideIsProductionEnvironmentObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
