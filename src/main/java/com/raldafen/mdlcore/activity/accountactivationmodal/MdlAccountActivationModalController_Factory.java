package com.raldafen.mdlcore.activity.accountactivationmodal;

import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Controller provision that creates a new controller per get(). The account center is fetched from
 * its provider at call time, not at construction.
 */
public final class MdlAccountActivationModalController_Factory
    implements Factory<MdlAccountActivationModalController> {
  private final Provider<AccountCenter> mAccountCenterProvider;

  public MdlAccountActivationModalController_Factory(
      Provider<AccountCenter> mAccountCenterProvider) {
    this.mAccountCenterProvider = mAccountCenterProvider;
  }

  @Override
  public MdlAccountActivationModalController get() {
    return new MdlAccountActivationModalController(mAccountCenterProvider.get());
  }

  public static MdlAccountActivationModalController_Factory create(
      Provider<AccountCenter> mAccountCenterProvider) {
    return new MdlAccountActivationModalController_Factory(mAccountCenterProvider);
  }

  /**
   * Builds from an account center the caller already holds, with no provider involved.
   */
  public static MdlAccountActivationModalController newInstance(AccountCenter mAccountCenter) {
    return new MdlAccountActivationModalController(mAccountCenter);
  }
}
