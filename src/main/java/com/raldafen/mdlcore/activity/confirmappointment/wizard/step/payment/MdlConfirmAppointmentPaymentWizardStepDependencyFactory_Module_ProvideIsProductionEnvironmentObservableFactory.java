/*
 * Factory for the Single that reports whether the active API environment is production. get and
 * the static helper both call the module's provide method and reject a null result.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory implements Factory<Single<Boolean>> {
  private final MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module;

  public MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Single<Boolean> get() {
    // Adds no caching, so each get returns a new Single from the module.
    return provideIsProductionEnvironmentObservable(module);
  }

  public static MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory create(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module) {
    return new MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(module);
  }

  public static Single<Boolean> provideIsProductionEnvironmentObservable(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module instance) {
    // Throws NullPointerException with this message if the module returns null; the Single itself
    // is not subscribed here.
    return Preconditions.checkNotNull(instance.provideIsProductionEnvironmentObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
