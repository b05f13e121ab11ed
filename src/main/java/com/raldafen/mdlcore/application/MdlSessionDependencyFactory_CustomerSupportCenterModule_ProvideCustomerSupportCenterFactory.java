/*
 * Supplies a CustomerSupportCenter by passing a customer-support service subcomponent to
 * CustomerSupportCenterModule's provideCustomerSupportCenter. Each get() asks the provider for the
 * subcomponent anew, then the static provideCustomerSupportCenter calls the module and rejects a
 * null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory implements Factory<CustomerSupportCenter> {
  private final MdlSessionDependencyFactory.CustomerSupportCenterModule module;

  /**
   * Queried once per get(); it carries the same Subcomponent type that the sibling
   * provideSubcomponent factory returns.
   */
  private final Provider<CustomerSupportServiceDependencyFactory.Subcomponent> customerSupportSubcomponentProvider;

  public MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory(MdlSessionDependencyFactory.CustomerSupportCenterModule module, Provider<CustomerSupportServiceDependencyFactory.Subcomponent> customerSupportSubcomponentProvider) {
    this.module = module;
    this.customerSupportSubcomponentProvider = customerSupportSubcomponentProvider;
  }

  @Override
  public CustomerSupportCenter get() {
    // The subcomponent is fetched before the module is called, so a failure building it stops the
    // call early.
    return provideCustomerSupportCenter(module, customerSupportSubcomponentProvider.get());
  }

  /**
   * Creator for wiring code; it forwards to the constructor unchanged.
   */
  public static MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory create(MdlSessionDependencyFactory.CustomerSupportCenterModule module, Provider<CustomerSupportServiceDependencyFactory.Subcomponent> customerSupportSubcomponentProvider) {
    return new MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory(module, customerSupportSubcomponentProvider);
  }

  public static CustomerSupportCenter provideCustomerSupportCenter(MdlSessionDependencyFactory.CustomerSupportCenterModule instance, CustomerSupportServiceDependencyFactory.Subcomponent customerSupportSubcomponent) {
    // checkNotNull replaces a null center from the module with a NullPointerException carrying the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideCustomerSupportCenter(customerSupportSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
