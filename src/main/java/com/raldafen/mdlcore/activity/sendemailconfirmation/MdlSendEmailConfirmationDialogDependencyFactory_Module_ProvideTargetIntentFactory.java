/*
 * Dagger factory that derives the target Intent from the launch Intent by calling the Module's
 * provideTargetIntent, and rejects a null result.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSendEmailConfirmationDialogDependencyFactory_Module_ProvideTargetIntentFactory implements Factory<Intent> {
  private final MdlSendEmailConfirmationDialogDependencyFactory.Module module;

  /**
   * Read on every get, so the target always reflects the launch Intent supplied at that moment.
   */
  private final Provider<Intent> pIntentProvider;

  public MdlSendEmailConfirmationDialogDependencyFactory_Module_ProvideTargetIntentFactory(MdlSendEmailConfirmationDialogDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Intent get() {
    return provideTargetIntent(module, pIntentProvider.get());
  }

  public static MdlSendEmailConfirmationDialogDependencyFactory_Module_ProvideTargetIntentFactory create(MdlSendEmailConfirmationDialogDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlSendEmailConfirmationDialogDependencyFactory_Module_ProvideTargetIntentFactory(module, pIntentProvider);
  }

  public static Intent provideTargetIntent(MdlSendEmailConfirmationDialogDependencyFactory.Module module, Intent intent) {
    return Preconditions.checkNotNull(
        module.provideTargetIntent(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
