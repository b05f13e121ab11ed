/*
 * Dagger factory for MdlSupportFaqController: get() asks its provider for a CustomerSupportCenter
 * on each call and passes it to newInstance, so every call returns a new controller.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportFaqController_Factory implements Factory<MdlSupportFaqController> {
  private final Provider<CustomerSupportCenter> pSupportCenterProvider;

  public MdlSupportFaqController_Factory(Provider<CustomerSupportCenter> pSupportCenterProvider) {
    this.pSupportCenterProvider = pSupportCenterProvider;
  }

  @Override
  public MdlSupportFaqController get() {
    return newInstance(pSupportCenterProvider.get());
  }

  public static MdlSupportFaqController_Factory create(
      Provider<CustomerSupportCenter> pSupportCenterProvider) {
    return new MdlSupportFaqController_Factory(pSupportCenterProvider);
  }

  /**
   * Skips the provider and builds a controller from a center the caller already holds.
   */
  public static MdlSupportFaqController newInstance(CustomerSupportCenter pSupportCenter) {
    return new MdlSupportFaqController(pSupportCenter);
  }
}
