/*
 * Builds the object graph for the dependent benefit provider step in the same shape as the first
 * step's component: the step gets an event delegate around a mediator assembled from a fresh view
 * and controller plus a launch delegate, coordinator and actions cached once per component. Unlike
 * the first step, the mediator here also receives an analytics event tracker, taken from the
 * module each time a mediator is built. provideActions returns the coordinator itself, so the
 * mediator's coordinator and actions are one object. The builder requires the step's module, and
 * build fails without it.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import android.app.Activity;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlBenefitProviderDependentWizardStepDependencyFactory_Component implements MdlBenefitProviderDependentWizardStepDependencyFactory.Component {
  /**
   * Source of every binding; the getters below call its provider methods directly.
   */
  private final MdlBenefitProviderDependentWizardStepDependencyFactory.Module module;

  /**
   * Not cached; it only serves as input to the cached providers built in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> provideCoordinatorProvider;

  private Provider<MdlBenefitProviderDependentActions> provideActionsProvider;

  private DaggerMdlBenefitProviderDependentWizardStepDependencyFactory_Component(MdlBenefitProviderDependentWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    // Fetches the activity straight from the module on every call.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlBenefitProviderDependentWizardStepView getMdlBenefitProviderDependentWizardStepView() {
    // Each call creates a separate view, so the layout lookup and injection never share one.
    return new MdlBenefitProviderDependentWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlBenefitProviderDependentWizardStepController getMdlBenefitProviderDependentWizardStepController() {
    // The controller is built on the module's registration center.
    return new MdlBenefitProviderDependentWizardStepController(MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory.provideRegistrationCenter(module));
  }

  private MdlBenefitProviderDependentWizardStepMediator getMdlBenefitProviderDependentWizardStepMediator() {
    // The tracker is requested anew for each mediator, while the launch delegate, coordinator and
    // actions come from the cached providers and are the same for every mediator this component
    // builds.
    return new MdlBenefitProviderDependentWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlBenefitProviderDependentWizardStepView(), getMdlBenefitProviderDependentWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideCoordinatorProvider.get(), provideActionsProvider.get());
  }

  private MdlBenefitProviderDependentWizardStepEventDelegate getMdlBenefitProviderDependentWizardStepEventDelegate() {
    return new MdlBenefitProviderDependentWizardStepEventDelegate(getMdlBenefitProviderDependentWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlBenefitProviderDependentWizardStepDependencyFactory.Module moduleParam) {
    // Assigned before the two providers that take it as input.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // The coordinator is fetched when actions are first needed, and provideActions either returns
    // it cast or throws; DoubleCheck keeps the result for the component's lifetime.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlBenefitProviderDependentWizardStep target) {
    // Creates the delegate and, through it, this step's mediator, view and controller.
    injectMdlBenefitProviderDependentWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Uses a view made only for this lookup, not the one the mediator gets.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBenefitProviderDependentWizardStepView());
  }

  private MdlBenefitProviderDependentWizardStep injectMdlBenefitProviderDependentWizardStep(MdlBenefitProviderDependentWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBenefitProviderDependentWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlBenefitProviderDependentWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlBenefitProviderDependentWizardStepDependencyFactory.Module module) {
      // A null module throws NullPointerException at once.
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

    public MdlBenefitProviderDependentWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if module was never set.
      Preconditions.checkBuilderRequirement(module, MdlBenefitProviderDependentWizardStepDependencyFactory.Module.class);
      return new DaggerMdlBenefitProviderDependentWizardStepDependencyFactory_Component(module);
    }
  }
}
