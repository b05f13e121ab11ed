/*
 * Dagger factory that turns Module.provideFragmentManager into a Provider of FragmentManager.
 * get() resolves the page from its provider and asks the module for that page's child manager. The
 * component calls the static provideFragmentManager directly instead, and nothing caches the
 * result.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import androidx.fragment.app.FragmentManager;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module;

  private final Provider<RodeoPage> pageProvider;

  public MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideFragmentManagerFactory(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module,
      Provider<RodeoPage> pageProvider) {
    this.module = module;
    this.pageProvider = pageProvider;
  }

  @Override
  public FragmentManager get() {
    // Resolves the page again on each call, so the manager returned always belongs to whatever
    // page the provider currently supplies.
    return provideFragmentManager(module, pageProvider.get());
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideFragmentManagerFactory create(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module,
      Provider<RodeoPage> pageProvider) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideFragmentManagerFactory(module, pageProvider);
  }

  public static FragmentManager provideFragmentManager(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module instance, RodeoPage page) {
    // Turns a null child manager into an immediate NullPointerException with this message, so a
    // null never reaches the view.
    return Preconditions.checkNotNull(instance.provideFragmentManager(page), "Cannot return null from a non-@Nullable @Provides method");
  }
}
