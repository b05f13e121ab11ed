/*
 * Dagger factory that builds MdlBehavioralHistoryView from an activity provider and a
 * view-binding-action provider. Each get() call takes a value from both providers and constructs a
 * new view; create wraps the providers, and newInstance builds a view directly from given values.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlBehavioralHistoryView_Factory implements Factory<MdlBehavioralHistoryView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlBehavioralHistoryView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlBehavioralHistoryView get() {
    // Providers are queried on each call, so repeated get() calls return separate view instances.
    return new MdlBehavioralHistoryView(
        pActivityProvider.get(),
        mViewBindingActionProvider.get()
        );
  }

  public static MdlBehavioralHistoryView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlBehavioralHistoryView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlBehavioralHistoryView newInstance(
      MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    return new MdlBehavioralHistoryView(pActivity, mViewBindingAction);
  }
}
