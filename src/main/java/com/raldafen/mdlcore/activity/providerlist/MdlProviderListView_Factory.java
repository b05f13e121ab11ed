/*
 * Builds MdlProviderListView instances for Dagger. The constructor stores four providers. Each
 * get() call pulls a value from every provider and passes them to newInstance, which calls the
 * view's constructor directly. create() is the static way to build the factory, and newInstance
 * lets a component build the view without any factory object.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlProviderListView_Factory implements Factory<MdlProviderListView> {
  private final Provider<MdlProviderListActivity> pActivityProvider;

  private final Provider<Consumer<RodeoView<MdlProviderListActivity>>> mViewBindingActionProvider;

  /**
   * This provider's boxed Integer is auto-unboxed into newInstance's int parameter, so a provider
   * that returns null makes get() throw NullPointerException.
   */
  private final Provider<Integer> pPageSizeProvider;

  private final Provider<Picasso> pPicassoProvider;

  public MdlProviderListView_Factory(Provider<MdlProviderListActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProviderListActivity>>> mViewBindingActionProvider,
      Provider<Integer> pPageSizeProvider, Provider<Picasso> pPicassoProvider) {
    this.pActivityProvider = pActivityProvider;
    this.mViewBindingActionProvider = mViewBindingActionProvider;
    this.pPageSizeProvider = pPageSizeProvider;
    this.pPicassoProvider = pPicassoProvider;
  }

  @Override
  public MdlProviderListView get() {
    return newInstance(pActivityProvider.get(), mViewBindingActionProvider.get(), pPageSizeProvider.get(), pPicassoProvider.get());
  }

  public static MdlProviderListView_Factory create(
      Provider<MdlProviderListActivity> pActivityProvider,
      Provider<Consumer<RodeoView<MdlProviderListActivity>>> mViewBindingActionProvider,
      Provider<Integer> pPageSizeProvider, Provider<Picasso> pPicassoProvider) {
    return new MdlProviderListView_Factory(pActivityProvider, mViewBindingActionProvider, pPageSizeProvider, pPicassoProvider);
  }

  public static MdlProviderListView newInstance(MdlProviderListActivity pActivity,
      Consumer<RodeoView<MdlProviderListActivity>> mViewBindingAction, int pPageSize,
      Picasso pPicasso) {
    return new MdlProviderListView(pActivity, mViewBindingAction, pPageSize, pPicasso);
  }
}
