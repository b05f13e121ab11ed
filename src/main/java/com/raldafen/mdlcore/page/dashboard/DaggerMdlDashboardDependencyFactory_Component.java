/*
 * Assembles the dashboard from one module. inject gives the page an event delegate around a
 * mediator. The mediator is built from the launch delegate, a view, a controller, a subscription
 * manager, a permissioned-action delegate, an analytics tracker and a calendar event handler. The
 * view gets the activity, a binding action, a Picasso instance from the session and the
 * cancel-appointment flag read from the activity's intent. The controller gets patient and account
 * centers from the session plus the module's session center. Only the launch-delegate provider is
 * cached, and both the mediator and the permissioned-action delegate read it, so they act on one
 * delegate.
 */
package com.raldafen.mdlcore.page.dashboard;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlSessionCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.util.CalendarEventHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlDashboardDependencyFactory_Component implements MdlDashboardDependencyFactory.Component {
  /**
   * Given to every static provide call; fixed for the component's life.
   */
  private final MdlDashboardDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Read by both the mediator getter and the permissioned-action delegate getter.
   */
  private Provider<MdlDashboardLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlDashboardDependencyFactory_Component(MdlDashboardDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // A new binding action per call, built from the activity the module returns.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Picasso getPicasso() {
    // The session is fetched from the module again on each call, and Picasso is then obtained for
    // it.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private Intent getIntent() {
    // Takes the intent from the activity the module provides, at the moment of the call.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private boolean getNamedBoolean() {
    // Re-read on every view build. With the module's default, an intent lacking the extra gives
    // false, and one carrying true gives a view built with true.
    return MdlDashboardDependencyFactory_Module_ProvideIsCancelAppointmentFactory.provideIsCancelAppointment(module, getIntent());
  }

  private MdlDashboardView getMdlDashboardView() {
    // Argument order matches the view constructor: activity, binding action, Picasso, cancel flag.
    return new MdlDashboardView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getPicasso(), getNamedBoolean());
  }

  private PatientCenter getPatientCenter() {
    // Patient and account centers are both derived from the session supplied by the module.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSessionCenter getMdlSessionCenter() {
    // Comes from the module's own binding, not from the page session.
    return MdlDashboardDependencyFactory_Module_ProvideSessionManagerFactory.provideSessionManager(module);
  }

  private MdlDashboardController getMdlDashboardController() {
    // Order: patient center, account center, session center.
    return new MdlDashboardController(getPatientCenter(), getAccountCenter(), getMdlSessionCenter());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Receives the same cached launch delegate as the mediator, along with the activity and a
    // permission manager.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private CalendarEventHandler getCalendarEventHandler() {
    // A calendar resolver is built per call and wrapped by the handler.
    return RodeoDependencyFactory_Module_ProvideCalendarEventHandlerFactory.provideCalendarEventHandler(module, RodeoDependencyFactory_Module_ProvideCalendarResolverFactory.provideCalendarResolver(module));
  }

  private MdlDashboardMediator getMdlDashboardMediator() {
    // Seven arguments in constructor order; any change to the mediator's constructor has to be
    // mirrored here.
    return new MdlDashboardMediator(provideLaunchDelegateProvider.get(), getMdlDashboardView(), getMdlDashboardController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getCalendarEventHandler());
  }

  private MdlDashboardEventDelegate getMdlDashboardEventDelegate() {
    // The event delegate only wraps the mediator built just above.
    return new MdlDashboardEventDelegate(getMdlDashboardMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlDashboardDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Must follow the previous line, since the launch-delegate factory captures the activity
    // provider field.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlDashboardPage page) {
    injectMdlDashboardPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a full extra view, including an intent read and a Picasso request, only to look up
    // the layout.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlDashboardView());
  }

  private MdlDashboardPage injectMdlDashboardPage(MdlDashboardPage instance) {
    // Replaces the page's event delegate. Each inject builds a fresh mediator chain around the
    // cached launch delegate.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlDashboardEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlDashboardDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlDashboardDependencyFactory.Module module) {
      // Rejects a null module immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlDashboardDependencyFactory.Component build() {
      // build without a module throws IllegalStateException.
      Preconditions.checkBuilderRequirement(module, MdlDashboardDependencyFactory.Module.class);
      return new DaggerMdlDashboardDependencyFactory_Component(module);
    }
  }
}
