/*
 * Dagger factory that exposes the module's production-environment Single. Both get and the static
 * provider delegate to Module.provideIsProductionEnvironmentObservable, so each call invokes the
 * module method again and nothing is cached here.
 */
package com.raldafen.mdlcore.page.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class MdlBillingDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory implements Factory<Single<Boolean>> {
  private final MdlBillingDependencyFactory.Module module;

  public MdlBillingDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(
      MdlBillingDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<Boolean> get() {
    return provideIsProductionEnvironmentObservable(module);
  }

  public static MdlBillingDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory create(
      MdlBillingDependencyFactory.Module module) {
    return new MdlBillingDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the quoted message
   * instead of passing null on to the mediator.
   */
  public static Single<Boolean> provideIsProductionEnvironmentObservable(
      MdlBillingDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideIsProductionEnvironmentObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
