/*
 * Dagger factory for MdlSupportSendMessageView: it holds providers for the activity and the
 * view-binding action and builds a new view from them on each request. create only wraps the
 * providers, while newInstance calls the constructor directly with values the caller already has.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSupportSendMessageView_Factory implements Factory<MdlSupportSendMessageView> {
  private final Provider<MdlRodeoActivity<?>> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider;

  public MdlSupportSendMessageView_Factory(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlSupportSendMessageView get() {
    // Nothing is cached, so each get() calls both providers again and returns a separate view.
    return new MdlSupportSendMessageView(
        pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlSupportSendMessageView_Factory create(
      Provider<MdlRodeoActivity<?>> pActivityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> mViewBindingActionProvider) {
    return new MdlSupportSendMessageView_Factory(
        pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlSupportSendMessageView newInstance(
      MdlRodeoActivity<?> pActivity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
    return new MdlSupportSendMessageView(pActivity, pViewBindingAction);
  }
}
