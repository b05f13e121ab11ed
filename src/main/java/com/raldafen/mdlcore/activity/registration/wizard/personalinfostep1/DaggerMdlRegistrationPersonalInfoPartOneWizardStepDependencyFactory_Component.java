/*
 * Dagger component for the first personal-information registration step. The Builder requires the
 * step's Module, and the constructor then sets up four providers. Three of them are wrapped in
 * DoubleCheck, so each component holds one launch delegate, one coordinator and one actions
 * object. inject builds a fresh event delegate, which builds a fresh mediator, view and
 * controller, and stores it on the step. The Module's actions binding is the coordinator cast, so
 * the mediator receives the same object as both its coordinator and its actions.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory_Component implements MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Component {
  /**
   * Kept for the unscoped bindings, which call the module directly each time they are needed.
   */
  private final MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module module;

  /**
   * Not wrapped in DoubleCheck, so each get asks the module again; it only feeds the scoped
   * launch-delegate and coordinator providers.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> provideCoordinatorProvider;

  private Provider<MdlRegistrationPersonalInfoPartOneActions> provideActionsProvider;

  private DaggerMdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory_Component(MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new consumer is made on every call, taken from the module together with the activity the
   * module provides.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Unscoped: every call makes a new view. So the view inside the mediator and the one asked for
   * its layout in provideLayoutResourceId are separate instances.
   */
  private MdlRegistrationPersonalInfoPartOneWizardStepView getMdlRegistrationPersonalInfoPartOneWizardStepView() {
    return new MdlRegistrationPersonalInfoPartOneWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlRegistrationPersonalInfoPartOneWizardStepController getMdlRegistrationPersonalInfoPartOneWizardStepController() {
    return new MdlRegistrationPersonalInfoPartOneWizardStepController(MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory.provideRegistrationCenter(module));
  }

  private MdlRegistrationPersonalInfoPartOneWizardStepMediator getMdlRegistrationPersonalInfoPartOneWizardStepMediator() {
    // Each call creates a new mediator with a new view and controller. The launch delegate,
    // coordinator and actions come from the memoized providers and stay the same for the life of
    // this component.
    return new MdlRegistrationPersonalInfoPartOneWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlRegistrationPersonalInfoPartOneWizardStepView(), getMdlRegistrationPersonalInfoPartOneWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), provideActionsProvider.get());
  }

  private MdlRegistrationPersonalInfoPartOneWizardStepEventDelegate getMdlRegistrationPersonalInfoPartOneWizardStepEventDelegate() {
    return new MdlRegistrationPersonalInfoPartOneWizardStepEventDelegate(getMdlRegistrationPersonalInfoPartOneWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlRegistrationPersonalInfoPartOneWizardStep target) {
    injectMdlRegistrationPersonalInfoPartOneWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Asks the module for the layout id using a freshly built view, which this component does not
    // keep.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlRegistrationPersonalInfoPartOneWizardStepView());
  }

  private MdlRegistrationPersonalInfoPartOneWizardStep injectMdlRegistrationPersonalInfoPartOneWizardStep(MdlRegistrationPersonalInfoPartOneWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlRegistrationPersonalInfoPartOneWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module module) {
      // Rejects null at once with checkNotNull, so a missing module shows up at the call site.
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

    public MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with the step's Module.
      Preconditions.checkBuilderRequirement(module, MdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory.Module.class);
      return new DaggerMdlRegistrationPersonalInfoPartOneWizardStepDependencyFactory_Component(module);
    }
  }
}
