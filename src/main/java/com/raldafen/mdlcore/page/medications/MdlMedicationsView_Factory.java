/*
 * Creates MdlMedicationsView instances for Dagger from a provider of the hosting activity and a
 * provider of the view-binding action, reading both providers again on each get call.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMedicationsView_Factory implements Factory<MdlMedicationsView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlMedicationsView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlMedicationsView get() {
    return new MdlMedicationsView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two providers.
   */
  public static MdlMedicationsView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlMedicationsView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Builds the view straight from ready values, for callers that do not go through providers.
   */
  public static MdlMedicationsView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlMedicationsView(activity, viewBindingAction);
  }
}
