/*
 * Builds the assessment result step's objects from one Module and injects the step. The step
 * receives only an event delegate. Behind it, the mediator gets a fresh view, a controller holding
 * a center made from the session, and the cached launch delegate, coordinator and result actions.
 * The coordinator comes from the shared session-wizard step factory, given the activity provider.
 * The module makes the actions from that coordinator, so the result step's actions go to it.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import android.app.Activity;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlBehavioralHealthAssessmentResultWizardStep. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate, coordinator and actions is cached.
 */
public final class DaggerMdlBehavioralHealthAssessmentResultWizardStepDependencyFactory_Component implements MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Component {
  /**
   * Not cached; each get() asks the module for the activity again. It is passed to both the
   * launch-delegate factory and the coordinator factory.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> provideCoordinatorProvider;

  /**
   * The coordinator as the result step sees it, made once by the module from the cached
   * coordinator.
   */
  private Provider<MdlBehavioralHealthAssessmentResultActions> provideActionsProvider;

  /**
   * Used by the per-call builders below, which call the module's provide methods directly.
   */
  private final MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module module;

  private DaggerMdlBehavioralHealthAssessmentResultWizardStepDependencyFactory_Component(MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Typed to MdlRodeoActivity<?> rather than the assessment activity, so the step's view is not
   * tied to one activity class.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call: one for the mediator and one for each provideLayoutResourceId() call.
   */
  private MdlBehavioralHealthAssessmentResultWizardStepView getMdlBehavioralHealthAssessmentResultWizardStepView() {
    return new MdlBehavioralHealthAssessmentResultWizardStepView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * Asks the module for a center on each call, passing the session the module provides.
   */
  private MdlBehavioralHealthAssessmentResultWizardStepController getMdlBehavioralHealthAssessmentResultWizardStepController() {
    return new MdlBehavioralHealthAssessmentResultWizardStepController(
        module.provideBehavioralHealthAssessmentCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * Mixes per-call parts (view, controller, subscription manager, tracker) with the three cached
   * ones, so every mediator this component makes shares one coordinator and one actions object.
   */
  private MdlBehavioralHealthAssessmentResultWizardStepMediator getMdlBehavioralHealthAssessmentResultWizardStepMediator() {
    return new MdlBehavioralHealthAssessmentResultWizardStepMediator(
        provideLaunchDelegateProvider.get(),
        getMdlBehavioralHealthAssessmentResultWizardStepView(),
        getMdlBehavioralHealthAssessmentResultWizardStepController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        provideCoordinatorProvider.get(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        provideActionsProvider.get());
  }

  private MdlBehavioralHealthAssessmentResultWizardStepEventDelegate getMdlBehavioralHealthAssessmentResultWizardStepEventDelegate() {
    return new MdlBehavioralHealthAssessmentResultWizardStepEventDelegate(
        getMdlBehavioralHealthAssessmentResultWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module moduleParam) {
    // Assigned first because the next two factories take it by value. The actions lambda reads
    // provideCoordinatorProvider only on get(), after initialize() has finished.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Built from the cached coordinator, so asking for the actions also creates the coordinator if
    // it does not exist yet.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlBehavioralHealthAssessmentResultWizardStep target) {
    injectMdlBehavioralHealthAssessmentResultWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view of its own just so the module can pick the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBehavioralHealthAssessmentResultWizardStepView());
  }

  private MdlBehavioralHealthAssessmentResultWizardStep injectMdlBehavioralHealthAssessmentResultWizardStep(MdlBehavioralHealthAssessmentResultWizardStep instance) {
    // The only member injected into the page; the layout id is not injected here but is available
    // through provideLayoutResourceId().
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBehavioralHealthAssessmentResultWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module moduleParam) {
      // A null module throws NullPointerException here rather than at build().
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only null-checked; the argument is then dropped.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException naming the Module class when module() was never called.
      Preconditions.checkBuilderRequirement(module, MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.Module.class);
      return new DaggerMdlBehavioralHealthAssessmentResultWizardStepDependencyFactory_Component(module);
    }
  }
}
