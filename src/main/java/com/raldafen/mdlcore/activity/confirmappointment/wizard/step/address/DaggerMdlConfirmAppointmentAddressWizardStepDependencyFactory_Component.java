/*
 * Dagger component that wires the address wizard step. inject gives the step an event delegate,
 * which wraps a mediator built from a new view, a controller backed by the session's account
 * center, the module's subscription manager and analytics tracker, and the cached launch delegate,
 * coordinator and actions. initialize runs in the constructor before any getter can be called,
 * because the getters read the providers it assigns. The Builder must receive a Module before
 * build, or build throws.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlConfirmAppointmentAddressWizardStep. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate, coordinator and actions is cached.
 */
public final class DaggerMdlConfirmAppointmentAddressWizardStepDependencyFactory_Component implements MdlConfirmAppointmentAddressWizardStepDependencyFactory.Component {
  /**
   * Not cached: each get asks the module again. It feeds the launch delegate and coordinator
   * factories, which run only once because they are cached.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  private Provider<MdlConfirmAppointmentAddressNavigationActions> provideActionsProvider;

  private final MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module module;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private DaggerMdlConfirmAppointmentAddressWizardStepDependencyFactory_Component(MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call from the module and the activity it provides; the view constructor
   * consumes it.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call creates a new view, so the view inside the injected delegate and the one built in
   * provideLayoutResourceId are different objects.
   */
  private MdlConfirmAppointmentAddressWizardStepView getMdlConfirmAppointmentAddressWizardStepView() {
    return new MdlConfirmAppointmentAddressWizardStepView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * The account center is taken from the session that the module provides, and both are looked up
   * again on every call.
   */
  private MdlConfirmAppointmentAddressWizardStepController getMdlConfirmAppointmentAddressWizardStepController() {
    return new MdlConfirmAppointmentAddressWizardStepController(
        MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * A fresh mediator per call. The launch delegate, coordinator and actions come from the cached
   * providers, so every mediator this component builds shares them.
   */
  private MdlConfirmAppointmentAddressWizardStepMediator getMdlConfirmAppointmentAddressWizardStepMediator() {
    return new MdlConfirmAppointmentAddressWizardStepMediator(
        provideLaunchDelegateProvider.get(),
        getMdlConfirmAppointmentAddressWizardStepView(),
        getMdlConfirmAppointmentAddressWizardStepController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        provideCoordinatorProvider.get(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        provideActionsProvider.get());
  }

  /**
   * Building the delegate builds the whole mediator, view and controller chain below it.
   */
  private MdlConfirmAppointmentAddressWizardStepEventDelegate getMdlConfirmAppointmentAddressWizardStepEventDelegate() {
    return new MdlConfirmAppointmentAddressWizardStepEventDelegate(
        getMdlConfirmAppointmentAddressWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module moduleParam) {
    // Assigned first because the launch delegate and coordinator factories take this provider as
    // an argument.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    // DoubleCheck keeps the first coordinator it gets. The actions below and the mediator
    // therefore receive the same instance; for example, two mediators built here still share one
    // coordinator.
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // The lambda reads the coordinator provider when it is first asked, not now, and DoubleCheck
    // then keeps the result. The step's navigation actions are therefore whatever provideActions
    // returns for that one shared coordinator.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlConfirmAppointmentAddressWizardStep target) {
    injectMdlConfirmAppointmentAddressWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds another view only to ask the module for its layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlConfirmAppointmentAddressWizardStepView());
  }

  /**
   * Sets only the event delegate. A step page gets no layout id, display metrics or subscription
   * manager here, unlike the activity components in this document.
   */
  private MdlConfirmAppointmentAddressWizardStep injectMdlConfirmAppointmentAddressWizardStep(MdlConfirmAppointmentAddressWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlConfirmAppointmentAddressWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException.
     */
    public Builder module(MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // The argument is checked for null and then dropped; the component never reads it.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlConfirmAppointmentAddressWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException when module was never set, so a built component always holds
      // a Module.
      Preconditions.checkBuilderRequirement(module, MdlConfirmAppointmentAddressWizardStepDependencyFactory.Module.class);
      return new DaggerMdlConfirmAppointmentAddressWizardStepDependencyFactory_Component(module);
    }
  }
}
