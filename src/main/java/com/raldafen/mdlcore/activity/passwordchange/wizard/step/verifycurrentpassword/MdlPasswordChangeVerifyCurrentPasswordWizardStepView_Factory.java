/*
 * Creates the step view from an activity provider and a view-binding action provider. get()
 * resolves both providers on every call and passes them to the view constructor. newInstance takes
 * the two values directly.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPasswordChangeVerifyCurrentPasswordWizardStepView_Factory implements Factory<MdlPasswordChangeVerifyCurrentPasswordWizardStepView> {
  /**
   * Supplies the activity the view is built for.
   */
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Supplies the Consumer that the view hands to its base class as the binding action.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlPasswordChangeVerifyCurrentPasswordWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  /**
   * Each call builds a new view; nothing is cached here.
   */
  @Override
  public MdlPasswordChangeVerifyCurrentPasswordWizardStepView get() {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepView(
        pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers in the same order.
   */
  public static MdlPasswordChangeVerifyCurrentPasswordWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  public static MdlPasswordChangeVerifyCurrentPasswordWizardStepView newInstance(
      MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepView(pActivity, pViewBindingAction);
  }
}
