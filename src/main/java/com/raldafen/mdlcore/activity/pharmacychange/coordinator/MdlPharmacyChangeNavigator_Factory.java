/*
 * Supplies MdlPharmacyChangeNavigator objects by resolving a MdlRodeoLaunchDelegate from its
 * provider and handing it to the navigator's constructor. Components call create to wrap the
 * provider, or newInstance to build a navigator from a delegate they already have.
 */
package com.raldafen.mdlcore.activity.pharmacychange.coordinator;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeNavigator_Factory implements Factory<MdlPharmacyChangeNavigator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  public MdlPharmacyChangeNavigator_Factory(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
  }

  @Override
  public MdlPharmacyChangeNavigator get() {
    // Each get builds a new navigator. Whether the launch delegate is shared depends on the
    // provider passed to create.
    return newInstance(launchDelegateProvider.get());
  }

  public static MdlPharmacyChangeNavigator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    return new MdlPharmacyChangeNavigator_Factory(launchDelegateProvider);
  }

  public static MdlPharmacyChangeNavigator newInstance(MdlRodeoLaunchDelegate launchDelegate) {
    return new MdlPharmacyChangeNavigator(launchDelegate);
  }
}
