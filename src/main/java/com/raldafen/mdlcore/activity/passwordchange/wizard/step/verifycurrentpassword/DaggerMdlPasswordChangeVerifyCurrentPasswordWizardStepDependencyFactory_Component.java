/*
 * Wires the wizard step that checks the current password. The component holds the step's module
 * and caches the launch delegate, the wizard coordinator and the step actions. On inject, it wraps
 * a new mediator in an event delegate and sets it on the step. The mediator receives a fresh view
 * and controller plus the cached coordinator and actions; since the actions come from casting the
 * coordinator, both arguments are the same object. Injection sets only the event delegate; a
 * layout id is produced only when provideLayoutResourceId is called.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import android.app.Activity;

import com.raldafen.mdlcore.activity.passwordchange.wizard.MdlPasswordChangeWizardPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory_Component implements MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Component {
  /**
   * Module given to the builder; it supplies the page, the session and every factory value used
   * below.
   */
  private final MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Cached per component, so the mediator and the actions provider both see the one coordinator
   * built from the activity.
   */
  private Provider<FwfCoordinator<MdlPasswordChangeWizardPayload>> provideCoordinatorProvider;

  /**
   * Also cached; its first get casts the coordinator and throws IllegalArgumentException if the
   * coordinator lacks the actions interface.
   */
  private Provider<MdlPasswordChangeVerifyCurrentPasswordActions> provideActionsProvider;

  private DaggerMdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory_Component(MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new consumer on every call, built from the activity the module returns directly.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call creates a new view, so the view used for the layout id is not the mediator's.
   */
  private MdlPasswordChangeVerifyCurrentPasswordWizardStepView getMdlPasswordChangeVerifyCurrentPasswordWizardStepView() {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * Both centers come from the module on each call; the account center needs the session fetched
   * first.
   */
  private MdlPasswordChangeVerifyCurrentPasswordWizardStepController getMdlPasswordChangeVerifyCurrentPasswordWizardStepController() {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepController(MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(module), getAccountCenter());
  }

  private MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator getMdlPasswordChangeVerifyCurrentPasswordWizardStepMediator() {
    // Getting the coordinator and actions here triggers their one-time creation on the first
    // injection; later mediators reuse them.
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlPasswordChangeVerifyCurrentPasswordWizardStepView(), getMdlPasswordChangeVerifyCurrentPasswordWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), provideActionsProvider.get());
  }

  private MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate getMdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate() {
    return new MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate(getMdlPasswordChangeVerifyCurrentPasswordWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module moduleParam) {
    // Must be assigned before the launch delegate and coordinator factories, which are both
    // created with it.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // The lambda reads the coordinator provider only when get runs, and the line above has
    // assigned it by then; the cast result is then cached like the coordinator.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlPasswordChangeVerifyCurrentPasswordWizardStep target) {
    injectMdlPasswordChangeVerifyCurrentPasswordWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPasswordChangeVerifyCurrentPasswordWizardStepView());
  }

  private MdlPasswordChangeVerifyCurrentPasswordWizardStep injectMdlPasswordChangeVerifyCurrentPasswordWizardStep(MdlPasswordChangeVerifyCurrentPasswordWizardStep instance) {
    // Only the event delegate is injected; a failure while building the mediator, such as a
    // coordinator of the wrong type, surfaces here.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module module) {
      // A null module throws NullPointerException at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // A null argument still throws, though the module itself is ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Component build() {
      // Building without the step module throws IllegalStateException.
      Preconditions.checkBuilderRequirement(module, MdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory.Module.class);
      return new DaggerMdlPasswordChangeVerifyCurrentPasswordWizardStepDependencyFactory_Component(module);
    }
  }
}
