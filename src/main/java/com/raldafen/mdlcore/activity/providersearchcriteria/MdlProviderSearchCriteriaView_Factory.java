/*
 * Builds MdlProviderSearchCriteriaView instances for Dagger from two Providers: one supplies the
 * activity and one supplies the view binding action. Every get call reads both providers and
 * constructs a new view, and this class keeps no instance. create wraps the providers in a
 * factory, and newInstance calls the constructor directly with ready values.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlProviderSearchCriteriaView_Factory implements Factory<MdlProviderSearchCriteriaView> {
  private final Provider<MdlProviderSearchCriteriaActivity> activityProvider;

  private final Provider<Consumer<RodeoView<MdlProviderSearchCriteriaActivity>>> viewBindingActionProvider;

  public MdlProviderSearchCriteriaView_Factory(
      Provider<MdlProviderSearchCriteriaActivity> activityProvider,
      Provider<Consumer<RodeoView<MdlProviderSearchCriteriaActivity>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlProviderSearchCriteriaView get() {
    // Each call fetches fresh values from both providers and returns a new view, with no caching
    // here.
    return newInstance(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlProviderSearchCriteriaView_Factory create(
      Provider<MdlProviderSearchCriteriaActivity> activityProvider,
      Provider<Consumer<RodeoView<MdlProviderSearchCriteriaActivity>>> viewBindingActionProvider) {
    return new MdlProviderSearchCriteriaView_Factory(activityProvider, viewBindingActionProvider);
  }

  /**
   * Lets callers that already hold the two arguments build the view without going through
   * Providers.
   */
  public static MdlProviderSearchCriteriaView newInstance(
      MdlProviderSearchCriteriaActivity activity,
      Consumer<RodeoView<MdlProviderSearchCriteriaActivity>> viewBindingAction) {
    return new MdlProviderSearchCriteriaView(activity, viewBindingAction);
  }
}
