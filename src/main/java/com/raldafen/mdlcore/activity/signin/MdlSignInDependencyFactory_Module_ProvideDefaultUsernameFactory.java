/*
 * Adapts the sign-in module's provideDefaultUsername to a Factory of String, taking the Intent
 * from a provider on each get. The static helper simply forwards to the module.
 */
package com.raldafen.mdlcore.activity.signin;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSignInDependencyFactory_Module_ProvideDefaultUsernameFactory
    implements Factory<String> {
  private final MdlSignInDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlSignInDependencyFactory_Module_ProvideDefaultUsernameFactory(
      MdlSignInDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public String get() {
    return provideDefaultUsername(module, pIntentProvider.get());
  }

  public static MdlSignInDependencyFactory_Module_ProvideDefaultUsernameFactory create(
      MdlSignInDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlSignInDependencyFactory_Module_ProvideDefaultUsernameFactory(
        module, pIntentProvider);
  }

  /**
   * No null check is made here, so whatever the module returns, null included, goes to the
   * mediator.
   */
  public static String provideDefaultUsername(
      MdlSignInDependencyFactory.Module instance, Intent pIntent) {
    return instance.provideDefaultUsername(pIntent);
  }
}
