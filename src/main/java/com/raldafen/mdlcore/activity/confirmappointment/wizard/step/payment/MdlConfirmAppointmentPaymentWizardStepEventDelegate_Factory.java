/*
 * Factory for the payment step event delegate. get builds one from a mediator provider, and
 * newInstance builds one from a mediator passed in as a plain Object.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmAppointmentPaymentWizardStepEventDelegate_Factory implements Factory<MdlConfirmAppointmentPaymentWizardStepEventDelegate> {
  private final Provider<MdlConfirmAppointmentPaymentWizardStepMediator> pMediatorProvider;

  public MdlConfirmAppointmentPaymentWizardStepEventDelegate_Factory(
      Provider<MdlConfirmAppointmentPaymentWizardStepMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlConfirmAppointmentPaymentWizardStepEventDelegate get() {
    // Resolves the mediator on each call, so each get yields a new delegate unless the provider
    // caches its result.
    return new MdlConfirmAppointmentPaymentWizardStepEventDelegate(pMediatorProvider.get());
  }

  public static MdlConfirmAppointmentPaymentWizardStepEventDelegate_Factory create(
      Provider<MdlConfirmAppointmentPaymentWizardStepMediator> pMediatorProvider) {
    return new MdlConfirmAppointmentPaymentWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlConfirmAppointmentPaymentWizardStepEventDelegate newInstance(Object pMediator) {
    // The cast throws ClassCastException if the argument is not a payment step mediator; null
    // passes the cast and reaches the constructor.
    return new MdlConfirmAppointmentPaymentWizardStepEventDelegate((MdlConfirmAppointmentPaymentWizardStepMediator) pMediator);
  }
}
