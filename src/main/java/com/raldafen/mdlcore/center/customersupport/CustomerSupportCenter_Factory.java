/*
 * Dagger factory that builds CustomerSupportCenter instances from a provider of
 * CustomerSupportService.
 */
package com.raldafen.mdlcore.center.customersupport;

import com.raldafen.services.customersupport.CustomerSupportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSupportCenter_Factory implements Factory<CustomerSupportCenter> {
  private final Provider<CustomerSupportService> pCustomerSupportServiceProvider;

  public CustomerSupportCenter_Factory(
      Provider<CustomerSupportService> pCustomerSupportServiceProvider) {
    this.pCustomerSupportServiceProvider = pCustomerSupportServiceProvider;
  }

  @Override
  public CustomerSupportCenter get() {
    // Asks the provider for a service on every call and wraps it in a new center, so whether
    // centers share one service depends only on the provider's scope.
    return new CustomerSupportCenter(pCustomerSupportServiceProvider.get());
  }

  public static CustomerSupportCenter_Factory create(
      Provider<CustomerSupportService> pCustomerSupportServiceProvider) {
    return new CustomerSupportCenter_Factory(pCustomerSupportServiceProvider);
  }

  /**
   * Builds a center from an already resolved service, without going through a provider.
   */
  public static CustomerSupportCenter newInstance(CustomerSupportService pCustomerSupportService) {
    return new CustomerSupportCenter(pCustomerSupportService);
  }
}
