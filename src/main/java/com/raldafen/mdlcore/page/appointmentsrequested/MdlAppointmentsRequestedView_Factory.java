/*
 * Produces MdlAppointmentsRequestedView objects for Dagger from two providers: one for the Rodeo
 * activity the view belongs to, and one for the Consumer action that binds a RodeoView of that
 * activity. get resolves both and forwards them to newInstance, which calls the view constructor.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlAppointmentsRequestedView_Factory implements Factory<MdlAppointmentsRequestedView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  public MdlAppointmentsRequestedView_Factory(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
  }

  @Override
  public MdlAppointmentsRequestedView get() {
    // The activity is resolved before the binding action, and both come fresh from their providers
    // on each call.
    return newInstance(activityProvider.get(), viewBindingActionProvider.get());
  }

  public static MdlAppointmentsRequestedView_Factory create(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider) {
    return new MdlAppointmentsRequestedView_Factory(activityProvider, viewBindingActionProvider);
  }

  public static MdlAppointmentsRequestedView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    return new MdlAppointmentsRequestedView(activity, viewBindingAction);
  }
}
