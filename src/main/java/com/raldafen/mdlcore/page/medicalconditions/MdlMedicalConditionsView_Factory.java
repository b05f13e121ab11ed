/*
 * Supplies MdlMedicalConditionsView instances for dependency injection from two providers, one for
 * the activity and one for the view binding action. Both are resolved on every get, so each call
 * creates a new view.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMedicalConditionsView_Factory implements Factory<MdlMedicalConditionsView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Provides the consumer that the view passes on to its base constructor.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlMedicalConditionsView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlMedicalConditionsView get() {
    // Resolves both providers in constructor order.
    return new MdlMedicalConditionsView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlMedicalConditionsView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlMedicalConditionsView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlMedicalConditionsView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    // Builds the view directly from ready values, bypassing the providers.
    return new MdlMedicalConditionsView(pActivity, pViewBindingAction);
  }
}
