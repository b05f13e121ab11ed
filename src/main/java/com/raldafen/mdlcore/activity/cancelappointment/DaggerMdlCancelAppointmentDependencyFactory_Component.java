/*
 * Builds the object graph for the cancel appointment screen and injects it into the activity.
 * inject creates the event delegate, which pulls in a mediator. The mediator combines the view, a
 * controller backed by patient and account centers from the session, the provider and patient id
 * read from the intent, a calendar event handler and a permissioned action delegate. initialize
 * sets up the launch delegate provider once, so the mediator and the permission delegate receive
 * the same launch delegate. provideLayoutResourceId builds its own view, separate from the
 * mediator's.
 */
package com.raldafen.mdlcore.activity.cancelappointment;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlCancelAppointmentActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlCancelAppointmentDependencyFactory_Component implements MdlCancelAppointmentDependencyFactory.Component {
  /**
   * Read only inside initialize, as the activity source for the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck-backed, so the two get() calls in getMdlCancelAppointmentMediator return one
   * launch delegate, shared by the mediator and its permission delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The single module instance; every provision method and the calendar, provider and patient id
   * lookups read from it.
   */
  private final MdlCancelAppointmentDependencyFactory.Module module;

  /**
   * Reached only from Builder.build, after the module requirement has been checked.
   */
  private DaggerMdlCancelAppointmentDependencyFactory_Component(MdlCancelAppointmentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Binding action for the view, built against the activity the module returns.
   */
  private Consumer<RodeoView<MdlCancelAppointmentActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Asks the module for the intent again on each call; one mediator build calls it twice, once for
   * the provider and once for the patient id.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Builds a new view on each call; the mediator and provideLayoutResourceId each get their own.
   */
  private MdlCancelAppointmentView getMdlCancelAppointmentView() {
    return new MdlCancelAppointmentView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * The session is requested separately for each center, and each center is built from that
   * session by the module.
   */
  private MdlCancelAppointmentController getMdlCancelAppointmentController() {
    return new MdlCancelAppointmentController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
        MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * Arguments follow the mediator's constructor order. The launch delegate is fetched twice,
   * directly and inside the permissioned action delegate, and both fetches return the cached
   * instance. The calendar handler is built from the module's calendar resolver.
   */
  private MdlCancelAppointmentMediator getMdlCancelAppointmentMediator() {
    return new MdlCancelAppointmentMediator(
        provideLaunchDelegateProvider.get(),
        getMdlCancelAppointmentView(),
        getMdlCancelAppointmentController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        module.provideProvider(getIntent()),
        module.providePatientId(getIntent()),
        module.provideCalendarEventHandler(module.provideCalendarResolver()),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(
            module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(),
            RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module)));
  }

  /**
   * Each call builds a fresh mediator, and with it a new view, controller and calendar handler.
   */
  private MdlCancelAppointmentEventDelegate getMdlCancelAppointmentEventDelegate() {
    return new MdlCancelAppointmentEventDelegate(
        getMdlCancelAppointmentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlCancelAppointmentDependencyFactory.Module moduleParam) {
    // Only the launch delegate needs a stored provider; everything else is built inline by the
    // getters.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlCancelAppointmentActivity target) {
    injectMdlCancelAppointmentActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a throwaway view only so the module can read its layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlCancelAppointmentView());
  }

  private MdlCancelAppointmentActivity injectMdlCancelAppointmentActivity(MdlCancelAppointmentActivity instance) {
    // Sets the event delegate first, then the layout id, display metrics and subscription manager;
    // apart from the launch delegate, each value is built anew here.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlCancelAppointmentEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlCancelAppointmentDependencyFactory.Module module;

    /**
     * Reached only through builder().
     */
    private Builder() {
    }

    public Builder module(MdlCancelAppointmentDependencyFactory.Module moduleParam) {
      // Rejects null straight away, so build can only fail when this method was never called.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlCancelAppointmentDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with a cancel appointment
      // Module.
      Preconditions.checkBuilderRequirement(module, MdlCancelAppointmentDependencyFactory.Module.class);
      return new DaggerMdlCancelAppointmentDependencyFactory_Component(module);
    }
  }
}
