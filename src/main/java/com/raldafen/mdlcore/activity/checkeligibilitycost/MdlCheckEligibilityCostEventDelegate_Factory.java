/*
 * Builds event delegates around a mediator, either through a provider asked anew on each get() or
 * from a given instance via newInstance.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlCheckEligibilityCostEventDelegate_Factory
    implements Factory<MdlCheckEligibilityCostEventDelegate> {
  /**
   * Each get() pulls a mediator from this provider, so whether mediators are shared depends on the
   * provider.
   */
  private final Provider<MdlCheckEligibilityCostMediator> mediatorProvider;

  public MdlCheckEligibilityCostEventDelegate_Factory(
      Provider<MdlCheckEligibilityCostMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlCheckEligibilityCostEventDelegate get() {
    return new MdlCheckEligibilityCostEventDelegate(mediatorProvider.get());
  }

  public static MdlCheckEligibilityCostEventDelegate_Factory create(
      Provider<MdlCheckEligibilityCostMediator> mediatorProvider) {
    return new MdlCheckEligibilityCostEventDelegate_Factory(mediatorProvider);
  }

  public static MdlCheckEligibilityCostEventDelegate newInstance(
      MdlCheckEligibilityCostMediator mediator) {
    return new MdlCheckEligibilityCostEventDelegate(mediator);
  }
}
