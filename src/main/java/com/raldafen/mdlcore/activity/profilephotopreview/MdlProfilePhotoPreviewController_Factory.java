/*
 * Dagger factory for the photo preview controller. get() draws an account center from the provider
 * on every call and builds a new controller through newInstance, so nothing is cached here.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProfilePhotoPreviewController_Factory implements Factory<MdlProfilePhotoPreviewController> {
  private final Provider<AccountCenter> pAccountCenterProvider;

  public MdlProfilePhotoPreviewController_Factory(Provider<AccountCenter> pAccountCenterProvider) {
    this.pAccountCenterProvider = pAccountCenterProvider;
  }

  @Override
  public MdlProfilePhotoPreviewController get() {
    // A fresh account center is requested each time; any sharing is up to the provider.
    return newInstance(pAccountCenterProvider.get());
  }

  public static MdlProfilePhotoPreviewController_Factory create(
      Provider<AccountCenter> pAccountCenterProvider) {
    return new MdlProfilePhotoPreviewController_Factory(pAccountCenterProvider);
  }

  public static MdlProfilePhotoPreviewController newInstance(AccountCenter pAccountCenter) {
    return new MdlProfilePhotoPreviewController(pAccountCenter);
  }
}
