/*
 * Produces MdlFutureVisitDetailsView instances from the hosting activity, a view-binding action, a
 * Picasso image loader and the appointment, either through providers in get() or from ready values
 * in newInstance.
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlFutureVisitDetailsView_Factory implements Factory<MdlFutureVisitDetailsView> {
  private final Provider<MdlRodeoActivity<?>> activityProvider;

  /**
   * A Consumer that accepts a RodeoView of the activity; the component derives it from the
   * module's activity.
   */
  private final Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MdlPatientUpcomingAppointment> appointmentProvider;

  public MdlFutureVisitDetailsView_Factory(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider,
      Provider<Picasso> picassoProvider,
      Provider<MdlPatientUpcomingAppointment> appointmentProvider) {
    this.activityProvider = activityProvider;
    this.viewBindingActionProvider = viewBindingActionProvider;
    this.picassoProvider = picassoProvider;
    this.appointmentProvider = appointmentProvider;
  }

  @Override
  public MdlFutureVisitDetailsView get() {
    // Resolves all four providers on each call and returns a new view; the factory holds no view
    // instance.
    return new MdlFutureVisitDetailsView(activityProvider.get(), viewBindingActionProvider.get(), picassoProvider.get(), appointmentProvider.get());
  }

  public static MdlFutureVisitDetailsView_Factory create(Provider<MdlRodeoActivity<?>> activityProvider,
      Provider<Consumer<RodeoView<MdlRodeoActivity<?>>>> viewBindingActionProvider,
      Provider<Picasso> picassoProvider,
      Provider<MdlPatientUpcomingAppointment> appointmentProvider) {
    return new MdlFutureVisitDetailsView_Factory(activityProvider, viewBindingActionProvider, picassoProvider, appointmentProvider);
  }

  public static MdlFutureVisitDetailsView newInstance(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction, Picasso picasso,
      MdlPatientUpcomingAppointment appointment) {
    // Calls the view constructor directly with the given values, bypassing the providers.
    return new MdlFutureVisitDetailsView(activity, viewBindingAction, picasso, appointment);
  }
}
