/*
 * Wires the dependencies of the security-questions update wizard step for Dagger, starting from
 * one Module that carries the page and session. The Builder requires that Module before build
 * runs. The constructor then calls initialize, which sets up four providers; three are cached with
 * DoubleCheck, so the launch delegate, coordinator and actions are made once per component. inject
 * gives the step a freshly built event delegate that wraps a mediator. The mediator is assembled
 * from a new view, a new controller backed by the session's PatientCenter, the cached providers
 * and helpers supplied by the module. provideLayoutResourceId takes the layout id from yet another
 * new view.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import android.app.Activity;

import com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Component;
import com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory.Module;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Component implements Component {
  /**
   * The single source for every value the module provides. It is set once in the constructor and
   * read by initialize and every getter.
   */
  private final Module module;

  /**
   * Not cached. Its only use is as an input to the launch-delegate and coordinator factories
   * inside initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the launch delegate and every later mediator
   * receives that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Cached, and the actions provider reads from it. As a result, the actions object handed to the
   * mediator is this same coordinator instance.
   */
  private Provider<FwfCoordinator<Object>> provideCoordinatorProvider;

  /**
   * Cached. A get throws IllegalArgumentException when the coordinator does not implement
   * MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions, as decided in Module.provideActions.
   */
  private Provider<MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions> provideActionsProvider;

  private DaggerMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Component(
      Module module) {
    this.module = module;
    // The providers must exist before any getter or inject call reads them, so initialize runs
    // inside the constructor.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view-binding action from the module. The Activity is taken directly from the
   * module, not through provideActivityProvider.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    Module instance = module;
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(instance, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(instance));
  }

  /**
   * Returns a new view on every call, so the layout-id lookup and each mediator build each get
   * their own instance.
   */
  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView() {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Resolves the session from the module first, then asks the module for the PatientCenter
   * belonging to that session.
   */
  private PatientCenter getPatientCenter() {
    Module instance = module;
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(instance, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(instance));
  }

  /**
   * A new controller is made on each call, backed by a PatientCenter looked up anew.
   */
  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController() {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController(getPatientCenter());
  }

  /**
   * Arguments follow the constructor's order: launch delegate, view, controller, subscription
   * manager, coordinator, analytics tracker and actions. The launch delegate, coordinator and
   * actions come from cached providers and are shared. The others are requested anew on each call.
   */
  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator() {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView(), getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate(
      ) {
    // Each call builds a complete new chain: event delegate, mediator, view and controller.
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate(getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator());
  }

  /**
   * The order matters. The Activity provider is set first because the launch-delegate and
   * coordinator factories capture it, and the coordinator provider precedes the actions provider,
   * which reads from it. Reordering would hand null providers to the later factories.
   */
  private void initialize(final Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(module, provideActivityProvider));
    this.provideActionsProvider = DoubleCheck.provider(MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Module_ProvideActionsFactory.create(module, provideCoordinatorProvider));
  }

  @Override
  public void inject(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep securityQuestionsChangeUpdateSecurityQuestionsWizardStep) {
    // The private helper returns the same instance it was given; that return value is ignored
    // here.
    injectMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep(securityQuestionsChangeUpdateSecurityQuestionsWizardStep);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a throwaway view only so the module can derive the layout id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView());
  }

  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep injectMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep instance) {
    // The only member set on the step is the RodeoPage event-delegate field, through
    // RodeoPage_MembersInjector.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    /**
     * Remains null until module(Module) is called; build checks for this.
     */
    private Module module;

    private Builder() {
    }

    public Builder module(Module module) {
      // A null argument fails here with NullPointerException, at set time rather than at build
      // time.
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

    public Component build() {
      // Throws IllegalStateException if module(Module) was never called.
      Preconditions.checkBuilderRequirement(module, Module.class);
      return new DaggerMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Component(module);
    }
  }
}
