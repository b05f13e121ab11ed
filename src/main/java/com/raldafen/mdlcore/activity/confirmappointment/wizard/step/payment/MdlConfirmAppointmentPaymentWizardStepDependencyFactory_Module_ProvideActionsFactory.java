/*
 * Factory for the navigation actions binding. It holds the module and a coordinator provider,
 * resolves the coordinator on get, and routes through a static helper that calls the module's
 * check-and-cast method and rejects a null result.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideActionsFactory implements Factory<MdlConfirmAppointmentPaymentNavigationActions> {
  private final MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module;

  /**
   * Queried on each get; caching comes only from the DoubleCheck wrapper the component places
   * around this factory.
   */
  private final Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider;

  public MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideActionsFactory(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    this.module = module;
    this.pCoordinatorProvider = pCoordinatorProvider;
  }

  @Override
  public MdlConfirmAppointmentPaymentNavigationActions get() {
    // Resolves the coordinator first, so an error from the coordinator provider surfaces before
    // the module's type check.
    return provideActions(module, pCoordinatorProvider.get());
  }

  public static MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideActionsFactory create(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module,
      Provider<FwfCoordinator<MdlFindProviderWizardPayload>> pCoordinatorProvider) {
    return new MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideActionsFactory(module, pCoordinatorProvider);
  }

  public static MdlConfirmAppointmentPaymentNavigationActions provideActions(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module instance,
      FwfCoordinator<MdlFindProviderWizardPayload> pCoordinator) {
    // The module either throws or returns a non-null cast, so this NullPointerException check
    // fails only if that method changes.
    return Preconditions.checkNotNull(instance.provideActions(pCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
