/*
 * Dagger factory that builds MdlBenefitProviderWizardStepView from two providers, one for the
 * activity and one for the view-binding action. get asks each provider for a value on every call,
 * so what it builds depends on the provider scopes. create wraps given providers in a factory,
 * while newInstance takes values directly and skips providers.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlBenefitProviderWizardStepView_Factory implements Factory<MdlBenefitProviderWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  public MdlBenefitProviderWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlBenefitProviderWizardStepView get() {
    // Each call builds a new view; the factory keeps no instance.
    return new MdlBenefitProviderWizardStepView(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlBenefitProviderWizardStepView_Factory create(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    return new MdlBenefitProviderWizardStepView_Factory(activityProvider, viewBindingActionProvider);
  }

  public static MdlBenefitProviderWizardStepView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlBenefitProviderWizardStepView(activity, viewBindingAction);
  }
}
