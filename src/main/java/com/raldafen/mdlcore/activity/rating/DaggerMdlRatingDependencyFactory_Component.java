/*
 * Wires one rating activity to its event delegate, mediator, view and controller. The builder
 * requires the module, and the constructor memoizes only the activity provider and the launch
 * delegate, so every other object is built anew each time its getter runs. The mediator receives
 * the shared launch delegate, a view, a controller backed by the session's PatientCenter, the
 * subscription manager, the analytics tracker and the appointment id read from the activity's
 * intent.
 */
package com.raldafen.mdlcore.activity.rating;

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

public final class DaggerMdlRatingDependencyFactory_Component implements MdlRatingDependencyFactory.Component {
  /**
   * Holds the activity and session that every unmemoized provision reads; assigned once in the
   * constructor.
   */
  private final MdlRatingDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Only build() calls this, after the module has been checked, so module is never null here.
   */
  private DaggerMdlRatingDependencyFactory_Component(MdlRatingDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRatingActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call, so injection creates one view for the mediator and another for the
   * layout id.
   */
  private MdlRatingView getMdlRatingView() {
    return new MdlRatingView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * Derives the PatientCenter from the module's session on each call; no instance is kept.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlRatingController getMdlRatingController() {
    return new MdlRatingController(getPatientCenter());
  }

  /**
   * Fetched anew on each call from the rodeo activity the module holds.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Example: an intent with APPOINTMENT_ID 42 yields 42, and an intent without that extra yields
   * the default of 0.
   */
  private int getNamedInteger() {
    return module.provideAppointmentId(getIntent());
  }

  private MdlRatingMediator getMdlRatingMediator() {
    // The last argument is the named APPOINTMENT_ID integer; the launch delegate is the one
    // memoized instance.
    return new MdlRatingMediator(provideLaunchDelegateProvider.get(), getMdlRatingView(), getMdlRatingController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedInteger());
  }

  private MdlRatingEventDelegate getMdlRatingEventDelegate() {
    return new MdlRatingEventDelegate(getMdlRatingMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlRatingDependencyFactory.Module moduleParam) {
    // The launch-delegate factory takes provideActivityProvider's value when created, so that
    // provider must be assigned first.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlRatingActivity target) {
    injectMdlRatingActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just to hand to the module, which returns the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlRatingView());
  }

  /**
   * Sets only the four RodeoActivity members; the event delegate comes first and builds the
   * mediator chain.
   */
  private MdlRatingActivity injectMdlRatingActivity(MdlRatingActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlRatingEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlRatingDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlRatingDependencyFactory.Module module) {
      // A null module fails here with a NullPointerException, before build() runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Only checks for null; the argument is dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlRatingDependencyFactory.Component build() {
      // Throws IllegalStateException if the rating module was never passed to module().
      Preconditions.checkBuilderRequirement(module, MdlRatingDependencyFactory.Module.class);
      return new DaggerMdlRatingDependencyFactory_Component(module);
    }
  }
}
