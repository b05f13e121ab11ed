/*
 * Creates payment-step views for Dagger. get() asks both providers for an activity and a
 * view-binding action on every call and passes them to the package-private injected constructor.
 * create wraps a pair of providers, and newInstance builds a view directly from ready values.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlConfirmAppointmentPaymentWizardStepView_Factory implements Factory<MdlConfirmAppointmentPaymentWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlConfirmAppointmentPaymentWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlConfirmAppointmentPaymentWizardStepView get() {
    // No caching: each call builds a new view, and whether the providers hand back shared objects
    // depends on their own scoping.
    return new MdlConfirmAppointmentPaymentWizardStepView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlConfirmAppointmentPaymentWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlConfirmAppointmentPaymentWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlConfirmAppointmentPaymentWizardStepView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlConfirmAppointmentPaymentWizardStepView(pActivity, pViewBindingAction);
  }
}
