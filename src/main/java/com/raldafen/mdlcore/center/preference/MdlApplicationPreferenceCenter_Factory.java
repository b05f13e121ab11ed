/*
 * Dagger factory that creates MdlApplicationPreferenceCenter instances from a provider of
 * MdlApplicationPreferenceService.
 */
package com.raldafen.mdlcore.center.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlApplicationPreferenceCenter_Factory implements Factory<MdlApplicationPreferenceCenter> {
  private final Provider<MdlApplicationPreferenceService> pApplicationPreferenceServiceProvider;

  public MdlApplicationPreferenceCenter_Factory(
      Provider<MdlApplicationPreferenceService> pApplicationPreferenceServiceProvider) {
    this.pApplicationPreferenceServiceProvider = pApplicationPreferenceServiceProvider;
  }

  @Override
  public MdlApplicationPreferenceCenter get() {
    // Each call requests a service from the provider and builds a new center around it; reuse of
    // the service depends only on how the provider is scoped.
    return new MdlApplicationPreferenceCenter(pApplicationPreferenceServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call, unlike the service factory, which
   * hands back one shared instance.
   */
  public static MdlApplicationPreferenceCenter_Factory create(
      Provider<MdlApplicationPreferenceService> pApplicationPreferenceServiceProvider) {
    return new MdlApplicationPreferenceCenter_Factory(pApplicationPreferenceServiceProvider);
  }

  /**
   * Builds a center from an already resolved service, skipping the provider.
   */
  public static MdlApplicationPreferenceCenter newInstance(
      MdlApplicationPreferenceService pApplicationPreferenceService) {
    return new MdlApplicationPreferenceCenter(pApplicationPreferenceService);
  }
}
