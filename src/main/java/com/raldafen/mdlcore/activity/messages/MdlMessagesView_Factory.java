/*
 * Supplies MdlMessagesView instances for dependency injection. Three providers are held, and each
 * get() pulls a fresh activity, binding action and send-views flag from them and passes them to
 * the view constructor. create builds the factory from providers, while newInstance skips
 * providers and takes the values directly.
 */
package com.raldafen.mdlcore.activity.messages;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMessagesView_Factory implements Factory<MdlMessagesView> {
  private final Provider<MdlMessagesActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlMessagesActivity>>> pViewBindingActionProvider;

  private final Provider<Boolean> pShouldShowSendViewsProvider;

  public MdlMessagesView_Factory(Provider<MdlMessagesActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlMessagesActivity>>> pViewBindingActionProvider,
      Provider<Boolean> pShouldShowSendViewsProvider) {
    this.pActivityProvider = pActivityProvider;
    this.pViewBindingActionProvider = pViewBindingActionProvider;
    this.pShouldShowSendViewsProvider = pShouldShowSendViewsProvider;
  }

  @Override
  public MdlMessagesView get() {
    // Each call asks all three providers in argument order, so every get() builds a new view. The
    // Boolean is unboxed here, so a provider returning null throws NullPointerException.
    return new MdlMessagesView(pActivityProvider.get(), pViewBindingActionProvider.get(), pShouldShowSendViewsProvider.get());
  }

  public static MdlMessagesView_Factory create(Provider<MdlMessagesActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlMessagesActivity>>> pViewBindingActionProvider,
      Provider<Boolean> pShouldShowSendViewsProvider) {
    return new MdlMessagesView_Factory(pActivityProvider, pViewBindingActionProvider, pShouldShowSendViewsProvider);
  }

  public static MdlMessagesView newInstance(MdlMessagesActivity pActivity,
      Consumer<RodeoView<MdlMessagesActivity>> pViewBindingAction, boolean pShouldShowSendViews) {
    return new MdlMessagesView(pActivity, pViewBindingAction, pShouldShowSendViews);
  }
}
