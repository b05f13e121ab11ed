/*
 * Builds step views for Dagger from an activity provider and a view-binding-action provider. get()
 * resolves both and returns a new view on every call, create() wraps the providers in a factory,
 * and newInstance() builds a view from values already in hand.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlFindProviderBehavioralHistoryWizardStepView_Factory implements Factory<MdlFindProviderBehavioralHistoryWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  public MdlFindProviderBehavioralHistoryWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
  }

  @Override
  public MdlFindProviderBehavioralHistoryWizardStepView get() {
    // Each call returns a new view, and that view's constructor also creates its own inner
    // behavioral-history view.
    return new MdlFindProviderBehavioralHistoryWizardStepView(pActivityProvider.get(), pViewBindingActionProvider.get());
  }

  public static MdlFindProviderBehavioralHistoryWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider) {
    return new MdlFindProviderBehavioralHistoryWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider);
  }

  /**
   * Bypasses the providers; the same activity and binding action are passed on to the inner view
   * as well.
   */
  public static MdlFindProviderBehavioralHistoryWizardStepView newInstance(
      MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlFindProviderBehavioralHistoryWizardStepView(activity, viewBindingAction);
  }
}
