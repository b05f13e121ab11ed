/*
 * Builds the object graph for the specialist-referral alert activity from one feature module. The
 * builder insists on that module and passes it to the constructor, which creates the only cached
 * dependency: a launch delegate wrapped so that this component returns one shared instance. inject
 * then builds a new chain: the view and controller feed the mediator, and the mediator feeds the
 * event delegate. It places that chain on the activity together with the layout id, display
 * metrics and subscription manager. Every other dependency is fetched from the module again each
 * time a helper runs.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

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

public final class DaggerMdlAlertForSpecialistDependencyFactory_Component implements MdlAlertForSpecialistDependencyFactory.Component {
  /**
   * Only feeds the launch delegate provider; it is created first in initialize so that it can be
   * passed in.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Every helper below calls into this module again on each use, so whether two results are the
   * same object is decided by the module.
   */
  private final MdlAlertForSpecialistDependencyFactory.Module module;

  private DaggerMdlAlertForSpecialistDependencyFactory_Component(MdlAlertForSpecialistDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view-binding action is derived from the module's activity and given to the view's
   * constructor.
   */
  private Consumer<RodeoView<MdlAlertForSpecialistActivity>> getConsumerOfRodeoViewOfMdlAlertForSpecialistActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view is created on every call, paired with its binding action.
   */
  private MdlAlertForSpecialistView getMdlAlertForSpecialistView() {
    return new MdlAlertForSpecialistView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlAlertForSpecialistActivity());
  }

  /**
   * The session is fetched first, and the patient center is derived from it.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAlertForSpecialistController getMdlAlertForSpecialistController() {
    return new MdlAlertForSpecialistController(getPatientCenter());
  }

  /**
   * The intent comes from the rodeo activity, which is looked up again here and separately for the
   * view.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * The after-consultation flag is read from the intent's extras by the module's provider method.
   */
  private boolean getMessageOrigin() {
    return module.provideMessageOrigin(getIntent());
  }

  /**
   * The launch delegate is the only argument taken from a cached provider; the view, controller,
   * subscription manager, flag and tracker are all obtained fresh.
   */
  private MdlAlertForSpecialistMediator getMdlAlertForSpecialistMediator() {
    return new MdlAlertForSpecialistMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAlertForSpecialistView(),
        getMdlAlertForSpecialistController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        getMessageOrigin(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAlertForSpecialistEventDelegate getMdlAlertForSpecialistEventDelegate() {
    return new MdlAlertForSpecialistEventDelegate(getMdlAlertForSpecialistMediator());
  }

  /**
   * The order matters because the launch delegate's factory takes the activity provider, and
   * DoubleCheck makes its first get() value the one used from then on.
   */
  private void initialize(final MdlAlertForSpecialistDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlAlertForSpecialistActivity instance) {
    injectMdlAlertForSpecialistActivity(instance);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is worked out from a newly built view, separate from the view held by the
    // mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAlertForSpecialistView());
  }

  /**
   * Each injection asks the module again, so the subscription manager set on the activity comes
   * from a different module call than the one given to the mediator.
   */
  private MdlAlertForSpecialistActivity injectMdlAlertForSpecialistActivity(
      MdlAlertForSpecialistActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAlertForSpecialistEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAlertForSpecialistDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAlertForSpecialistDependencyFactory.Module module) {
      // A null module is rejected here, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // This module is only checked for null and then dropped; the component never uses it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAlertForSpecialistDependencyFactory.Component build() {
      // build() fails unless the feature module was supplied through the method above.
      Preconditions.checkBuilderRequirement(module, MdlAlertForSpecialistDependencyFactory.Module.class);
      return new DaggerMdlAlertForSpecialistDependencyFactory_Component(module);
    }
  }
}
