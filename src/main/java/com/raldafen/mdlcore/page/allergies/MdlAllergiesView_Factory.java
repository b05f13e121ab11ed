/*
 * Builds MdlAllergiesView instances for Dagger from an activity provider and a view binding action
 * provider, and calls both on each get().
 */
package com.raldafen.mdlcore.page.allergies;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAllergiesView_Factory implements Factory<MdlAllergiesView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  /**
   * Supplies the action passed to the view's base constructor along with the activity.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlAllergiesView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlAllergiesView get() {
    // Each call builds a new view, so two get() calls never return the same instance.
    return newInstance(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlAllergiesView_Factory create(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlAllergiesView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /**
   * Builds a view straight from the given activity and binding action, without providers.
   */
  public static MdlAllergiesView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlAllergiesView(pActivity, pViewBindingAction);
  }
}
