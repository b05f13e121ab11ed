/*
 * Dagger factory for MdlPrimeMarketplaceWebViewView built from an activity provider and a
 * view-binding-action provider, following the same shape as MdlPharmacyView_Factory. get resolves
 * both providers and constructs a new view, create wraps the providers, and newInstance accepts
 * ready values.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPrimeMarketplaceWebViewView_Factory implements Factory<MdlPrimeMarketplaceWebViewView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  public MdlPrimeMarketplaceWebViewView_Factory(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlPrimeMarketplaceWebViewView get() {
    // A new view object results from every call, and the factory keeps no reference to it. Any
    // sharing of the activity or binding action comes only from the two providers.
    return new MdlPrimeMarketplaceWebViewView(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlPrimeMarketplaceWebViewView_Factory create(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    return new MdlPrimeMarketplaceWebViewView_Factory(activityProvider, viewBindingActionProvider);
  }

  public static MdlPrimeMarketplaceWebViewView newInstance(
      MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlPrimeMarketplaceWebViewView(activity, viewBindingAction);
  }
}
