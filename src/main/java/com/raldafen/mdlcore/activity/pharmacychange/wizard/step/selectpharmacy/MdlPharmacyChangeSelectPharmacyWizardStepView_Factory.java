/*
 * Dagger factory that builds the pharmacy-selection wizard step view from three providers: the
 * activity, the view-binding action and the fragment manager. Each get() draws a fresh value from
 * every provider and hands them to the static newInstance, so every call yields a new view rather
 * than a cached one; create only wraps the three providers.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import androidx.fragment.app.FragmentManager;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPharmacyChangeSelectPharmacyWizardStepView_Factory implements Factory<MdlPharmacyChangeSelectPharmacyWizardStepView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider;

  private final Provider<FragmentManager> pFramgentManagerProvider;

  public MdlPharmacyChangeSelectPharmacyWizardStepView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<FragmentManager> pFramgentManagerProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pFramgentManagerProvider = pFramgentManagerProvider;
  }

  @Override
  public MdlPharmacyChangeSelectPharmacyWizardStepView get() {
    // Provider values are passed in the constructor's parameter order (activity, binding action,
    // fragment manager); swapping two would not compile only where their types differ.
    return newInstance(pActivityProvider.get(), pViewBindingActionProvider.get(), pFramgentManagerProvider.get());
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> pViewBindingActionProvider,
      Provider<FragmentManager> pFramgentManagerProvider) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepView_Factory(pActivityProvider, pViewBindingActionProvider, pFramgentManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three values.
   */
  public static MdlPharmacyChangeSelectPharmacyWizardStepView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction, FragmentManager pFramgentManager) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepView(pActivity, pViewBindingAction, pFramgentManager);
  }
}
