/*
 * Builds the payment wizard step's object graph from a single module instance. The builder
 * requires that module. The constructor stores it and calls initialize, which creates cached
 * providers for the launch delegate, the coordinator and the navigation actions. Each inject call
 * builds a fresh event delegate, mediator, view and controller. Those objects share the cached
 * singletons and take everything else straight from the module's provide methods.
 * provideLayoutResourceId builds its own view separately, so it never touches the instance handed
 * to the mediator.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlConfirmAppointmentPaymentWizardStepDependencyFactory_Component implements MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Component {
  /**
   * Not wrapped in DoubleCheck, so each get asks the module again; it only feeds the launch
   * delegate and coordinator factories below.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Cached, so the mediator and the navigation actions always receive the same coordinator object
   * within one component.
   */
  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  /**
   * Built from the coordinator provider; the module's instanceof check runs on the first get,
   * which is during the first inject, not during build.
   */
  private Provider<MdlConfirmAppointmentPaymentNavigationActions> provideActionsProvider;

  /**
   * Kept for the uncached lookups made by the getter methods on every call.
   */
  private final MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module;

  private DaggerMdlConfirmAppointmentPaymentWizardStepDependencyFactory_Component(
      MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize runs inside the constructor so all providers are set before inject or
    // provideLayoutResourceId can be called.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the activity through the module and wraps it in a new binding action on every call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view per call, so inject and provideLayoutResourceId each get their own instance.
   */
  private MdlConfirmAppointmentPaymentWizardStepView getMdlConfirmAppointmentPaymentWizardStepView() {
    return new MdlConfirmAppointmentPaymentWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Asks the module for the session first and then derives the account center from it; the session
   * is looked up again for the patient center.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlConfirmAppointmentPaymentWizardStepController getMdlConfirmAppointmentPaymentWizardStepController(
      ) {
    return new MdlConfirmAppointmentPaymentWizardStepController(getAccountCenter(), getPatientCenter());
  }

  private MdlConfirmAppointmentPaymentWizardStepMediator getMdlConfirmAppointmentPaymentWizardStepMediator(
      ) {
    // Mixes the three cached objects with freshly built view and controller instances and per-call
    // module lookups; the argument order must match the mediator constructor exactly.
    return new MdlConfirmAppointmentPaymentWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlConfirmAppointmentPaymentWizardStepView(), getMdlConfirmAppointmentPaymentWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory.provideIsProductionEnvironmentObservable(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlConfirmAppointmentPaymentWizardStepEventDelegate getMdlConfirmAppointmentPaymentWizardStepEventDelegate(
      ) {
    return new MdlConfirmAppointmentPaymentWizardStepEventDelegate(getMdlConfirmAppointmentPaymentWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider must exist first because both the launch delegate and the coordinator
    // factories take it.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Must follow the coordinator line, since this factory holds that provider and casts its
    // result.
    this.provideActionsProvider = DoubleCheck.provider(MdlConfirmAppointmentPaymentWizardStepDependencyFactory_Module_ProvideActionsFactory.create(moduleParam, provideCoordinatorProvider));
  }

  @Override
  public void inject(MdlConfirmAppointmentPaymentWizardStep wizardStep) {
    // Each injection builds the whole event delegate chain anew, but it shares the component's
    // cached launch delegate, coordinator and actions.
    injectMdlConfirmAppointmentPaymentWizardStep(wizardStep);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id comes from a view built only for this lookup.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlConfirmAppointmentPaymentWizardStepView());
  }

  private MdlConfirmAppointmentPaymentWizardStep injectMdlConfirmAppointmentPaymentWizardStep(
      MdlConfirmAppointmentPaymentWizardStep instance) {
    // Sets the event delegate field declared on RodeoPage; this is the only member the component
    // injects into the step.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlConfirmAppointmentPaymentWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(
        MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module moduleParam) {
      // A null module fails here with a NullPointerException instead of at build time.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // The argument is still null-checked, but it is then dropped without being stored.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if the module setter was never called, because every binding
      // depends on the module field.
      Preconditions.checkBuilderRequirement(module, MdlConfirmAppointmentPaymentWizardStepDependencyFactory.Module.class);
      return new DaggerMdlConfirmAppointmentPaymentWizardStepDependencyFactory_Component(module);
    }
  }
}
