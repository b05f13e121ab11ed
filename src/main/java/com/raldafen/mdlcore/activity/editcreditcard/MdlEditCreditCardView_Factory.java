/*
 * Dagger factory for MdlEditCreditCardView. It holds a provider for the activity and one for the
 * view-binding action. get asks both providers for a value and constructs a new view on each call.
 * create only wraps the two providers, and newInstance builds a view straight from values it is
 * given.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlEditCreditCardView_Factory implements Factory<MdlEditCreditCardView> {
  private final Provider<MdlEditCreditCardActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlEditCreditCardActivity>>> mViewBindingActionProvider;

  public MdlEditCreditCardView_Factory(
      Provider<MdlEditCreditCardActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlEditCreditCardActivity>>> mViewBindingActionProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
  }

  @Override
  public MdlEditCreditCardView get() {
    // Nothing is cached, so each call returns a separate view built from whatever the providers
    // hand out at that moment.
    return new MdlEditCreditCardView(pActivityProvider.get(), mViewBindingActionProvider.get());
  }

  public static MdlEditCreditCardView_Factory create(
      Provider<MdlEditCreditCardActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlEditCreditCardActivity>>> mViewBindingActionProvider) {
    return new MdlEditCreditCardView_Factory(pActivityProvider, mViewBindingActionProvider);
  }

  public static MdlEditCreditCardView newInstance(MdlEditCreditCardActivity pActivity,
      Consumer<RodeoView<MdlEditCreditCardActivity>> mViewBindingAction) {
    return new MdlEditCreditCardView(pActivity, mViewBindingAction);
  }
}
