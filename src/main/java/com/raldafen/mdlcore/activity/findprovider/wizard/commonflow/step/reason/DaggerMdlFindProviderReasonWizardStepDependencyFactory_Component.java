/*
 * Builds the object graph for the reason wizard step from one Module instance. inject() builds an
 * event delegate whose mediator gets a fresh view, a controller over the chief complaint center
 * for the session, a subscription manager, a permissioned action delegate, the analytics tracker,
 * and the cached launch delegate, coordinator and navigation actions. The actions come from the
 * Module's provideActions applied to the cached coordinator. The Builder demands the step Module
 * before build().
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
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
 * Component for MdlFindProviderReasonWizardStep. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate, coordinator and actions is cached.
 */
public final class DaggerMdlFindProviderReasonWizardStepDependencyFactory_Component implements MdlFindProviderReasonWizardStepDependencyFactory.Component {
  /**
   * Not cached: each get() asks the Module again; it feeds the launch delegate and coordinator
   * factories.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  /**
   * DoubleCheck keeps the first result, so provideActions runs only on the first get() and later
   * calls reuse what it returned.
   */
  private Provider<MdlFindProviderReasonNavigationActions> provideActionsProvider;

  private final MdlFindProviderReasonWizardStepDependencyFactory.Module module;

  private DaggerMdlFindProviderReasonWizardStepDependencyFactory_Component(MdlFindProviderReasonWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew for each view, asking the Module for the activity each time.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call; provideLayoutResourceId and the mediator each receive a different
   * instance.
   */
  private MdlFindProviderReasonWizardStepView getMdlFindProviderReasonWizardStepView() {
    return new MdlFindProviderReasonWizardStepView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  private MdlFindProviderReasonWizardStepController getMdlFindProviderReasonWizardStepController() {
    // Calls the Module method directly, with the session read from the Module, and creates a new
    // controller each time.
    return new MdlFindProviderReasonWizardStepController(
        module.providePatientChiefComplaintCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  private MdlFindProviderReasonWizardStepMediator getMdlFindProviderReasonWizardStepMediator() {
    // The permissioned action delegate is built for each mediator from the rodeo activity, the
    // cached launch delegate and a permission manager from the Module. Building the mediator also
    // makes the first get() on the actions provider, so any exception from provideActions surfaces
    // during inject.
    return new MdlFindProviderReasonWizardStepMediator(
        provideLaunchDelegateProvider.get(),
        getMdlFindProviderReasonWizardStepView(),
        getMdlFindProviderReasonWizardStepController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        provideCoordinatorProvider.get(),
        RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(
            module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(),
            RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module)),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        provideActionsProvider.get());
  }

  private MdlFindProviderReasonWizardStepEventDelegate getMdlFindProviderReasonWizardStepEventDelegate() {
    return new MdlFindProviderReasonWizardStepEventDelegate(
        getMdlFindProviderReasonWizardStepMediator());
  }

  /**
   * The activity provider is assigned before the two factories that take it; the actions lambda
   * reads provideCoordinatorProvider only when first called, after this method has set it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlFindProviderReasonWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  /**
   * Each call builds a new event delegate, mediator, view and controller for the target.
   */
  @Override
  public void inject(MdlFindProviderReasonWizardStep target) {
    injectMdlFindProviderReasonWizardStep(target);
  }

  /**
   * Passes a freshly built view to the layout factory; this component keeps no reference to it.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFindProviderReasonWizardStepView());
  }

  /**
   * Only the event delegate field is set; the mediator and everything under it are reached through
   * that delegate.
   */
  private MdlFindProviderReasonWizardStep injectMdlFindProviderReasonWizardStep(MdlFindProviderReasonWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFindProviderReasonWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlFindProviderReasonWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * Required: a null throws at once, and build() fails if this was never called.
     */
    public Builder module(MdlFindProviderReasonWizardStepDependencyFactory.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only the null check runs; the argument is kept nowhere, so this overload changes no
      // binding.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    /**
     * Each build() makes a new component with its own cached launch delegate, coordinator and
     * actions.
     */
    public MdlFindProviderReasonWizardStepDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlFindProviderReasonWizardStepDependencyFactory.Module.class);
      return new DaggerMdlFindProviderReasonWizardStepDependencyFactory_Component(module);
    }
  }
}
