/*
 * Dagger factory that builds the review step view from three injected dependencies. get() pulls a
 * value from each provider on every call, so each call constructs a new view from whatever those
 * providers return. create only wraps the providers without building anything, while newInstance
 * skips providers and constructs directly from already resolved values. The constructor arguments
 * are always passed in the same order: activity, view-binding action, Picasso.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlConfirmAppointmentReviewWizardStepView_Factory implements Factory<MdlConfirmAppointmentReviewWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  private final Provider<Picasso> pPicassoProvider;

  public MdlConfirmAppointmentReviewWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<Picasso> pPicassoProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pPicassoProvider = pPicassoProvider;
  }

  @Override
  public MdlConfirmAppointmentReviewWizardStepView get() {
    // No instance is cached here; whether repeated calls share the activity or Picasso depends on
    // the providers' own scoping.
    return new MdlConfirmAppointmentReviewWizardStepView(pActivityProvider.get(), pViewBindingActionProvider.get(), pPicassoProvider.get());
  }

  public static MdlConfirmAppointmentReviewWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<Picasso> pPicassoProvider) {
    return new MdlConfirmAppointmentReviewWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider, pPicassoProvider);
  }

  public static MdlConfirmAppointmentReviewWizardStepView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction, Picasso pPicasso) {
    return new MdlConfirmAppointmentReviewWizardStepView(pActivity, pViewBindingAction, pPicasso);
  }
}
