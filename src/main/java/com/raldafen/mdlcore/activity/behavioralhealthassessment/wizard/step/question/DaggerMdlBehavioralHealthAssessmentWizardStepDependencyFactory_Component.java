/*
 * Wires one behavioral health assessment wizard step page from a single module: inject builds an
 * event delegate around a mediator, which in turn receives the launch delegate, a step view, a
 * controller over the assessment center, an Rx subscription manager, the wizard coordinator, an
 * analytics tracker and the question actions. The launch delegate, coordinator and actions come
 * from double-checked providers, so each is created once per component and shared. The view,
 * controller, mediator and event delegate are rebuilt on each request. The providers are set up
 * once in the constructor, and the builder refuses to build without the module.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlBehavioralHealthAssessmentWizardStepDependencyFactory_Component implements MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Component {
  /**
   * Kept so the unscoped getters below can call the module's provide methods directly on each
   * request.
   */
  private final MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module module;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>> provideCoordinatorProvider;

  private Provider<MdlBehavioralHealthAssessmentQuestionActions> provideActionsProvider;

  private DaggerMdlBehavioralHealthAssessmentWizardStepDependencyFactory_Component(
      MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module moduleParam) {
    module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Built after the activity provider because it takes that provider as input; DoubleCheck
    // memoizes the result, so every get returns the same launch delegate.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    // The single memoized coordinator here is the same object the actions provider below casts and
    // returns, so the mediator's coordinator and actions arguments are one instance.
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Must follow the coordinator provider it depends on; the module's type check runs on the
    // first get, so a coordinator lacking the actions interface throws IllegalArgumentException
    // when the first page is injected, not here.
    this.provideActionsProvider = DoubleCheck.provider(MdlBehavioralHealthAssessmentWizardStepDependencyFactory_Module_ProvideActionsFactory.create(moduleParam, provideCoordinatorProvider));
  }

  @Override
  public void inject(MdlBehavioralHealthAssessmentWizardStep page) {
    injectMdlBehavioralHealthAssessmentWizardStep(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a fresh view just to derive the layout id; it is a separate instance from the view
    // handed to the mediator during injection.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBehavioralHealthAssessmentWizardStepView());
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Asks the module for the activity directly instead of through the stored provider; that
    // provider is not memoized, so both routes call the module's method each time.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlBehavioralHealthAssessmentWizardStepView getMdlBehavioralHealthAssessmentWizardStepView() {
    return new MdlBehavioralHealthAssessmentWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory.provideBehavioralHealthAssessmentCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlBehavioralHealthAssessmentWizardStepController getMdlBehavioralHealthAssessmentWizardStepController() {
    return new MdlBehavioralHealthAssessmentWizardStepController(getBehavioralHealthAssessmentCenter());
  }

  private MdlBehavioralHealthAssessmentWizardStepMediator getMdlBehavioralHealthAssessmentWizardStepMediator() {
    // Argument order must match the mediator's constructor; the three provider gets return the
    // shared scoped instances, while every other argument is created or fetched from the module on
    // this call.
    return new MdlBehavioralHealthAssessmentWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlBehavioralHealthAssessmentWizardStepView(), getMdlBehavioralHealthAssessmentWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlBehavioralHealthAssessmentWizardStepEventDelegate getMdlBehavioralHealthAssessmentWizardStepEventDelegate() {
    return new MdlBehavioralHealthAssessmentWizardStepEventDelegate(getMdlBehavioralHealthAssessmentWizardStepMediator());
  }

  private MdlBehavioralHealthAssessmentWizardStep injectMdlBehavioralHealthAssessmentWizardStep(
      MdlBehavioralHealthAssessmentWizardStep instance) {
    // Only the event delegate field inherited from the page base class is set; the page passed in
    // is returned otherwise unchanged.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBehavioralHealthAssessmentWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(
        MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module moduleParam) {
      // Rejects null at once; if this method is never called, build catches the missing module
      // instead.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactorymoduleParam) {
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactorymoduleParam);
      return this;
    }

    public MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Component build() {
      // Throws if module was never set, since every provider and getter reads from it.
      Preconditions.checkBuilderRequirement(module, MdlBehavioralHealthAssessmentWizardStepDependencyFactory.Module.class);
      return new DaggerMdlBehavioralHealthAssessmentWizardStepDependencyFactory_Component(module);
    }
  }
}
