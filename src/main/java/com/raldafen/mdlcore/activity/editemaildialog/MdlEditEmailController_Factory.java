/*
 * Supplies edit-email controllers, each built around the account center that the stored provider
 * returns.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlEditEmailController_Factory implements Factory<MdlEditEmailController> {
  /**
   * Queried on every get(), so each controller receives whatever account center the provider gives
   * at that moment.
   */
  private final Provider<AccountCenter> mAccountCenterProvider;

  public MdlEditEmailController_Factory(Provider<AccountCenter> pAccountCenterProvider) {
    this.mAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlEditEmailController get() {
    // Returns a new controller on each call; nothing is cached here.
    return new MdlEditEmailController(mAccountCenterProvider.get());
  }

  public static MdlEditEmailController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlEditEmailController_Factory(pAccountCenterProvider);
  }

  /** Proxies {@link MdlEditEmailController#MdlEditEmailController(AccountCenter)}. */
  public static MdlEditEmailController newInstance(AccountCenter pAccountCenter) {
    // Builds directly for a caller that already holds an account center, bypassing the provider.
    return new MdlEditEmailController(pAccountCenter);
  }
}
