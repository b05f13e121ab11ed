/*
 * Builds event delegates from a mediator provider, creating a new delegate and fetching a mediator
 * on every get(); newInstance takes the mediator directly.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlConfirmAppointmentReviewWizardStepEventDelegate_Factory implements Factory<MdlConfirmAppointmentReviewWizardStepEventDelegate> {
  private final Provider<MdlConfirmAppointmentReviewWizardStepMediator> pMediatorProvider;

  public MdlConfirmAppointmentReviewWizardStepEventDelegate_Factory(
      Provider<MdlConfirmAppointmentReviewWizardStepMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlConfirmAppointmentReviewWizardStepEventDelegate get() {
    // The mediator is fetched per call, so delegates share a mediator only if the provider returns
    // the same one.
    return new MdlConfirmAppointmentReviewWizardStepEventDelegate(pMediatorProvider.get());
  }

  public static MdlConfirmAppointmentReviewWizardStepEventDelegate_Factory create(
      Provider<MdlConfirmAppointmentReviewWizardStepMediator> pMediatorProvider) {
    return new MdlConfirmAppointmentReviewWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlConfirmAppointmentReviewWizardStepEventDelegate newInstance(
      Object pMediator) {
    // The argument is typed Object and cast here, so passing anything other than a mediator throws
    // ClassCastException at this point.
    return new MdlConfirmAppointmentReviewWizardStepEventDelegate((MdlConfirmAppointmentReviewWizardStepMediator) pMediator);
  }
}
