/*
 * Dagger factory that builds an MdlBillingController from a provided AccountCenter. get asks the
 * provider for an AccountCenter on every call and wraps it in a new controller, so no instance is
 * shared between calls. newInstance does the same for a caller that already holds an
 * AccountCenter.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlBillingController_Factory implements Factory<MdlBillingController> {
  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlBillingController_Factory(Provider<AccountCenter> pAccountCenterProvider) {
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlBillingController get() {
    return newInstance(pAccountCenterProvider.get());
  }

  public static MdlBillingController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlBillingController_Factory(pAccountCenterProvider);
  }

  public static MdlBillingController newInstance(AccountCenter pAccountCenter) {
    return new MdlBillingController(pAccountCenter);
  }
}
