/*
 * Dagger factory for MdlPharmacyView that keeps providers for the activity and the view-binding
 * action. get constructs a brand-new view on every call and keeps no instance. create wraps the
 * two providers, while newInstance skips providers and takes ready values.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlPharmacyView_Factory implements Factory<MdlPharmacyView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  public MdlPharmacyView_Factory(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlPharmacyView get() {
    // Both providers are queried on each get, so whether views share an activity or binding action
    // depends entirely on how those providers were built.
    return new MdlPharmacyView(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlPharmacyView_Factory create(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    return new MdlPharmacyView_Factory(activityProvider, viewBindingActionProvider);
  }

  public static MdlPharmacyView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlPharmacyView(activity, viewBindingAction);
  }
}
