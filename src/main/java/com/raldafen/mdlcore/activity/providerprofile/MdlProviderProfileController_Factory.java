/*
 * Dagger factory for MdlProviderProfileController. get() reads a ProviderCenter from the stored
 * provider on every call and passes it to newInstance, so each call returns a new controller.
 * create() wraps a provider in a factory, and newInstance builds a controller from a
 * ProviderCenter the caller already has.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.raldafen.mdlcore.center.provider.ProviderCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderProfileController_Factory implements Factory<MdlProviderProfileController> {
  private final Provider<ProviderCenter> pProviderCenterProvider;

  public MdlProviderProfileController_Factory(Provider<ProviderCenter> pProviderCenterProvider) {
    this.pProviderCenterProvider = pProviderCenterProvider;
  }

  @Override
  public MdlProviderProfileController get() {
    return newInstance(pProviderCenterProvider.get());
  }

  public static MdlProviderProfileController_Factory create(
      Provider<ProviderCenter> pProviderCenterProvider) {
    return new MdlProviderProfileController_Factory(pProviderCenterProvider);
  }

  public static MdlProviderProfileController newInstance(ProviderCenter providerCenter) {
    return new MdlProviderProfileController(providerCenter);
  }
}
