/*
 * Wires together the future-visit details page: it builds the event delegate the page receives,
 * and behind it a mediator that combines a launch delegate, a view, a controller, a subscription
 * manager, an analytics tracker, the appointment read from the launching intent, a calendar event
 * handler and a permissioned-action delegate. Apart from the launch delegate, each dependency is
 * obtained afresh from the module's static provide methods every time a getter runs. The launch
 * delegate is cached through DoubleCheck for the life of one component. A component comes from
 * builder(), which must be given the page module before build().
 */
package com.raldafen.mdlcore.page.futurevisitdetails;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideCalendarResolverFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.util.CalendarEventHandler;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlFutureVisitDetailsDependencyFactory_Component implements MdlFutureVisitDetailsDependencyFactory.Component {
  /**
   * Set once in the constructor and passed to every static provide call, so all getters draw from
   * the same module instance.
   */
  private final MdlFutureVisitDetailsDependencyFactory.Module module;

  /**
   * Used only to feed the launch-delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized by DoubleCheck, so within one component the mediator and the permissioned-action
   * delegate receive the same launch delegate instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The module is assigned before initialize, and initialize finishes before any getter can run;
   * several getters call provideLaunchDelegateProvider.get() and would hit null otherwise.
   */
  private DaggerMdlFutureVisitDetailsDependencyFactory_Component(MdlFutureVisitDetailsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view-binding action is derived from the activity the module supplies, asked for anew on
   * each call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Picasso getPicasso() {
    // The module's session is requested again here, and separately in the patient-center and
    // account-center getters.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * The intent is taken from the module's rodeo activity; it is the source from which the
   * appointment is read.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Asks the module to turn the intent into an appointment on every call, with no caching;
   * building one mediator calls this twice, once through the view and once directly.
   */
  private MdlPatientUpcomingAppointment getNamedMdlPatientUpcomingAppointment() {
    return MdlFutureVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory.providePatientAppointment(module, getIntent());
  }

  /**
   * Creates a new view on each call, so the view held by the mediator and the one built in
   * provideLayoutResourceId are separate objects.
   */
  private MdlFutureVisitDetailsView getMdlFutureVisitDetailsView() {
    return new MdlFutureVisitDetailsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getPicasso(), getNamedMdlPatientUpcomingAppointment());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlFutureVisitDetailsController getMdlFutureVisitDetailsController() {
    // The controller gets both centers, each derived from the module's session.
    return new MdlFutureVisitDetailsController(getPatientCenter(), getAccountCenter());
  }

  private CalendarEventHandler getCalendarEventHandler() {
    return RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory.provideCalendarEventHandler(module, RodeoDependencyFactory_Module_ProvideCalendarResolverFactory.provideCalendarResolver(module));
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Uses the memoized launch delegate, so this delegate and the mediator act through the same
    // launch delegate.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlFutureVisitDetailsMediator getMdlFutureVisitDetailsMediator() {
    // Arguments follow the mediator constructor's order: launch delegate, view, controller,
    // subscription manager, analytics tracker, appointment, calendar handler, permissioned-action
    // delegate.
    return new MdlFutureVisitDetailsMediator(provideLaunchDelegateProvider.get(), getMdlFutureVisitDetailsView(), getMdlFutureVisitDetailsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedMdlPatientUpcomingAppointment(), getCalendarEventHandler(), getRodeoPermissionedActionDelegate());
  }

  private MdlFutureVisitDetailsEventDelegate getMdlFutureVisitDetailsEventDelegate() {
    return new MdlFutureVisitDetailsEventDelegate(getMdlFutureVisitDetailsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlFutureVisitDetailsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Must follow the line above, because it captures provideActivityProvider; swapping the two
    // would hand the factory a null provider.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlFutureVisitDetailsPage page) {
    injectMdlFutureVisitDetailsPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFutureVisitDetailsView());
  }

  private MdlFutureVisitDetailsPage injectMdlFutureVisitDetailsPage(MdlFutureVisitDetailsPage instance) {
    // Sets only the page's rodeo event delegate member and returns the same instance it was given.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFutureVisitDetailsEventDelegate());
    return instance;
  }

  /**
   * Collects the page module; build() rejects a builder whose module was never set.
   */
  public static final class Builder {
    private MdlFutureVisitDetailsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlFutureVisitDetailsDependencyFactory.Module module) {
      // A null module fails immediately with NullPointerException instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is discarded, but a null one still throws.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlFutureVisitDetailsDependencyFactory.Component build() {
      // Throws IllegalStateException naming the module class when module(...) for the page module
      // was never called.
      Preconditions.checkBuilderRequirement(module, MdlFutureVisitDetailsDependencyFactory.Module.class);
      return new DaggerMdlFutureVisitDetailsDependencyFactory_Component(module);
    }
  }
}
