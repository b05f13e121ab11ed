/*
 * Builds MdlMessageCenterView for Dagger from a provider of the hosting activity and a provider of
 * the view-binding action. On each call, get asks both providers for a value and builds a new
 * view. create only stores the providers, and newInstance takes values the caller already holds.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMessageCenterView_Factory implements Factory<MdlMessageCenterView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlMessageCenterView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlMessageCenterView get() {
    // The activity comes first and the binding action second, matching the view constructor.
    return new MdlMessageCenterView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlMessageCenterView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlMessageCenterView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  /** Proxies {@link MdlMessageCenterView#MdlMessageCenterView}. */
  public static MdlMessageCenterView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlMessageCenterView(pActivity, viewBindingAction);
  }
}
