/*
 * Creates MdlMyAccountView objects from the hosting MdlRodeoActivity and a consumer that performs
 * view binding. It reads them from two providers on each get(), or takes ready values via
 * newInstance.
 */
package com.raldafen.mdlcore.page.myaccount;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlMyAccountView_Factory implements Factory<MdlMyAccountView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  /**
   * Holds a provider of the action that receives the RodeoView, typed as a Consumer of RodeoView
   * over MdlRodeoActivity.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  public MdlMyAccountView_Factory(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlMyAccountView get() {
    // Asks both providers on each call, the activity first.
    return new MdlMyAccountView(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlMyAccountView_Factory create(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    // create only stores the two providers.
    return new MdlMyAccountView_Factory(activityProvider, viewBindingActionProvider);
  }

  public static MdlMyAccountView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlMyAccountView(activity, viewBindingAction);
  }
}
