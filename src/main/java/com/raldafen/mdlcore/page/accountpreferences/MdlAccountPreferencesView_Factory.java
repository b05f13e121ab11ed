/*
 * Supplies MdlAccountPreferencesView instances from an activity provider and a view-binding action
 * provider. get() pulls both once per call and returns a new view, create wraps the two providers,
 * and newInstance builds a view straight from an activity and an action already in hand.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAccountPreferencesView_Factory implements Factory<MdlAccountPreferencesView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlAccountPreferencesView_Factory(Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlAccountPreferencesView get() {
    // Each call asks both providers again and constructs a separate view; no view instance is
    // cached in this factory.
    return new MdlAccountPreferencesView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlAccountPreferencesView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlAccountPreferencesView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlAccountPreferencesView newInstance(MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlAccountPreferencesView(pActivity, mViewBindingAction);
  }
}
