/*
 * Builds MdlProviderProfileView for Dagger. get() takes one value from each of three providers,
 * the activity, the view binding action and Picasso, and passes them to the constructor in that
 * order. create only wraps the providers, and newInstance calls the constructor with values the
 * caller already has.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlProviderProfileView_Factory implements Factory<MdlProviderProfileView> {
  /**
   * Each provider is held and queried only when get() runs, not at construction.
   */
  private final Provider<MdlProviderProfileActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlProviderProfileActivity>>>
      mViewBindingActionProvider;

  private final Provider<Picasso> pPicassoProvider;

  public MdlProviderProfileView_Factory(
      Provider<MdlProviderProfileActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProviderProfileActivity>>> mViewBindingActionProvider,
      Provider<Picasso> pPicassoProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pPicassoProvider = pPicassoProvider;
  }

  @Override
  public MdlProviderProfileView get() {
    // Each call asks every provider again, so whether two views share an activity or Picasso
    // instance depends on the providers. The factory itself keeps no instance.
    return new MdlProviderProfileView(
        pActivityProvider.get(), mViewBindingActionProvider.get(), pPicassoProvider.get());
  }

  public static MdlProviderProfileView_Factory create(
      Provider<MdlProviderProfileActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProviderProfileActivity>>> mViewBindingActionProvider,
      Provider<Picasso> pPicassoProvider) {
    // This is the same as calling the constructor, and no provider is queried yet.
    return new MdlProviderProfileView_Factory(
        pActivityProvider, mViewBindingActionProvider, pPicassoProvider);
  }

  /** Proxies {@link MdlProviderProfileView#MdlProviderProfileView(MdlProviderProfileActivity,
   * Consumer, Picasso)}. */
  public static MdlProviderProfileView newInstance(
      MdlProviderProfileActivity pActivity,
      Consumer<RodeoView<MdlProviderProfileActivity>> pViewBindingAction,
      Picasso pPicasso) {
    // This skips the providers entirely, so the caller must pass the three values in constructor
    // order.
    return new MdlProviderProfileView(pActivity, pViewBindingAction, pPicasso);
  }
}
