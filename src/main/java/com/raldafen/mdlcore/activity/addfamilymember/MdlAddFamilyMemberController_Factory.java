/*
 * Dagger factory for MdlAddFamilyMemberController, fed by providers of the session center, account
 * center and registration center. create wraps the providers; newInstance takes ready objects
 * instead.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAddFamilyMemberController_Factory implements Factory<MdlAddFamilyMemberController> {
  /**
   * The providers are stored, not resolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<MdlSessionCenter> pSessionCenterProvider;

  private final Provider<AccountCenter> pAccountCenterProvider;

  private final Provider<RegistrationCenter> pRegistrationCenterProvider;

  public MdlAddFamilyMemberController_Factory(
      Provider<MdlSessionCenter> pSessionCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<RegistrationCenter> pRegistrationCenterProvider) {
    this.pSessionCenterProvider = pSessionCenterProvider;
    this.pAccountCenterProvider = pAccountCenterProvider;
    this.pRegistrationCenterProvider = pRegistrationCenterProvider;
  }

  @Override
  public MdlAddFamilyMemberController get() {
    // Every call asks all three providers again and returns a new controller. The arguments follow
    // the controller's constructor order: session center, account center, registration center.
    return new MdlAddFamilyMemberController(
        pSessionCenterProvider.get(), pAccountCenterProvider.get(), pRegistrationCenterProvider.get());
  }

  public static MdlAddFamilyMemberController_Factory create(
      Provider<MdlSessionCenter> pSessionCenterProvider,
      Provider<AccountCenter> pAccountCenterProvider,
      Provider<RegistrationCenter> pRegistrationCenterProvider) {
    return new MdlAddFamilyMemberController_Factory(
        pSessionCenterProvider, pAccountCenterProvider, pRegistrationCenterProvider);
  }

  /**
   * Constructs the controller directly, for callers that already hold the three dependencies
   * rather than providers.
   */
  public static MdlAddFamilyMemberController newInstance(MdlSessionCenter pSessionCenter, AccountCenter pAccountCenter, RegistrationCenter pRegistrationCenter) {
    return new MdlAddFamilyMemberController(pSessionCenter, pAccountCenter, pRegistrationCenter);
  }
}
