/*
 * Dagger factory for MdlSupportSendMessageController. get() pulls a support center and an account
 * center from its two providers and builds a new controller on every call. create wraps the
 * providers in a factory, and newInstance builds a controller directly from given instances. The
 * factory keeps no cached controller, so any sharing depends on how callers scope it.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSupportSendMessageController_Factory implements Factory<MdlSupportSendMessageController> {
  private final Provider<CustomerSupportCenter> pCustomerSupportCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlSupportSendMessageController_Factory(
      Provider<CustomerSupportCenter> pCustomerSupportCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider) {
    this.pCustomerSupportCenterProvider = pCustomerSupportCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlSupportSendMessageController get() {
    // Provider order matches the constructor: support center first, then account center.
    return new MdlSupportSendMessageController(pCustomerSupportCenterProvider.get(), pAccountCenterProvider.get());
  }

  public static MdlSupportSendMessageController_Factory create(
      Provider<CustomerSupportCenter> pCustomerSupportCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlSupportSendMessageController_Factory(pCustomerSupportCenterProvider, pAccountCenterProvider);
  }

  /** Proxies {@link MdlSupportSendMessageController#MdlSupportSendMessageController} */
  public static MdlSupportSendMessageController newInstance(
      CustomerSupportCenter customerSupportCenter, AccountCenter accountCenter) {
    return new MdlSupportSendMessageController(customerSupportCenter, accountCenter);
  }
}
