/*
 * Supplies MdlDashboardView instances through Dagger's Factory interface. Get reads the activity,
 * the view-binding consumer, the Picasso instance and the cancel-appointment flag from their
 * providers on every call and builds a new view from them. newInstance builds one from values that
 * are already resolved.
 */
package com.raldafen.mdlcore.page.dashboard;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlDashboardView_Factory
    implements Factory<MdlDashboardView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The flag comes boxed from its provider, while newInstance takes a primitive boolean.
   */
  private final Provider<Boolean> isCancelAppointmentProvider;

  public MdlDashboardView_Factory(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider,
      Provider<Picasso> picassoProvider, Provider<Boolean> isCancelAppointmentProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
    this.picassoProvider = picassoProvider;
    this.isCancelAppointmentProvider = isCancelAppointmentProvider;
  }

  @Override
  public MdlDashboardView get() {
    // A new view on each call; the four providers are read in constructor order.
    return new MdlDashboardView(activityProvider.get(), viewBindingActionProvider.get(), picassoProvider.get(), isCancelAppointmentProvider.get());
  }

  public static MdlDashboardView_Factory create(
      Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider,
      Provider<Picasso> picassoProvider, Provider<Boolean> isCancelAppointmentProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new MdlDashboardView_Factory(activityProvider, viewBindingActionProvider, picassoProvider, isCancelAppointmentProvider);
  }

  public static MdlDashboardView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction, Picasso picasso,
      boolean isCancelAppointment) {
    return new MdlDashboardView(activity, viewBindingAction, picasso, isCancelAppointment);
  }
}
