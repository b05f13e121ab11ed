/*
 * Supplies MdlAccountPreferencesController instances in two ways: get() builds one from a
 * preference center pulled from the stored provider, and the static newInstance wraps a preference
 * center that is already in hand.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlAccountPreferencesController_Factory implements Factory<MdlAccountPreferencesController> {
  private final Provider<MdlApplicationPreferenceCenter> pApplicationPreferenceCenterProvider;

  public MdlAccountPreferencesController_Factory(
      Provider<MdlApplicationPreferenceCenter> pApplicationPreferenceCenterProvider) {
    this.pApplicationPreferenceCenterProvider = pApplicationPreferenceCenterProvider;
  }

  @Override
  public MdlAccountPreferencesController get() {
    // Calls the provider again on every get(), so whether controllers share a preference center
    // depends only on that provider.
    return new MdlAccountPreferencesController(pApplicationPreferenceCenterProvider.get());
  }

  public static MdlAccountPreferencesController_Factory create(
      Provider<MdlApplicationPreferenceCenter> pApplicationPreferenceCenterProvider) {
    return new MdlAccountPreferencesController_Factory(pApplicationPreferenceCenterProvider);
  }

  public static MdlAccountPreferencesController newInstance(
      MdlApplicationPreferenceCenter pApplicationPreferenceCenter) {
    return new MdlAccountPreferencesController(pApplicationPreferenceCenter);
  }
}
