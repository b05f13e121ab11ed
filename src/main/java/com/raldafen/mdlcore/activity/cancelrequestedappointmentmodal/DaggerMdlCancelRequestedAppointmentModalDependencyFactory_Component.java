/*
 * Wires the cancel-requested-appointment modal for injection. inject() hands the activity an event
 * delegate that wraps a mediator. The mediator receives the modal view, a controller built on the
 * session's patient center, the launch delegate, an Rx subscription manager, an analytics tracker
 * and the appointment ID read from the launching intent. Apart from the launch delegate, every
 * getter constructs new objects on each call, so two inject() calls on one component yield two
 * mediators that share one launch delegate. A component can only be obtained from Builder.build(),
 * and module(...) must be called first.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlCancelRequestedAppointmentModalActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlCancelRequestedAppointmentModalDependencyFactory_Component implements MdlCancelRequestedAppointmentModalDependencyFactory.Component {
  /**
   * The launch-delegate factory in initialize() is the only reader of this provider; the other
   * getters call the static provideActivity directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck creates the launch delegate on the first get() and returns that same instance on
   * every later call on this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Assigned in the constructor before initialize() runs. Every getter below passes it to the
   * static factory methods.
   */
  private final MdlCancelRequestedAppointmentModalDependencyFactory.Module module;

  private DaggerMdlCancelRequestedAppointmentModalDependencyFactory_Component(MdlCancelRequestedAppointmentModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on each call from the module's plain Activity, then passed to the view constructor
   * alongside the typed rodeo activity.
   */
  private Consumer<RodeoView<MdlCancelRequestedAppointmentModalActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Taken from the module's rodeo activity at call time. The mediator reads the appointment ID
   * from it through module.providerAppointmentId.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlCancelRequestedAppointmentModalView getMdlCancelRequestedAppointmentModalView() {
    return new MdlCancelRequestedAppointmentModalView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * The session and its patient center are looked up from the module again on every call, so each
   * new controller gets whatever the module returns at that moment.
   */
  private MdlCancelRequestedAppointmentModalController getMdlCancelRequestedAppointmentModalController() {
    return new MdlCancelRequestedAppointmentModalController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * The launch delegate argument is evaluated first, so building the first mediator is what
   * creates the cached delegate. The view and controller passed alongside it are new objects each
   * time.
   */
  private MdlCancelRequestedAppointmentModalMediator getMdlCancelRequestedAppointmentModalMediator() {
    return new MdlCancelRequestedAppointmentModalMediator(
        provideLaunchDelegateProvider.get(),
        getMdlCancelRequestedAppointmentModalView(),
        getMdlCancelRequestedAppointmentModalController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        module.providerAppointmentId(getIntent()));
  }

  private MdlCancelRequestedAppointmentModalEventDelegate getMdlCancelRequestedAppointmentModalEventDelegate() {
    return new MdlCancelRequestedAppointmentModalEventDelegate(
        getMdlCancelRequestedAppointmentModalMediator());
  }

  /**
   * Order matters here: the launch-delegate factory receives the activity provider field's current
   * value when it is created, so assigning it before that field would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlCancelRequestedAppointmentModalDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlCancelRequestedAppointmentModalActivity target) {
    injectMdlCancelRequestedAppointmentModalActivity(target);
  }

  /**
   * Constructs a separate view of its own to derive the layout ID; it is not the view held by the
   * mediator.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlCancelRequestedAppointmentModalView());
  }

  /**
   * Steps run in this order: the event delegate, which creates the mediator and, on first use, the
   * launch delegate; then the layout resource ID; then display metrics; then the subscription
   * manager. Each value is looked up from the module on the spot, and nothing apart from the
   * launch delegate is cached.
   */
  private MdlCancelRequestedAppointmentModalActivity injectMdlCancelRequestedAppointmentModalActivity(MdlCancelRequestedAppointmentModalActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlCancelRequestedAppointmentModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the one required module; the deprecated overload keeps nothing.
   */
  public static final class Builder {
    private MdlCancelRequestedAppointmentModalDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlCancelRequestedAppointmentModalDependencyFactory.Module moduleParam) {
      // A null module throws NullPointerException here, immediately, rather than later at build().
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Throws on null even though the argument is discarded afterwards.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlCancelRequestedAppointmentModalDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called. Each build() makes a new
      // component, so components never share a launch delegate.
      Preconditions.checkBuilderRequirement(module, MdlCancelRequestedAppointmentModalDependencyFactory.Module.class);
      return new DaggerMdlCancelRequestedAppointmentModalDependencyFactory_Component(module);
    }
  }
}
