/*
 * Assembles the assessment activity's objects from one Module and injects them into the activity.
 * The providers set up in initialize() hold the objects that must be shared. Everything reached
 * through the private get methods is built anew on each call, so each inject() produces a new
 * event delegate, mediator, view and controller. Data flows from the launching intent into the
 * wizard payload, from the payload and navigator into the coordinator, and from the coordinator
 * into both the mediator and the activity. The component must be made through builder(), which
 * requires the assessment Module.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator.MdlBehavioralHealthAssessmentCoordinator;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.coordinator.MdlBehavioralHealthAssessmentNavigator;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for the MdlBehavioralHealthAssessment wizard activity. The launch delegate, the navigator and the coordinator
 * are scoped to the component, so the activity, its mediator and every step share one coordinator.
 */
public final class DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component implements MdlBehavioralHealthAssessmentDependencyFactory.Component {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the module for the activity again.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<MdlBehavioralHealthAssessmentNavigator> navigatorProvider;

  private Provider<MdlBehavioralHealthAssessmentCoordinator> coordinatorProvider;

  /**
   * The coordinator in the form the mediator takes, made by the module from the cached
   * coordinator.
   */
  private Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> provideCoordinatorProvider;

  /**
   * Kept for the per-call builders, which call the module's provide methods directly rather than
   * through providers.
   */
  private final MdlBehavioralHealthAssessmentDependencyFactory.Module module;

  private DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component(MdlBehavioralHealthAssessmentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new binding action is made per view, from the module's activity.
   */
  private Consumer<RodeoView<MdlBehavioralHealthAssessmentActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Read from the rodeo activity only when the coordinator is first created, since that is its
   * sole use here.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Called twice per inject(): once for the mediator and once just to read the layout id, so two
   * view instances are built.
   */
  private MdlBehavioralHealthAssessmentView getMdlBehavioralHealthAssessmentView() {
    return new MdlBehavioralHealthAssessmentView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * Gets a new controller and subscription manager per call but the cached launch delegate and
   * coordinator, so it shares the coordinator the activity holds.
   */
  private MdlBehavioralHealthAssessmentMediator getMdlBehavioralHealthAssessmentMediator() {
    return new MdlBehavioralHealthAssessmentMediator(
        provideLaunchDelegateProvider.get(),
        getMdlBehavioralHealthAssessmentView(),
        new MdlBehavioralHealthAssessmentController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        provideCoordinatorProvider.get());
  }

  private MdlBehavioralHealthAssessmentEventDelegate getMdlBehavioralHealthAssessmentEventDelegate() {
    return new MdlBehavioralHealthAssessmentEventDelegate(getMdlBehavioralHealthAssessmentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlBehavioralHealthAssessmentDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch-delegate factory takes provideActivityProvider by value, so that field must be
    // assigned first. The lambdas that follow read their fields only on get(), after initialize()
    // has finished.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlBehavioralHealthAssessmentNavigator(provideLaunchDelegateProvider.get()));
    // Cached, so the payload is parsed from the intent once, the first time the coordinator is
    // needed, and the navigator gets the same launch delegate as the mediator.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlBehavioralHealthAssessmentCoordinator(
                navigatorProvider.get(),
                module.provideWizardPayload(getIntent())));
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlBehavioralHealthAssessmentActivity target) {
    injectMdlBehavioralHealthAssessmentActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view of its own just to ask the module for its layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBehavioralHealthAssessmentView());
  }

  private MdlBehavioralHealthAssessmentActivity injectMdlBehavioralHealthAssessmentActivity(MdlBehavioralHealthAssessmentActivity instance) {
    // The event delegate goes first: building it builds the mediator, which creates the
    // coordinator and parses the payload before the layout id is read.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBehavioralHealthAssessmentEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // Same instance the mediator's FwfCoordinator came from, because coordinatorProvider caches
    // it.
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlBehavioralHealthAssessmentDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlBehavioralHealthAssessmentDependencyFactory.Module moduleParam) {
      // A null module throws NullPointerException here rather than at build().
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only checked for null; the argument is then dropped.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlBehavioralHealthAssessmentDependencyFactory.Component build() {
      // Throws IllegalStateException naming the Module class when module() was never called.
      Preconditions.checkBuilderRequirement(module, MdlBehavioralHealthAssessmentDependencyFactory.Module.class);
      return new DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component(module);
    }
  }
}
