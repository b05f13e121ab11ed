/*
 * Supplies MdlSecurityQuestionsChangeNavigator instances to Dagger, each wrapping an
 * MdlRodeoLaunchDelegate taken from an injected provider. create builds the factory from that
 * provider, and newInstance builds a navigator with no provider involved.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.coordinator;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSecurityQuestionsChangeNavigator_Factory implements Factory<MdlSecurityQuestionsChangeNavigator> {
  private final Provider<MdlRodeoLaunchDelegate> launchDelegateProvider;

  public MdlSecurityQuestionsChangeNavigator_Factory(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    this.launchDelegateProvider = launchDelegateProvider;
  }

  @Override
  public MdlSecurityQuestionsChangeNavigator get() {
    // The delegate is pulled from the provider on every get, so a scoped provider gives each
    // navigator built here the same delegate.
    return new MdlSecurityQuestionsChangeNavigator(launchDelegateProvider.get());
  }

  public static MdlSecurityQuestionsChangeNavigator_Factory create(
      Provider<MdlRodeoLaunchDelegate> launchDelegateProvider) {
    return new MdlSecurityQuestionsChangeNavigator_Factory(launchDelegateProvider);
  }

  public static MdlSecurityQuestionsChangeNavigator newInstance(
      MdlRodeoLaunchDelegate launchDelegate) {
    return new MdlSecurityQuestionsChangeNavigator(launchDelegate);
  }
}
