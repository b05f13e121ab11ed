/*
 * Dagger component that wires the insurance-provider step. Injecting the step builds an event
 * delegate around a mediator. The mediator gets a fresh view, a fresh controller over the module's
 * insurance center, and the launch delegate, coordinator and actions, each cached by DoubleCheck
 * after it is first created. initialize, run from the private constructor, sets up those
 * providers; everything else is made on demand from the one held Module. Builder.build refuses to
 * run without that Module.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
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
 * Component for MdlFindProviderInsuranceProviderWizardStep. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate, coordinator and actions is cached.
 */
public final class DaggerMdlFindProviderInsuranceProviderWizardStepDependencyFactory_Component implements MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Component {
  /**
   * Kept uncached; it feeds the launch-delegate and coordinator factories.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  private Provider<MdlFindProviderInsuranceProviderActions> provideActionsProvider;

  /**
   * Final and set once in the constructor; each direct call below reads from it.
   */
  private final MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module module;

  private DaggerMdlFindProviderInsuranceProviderWizardStepDependencyFactory_Component(MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  /**
   * The only way to construct the component, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new binding Consumer on each call, from the module and the activity it provides.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call gives a separate view instance, so the mediator and provideLayoutResourceId never
   * share one.
   */
  private MdlFindProviderInsuranceProviderWizardStepView getMdlFindProviderInsuranceProviderWizardStepView() {
    return new MdlFindProviderInsuranceProviderWizardStepView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * The insurance center is provided by the step's Module for the module's session, and a new
   * controller is built on each call.
   */
  private MdlFindProviderInsuranceProviderWizardStepController getMdlFindProviderInsuranceProviderWizardStepController() {
    return new MdlFindProviderInsuranceProviderWizardStepController(
        module.provideInsuranceCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * The cached bindings are shared by every mediator this component builds; the view and
   * controller are not.
   */
  private MdlFindProviderInsuranceProviderWizardStepMediator getMdlFindProviderInsuranceProviderWizardStepMediator() {
    return new MdlFindProviderInsuranceProviderWizardStepMediator(
        provideLaunchDelegateProvider.get(),
        getMdlFindProviderInsuranceProviderWizardStepView(),
        getMdlFindProviderInsuranceProviderWizardStepController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        provideCoordinatorProvider.get(),
        provideActionsProvider.get());
  }

  /**
   * Makes a new event delegate on each call, wrapping a new mediator.
   */
  private MdlFindProviderInsuranceProviderWizardStepEventDelegate getMdlFindProviderInsuranceProviderWizardStepEventDelegate() {
    return new MdlFindProviderInsuranceProviderWizardStepEventDelegate(
        getMdlFindProviderInsuranceProviderWizardStepMediator());
  }

  /**
   * Order matters: the activity provider is assigned before the factories that capture it. The
   * actions lambda reads provideCoordinatorProvider only at its first get, during injection, so
   * the coordinator type check in the Module runs then. DoubleCheck returns that same actions
   * object afterwards, and a thrown failure is not cached.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  /**
   * Sets the event delegate on the step; each call rebuilds the delegate, mediator, view and
   * controller.
   */
  @Override
  public void inject(MdlFindProviderInsuranceProviderWizardStep target) {
    injectMdlFindProviderInsuranceProviderWizardStep(target);
  }

  /**
   * Passes a new view, distinct from the mediator's, to the module's layout-id provider.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFindProviderInsuranceProviderWizardStepView());
  }

  /**
   * Returns the same instance it was given.
   */
  private MdlFindProviderInsuranceProviderWizardStep injectMdlFindProviderInsuranceProviderWizardStep(MdlFindProviderInsuranceProviderWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFindProviderInsuranceProviderWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null Module throws NullPointerException immediately.
     */
    public Builder module(MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only the null check runs; nothing is kept.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    /**
     * Fails with IllegalStateException when no step Module was given.
     */
    public MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlFindProviderInsuranceProviderWizardStepDependencyFactory.Module.class);
      return new DaggerMdlFindProviderInsuranceProviderWizardStepDependencyFactory_Component(module);
    }
  }
}
