/*
 * Adapts the module's provideActions method to Dagger's Factory interface. get resolves the
 * coordinator from the stored provider and passes it, together with the module, to the static
 * provideActions. That static method rejects a null result with a NullPointerException carrying
 * the given message. The component reaches this factory through a DoubleCheck wrapper, so in
 * practice the cast runs once per component.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlPharmacyChangeSearchCriteriaActions> {
  private final MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module;

  // In the component this is the scoped coordinator provider, so every get sees the same
  // coordinator.
  private final Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pCoordinatorProvider;

  public MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pCoordinatorProvider) {
    this.module = module;
    this.pCoordinatorProvider = pCoordinatorProvider;
  }

  @Override
  public MdlPharmacyChangeSearchCriteriaActions get() {
    // Unscoped on its own: each direct get repeats the cast.
    return provideActions(module, pCoordinatorProvider.get());
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> pCoordinatorProvider) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideActionsFactory(module, pCoordinatorProvider);
  }

  public static MdlPharmacyChangeSearchCriteriaActions provideActions(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module instance,
      FwfCoordinator<MdlPharmacyChangeWizardPayload> coordinator) {
    // The module method either returns the cast coordinator or throws, so this null check only
    // triggers if that method changes.
    return Preconditions.checkNotNull(instance.provideActions(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
