/*
 * Exposes the module's named flag binding as a Dagger factory. get takes an Intent from its
 * provider and returns the module's Boolean for it. The static provideDisclaimerFlag lets the
 * component pass in an intent it has already built. Nothing is cached, so every call reads the
 * intent again.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideDisclaimerFlagFactory implements Factory<Boolean> {
  private final MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideDisclaimerFlagFactory(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Boolean get() {
    // A provider that returns a null intent makes the module's getBooleanExtra call throw
    // NullPointerException.
    return provideDisclaimerFlag(module, pIntentProvider.get());
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideDisclaimerFlagFactory create(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module,
      Provider<Intent> pIntentProvider) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideDisclaimerFlagFactory(module, pIntentProvider);
  }

  public static Boolean provideDisclaimerFlag(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module instance, Intent intent) {
    // The module boxes a primitive read with a false default, so this check passes for any
    // non-null intent.
    return Preconditions.checkNotNull(instance.provideDisclaimerFlag(intent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
