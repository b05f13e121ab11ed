/*
 * Dagger factory that exposes Module.provideActions as a Provider of
 * MdlPharmacyChangeSelectPharmacyActions. get() resolves the coordinator from its provider and
 * passes it to the module's method through the static provideActions, which also guards the
 * result. The component uses create to build this factory and then wraps it in DoubleCheck, so get
 * normally runs once per component.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlPharmacyChangeSelectPharmacyActions> {
  private final MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module;

  /**
   * A Provider, not a value, so the coordinator is resolved only when get runs and not when the
   * factory is created.
   */
  private final Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> coordinatorProvider;

  public MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public MdlPharmacyChangeSelectPharmacyActions get() {
    // Any IllegalArgumentException from the module's type check propagates from here unchanged.
    return provideActions(module, coordinatorProvider.get());
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> coordinatorProvider) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideActionsFactory(module, coordinatorProvider);
  }

  public static MdlPharmacyChangeSelectPharmacyActions provideActions(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module instance,
      FwfCoordinator<MdlPharmacyChangeWizardPayload> coordinator) {
    // A null from the module becomes a NullPointerException with this message. The module's own
    // method either throws or returns the coordinator it has already tested with instanceof, and
    // that test cannot pass for null.
    return Preconditions.checkNotNull(instance.provideActions(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
