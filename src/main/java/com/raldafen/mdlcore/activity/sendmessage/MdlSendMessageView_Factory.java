/*
 * Builds the send-message view. get uses the activity and binding action its two providers supply
 * on each call, while newInstance builds one from given instances.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlSendMessageView_Factory implements Factory<MdlSendMessageView> {
  private final Provider<MdlSendMessageActivity> pActivityProvider;

  /**
   * Supplies the binding action passed as the view's second constructor argument.
   */
  private final Provider<Consumer<RodeoView<MdlSendMessageActivity>>> mViewBindingActionProvider;

  public MdlSendMessageView_Factory(Provider<MdlSendMessageActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlSendMessageActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  /**
   * Returns a new view on every call; neither provider's result is cached.
   */
  @Override
  public MdlSendMessageView get() {
    return new MdlSendMessageView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  /**
   * Stores the two providers and calls neither of them.
   */
  public static MdlSendMessageView_Factory create(Provider<MdlSendMessageActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlSendMessageActivity>>> mViewBindingActionProvider) {
    return new MdlSendMessageView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlSendMessageView newInstance(MdlSendMessageActivity pActivity,
      Consumer<RodeoView<MdlSendMessageActivity>> pBindViewPresentersAction) {
    return new MdlSendMessageView(pActivity, pBindViewPresentersAction);
  }
}
