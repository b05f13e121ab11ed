/*
 * Builds the Dagger object graph for the registration thank-you step and injects it into the step
 * page. The launch delegate, coordinator and actions are memoized per component. The view,
 * controller, mediator and event delegate are created anew on each request. The controller is
 * built from the module's authentication center, and the mediator takes no analytics tracker.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlThankYouWizardStepDependencyFactory_Component implements MdlThankYouWizardStepDependencyFactory.Component {
  private final MdlThankYouWizardStepDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> provideCoordinatorProvider;

  /**
   * Memoized. The module's provideActions casts the coordinator to MdlThankYouActions, so a
   * coordinator that does not implement it makes the first get() throw IllegalArgumentException.
   */
  private Provider<MdlThankYouActions> provideActionsProvider;

  private DaggerMdlThankYouWizardStepDependencyFactory_Component(MdlThankYouWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the activity straight from the module on each call, not from provideActivityProvider.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlThankYouWizardStepView getMdlThankYouWizardStepView() {
    return new MdlThankYouWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlThankYouWizardStepController getMdlThankYouWizardStepController() {
    // The controller receives the authentication center so the step can sign the new user in.
    return new MdlThankYouWizardStepController(MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(module));
  }

  private MdlThankYouWizardStepMediator getMdlThankYouWizardStepMediator() {
    // This is where provideActionsProvider.get() first runs. A coordinator without
    // MdlThankYouActions therefore raises its IllegalArgumentException during inject(), not during
    // build().
    return new MdlThankYouWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlThankYouWizardStepView(), getMdlThankYouWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), provideActionsProvider.get());
  }

  private MdlThankYouWizardStepEventDelegate getMdlThankYouWizardStepEventDelegate() {
    return new MdlThankYouWizardStepEventDelegate(getMdlThankYouWizardStepMediator());
  }

  /**
   * provideActivityProvider must be set first because the two factories below capture its value
   * when they are created. The actions lambda reads provideCoordinatorProvider only when invoked,
   * by which point the field is assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlThankYouWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Both paths go through provideCoordinatorProvider, and provideActions returns the coordinator
    // cast. Within one component, the actions object and the mediator's coordinator are therefore
    // the same instance.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlThankYouWizardStep target) {
    injectMdlThankYouWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The view built here only supplies the layout id; it is not the view the mediator holds.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlThankYouWizardStepView());
  }

  private MdlThankYouWizardStep injectMdlThankYouWizardStep(MdlThankYouWizardStep instance) {
    // Only the page's event delegate is set. Each injection builds a new delegate, mediator and
    // view.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlThankYouWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlThankYouWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlThankYouWizardStepDependencyFactory.Module module) {
      // Null is rejected at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Checked for null, then ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlThankYouWizardStepDependencyFactory.Component build() {
      // Fails with IllegalStateException when no step module was supplied.
      // MdlThankYouWizardStepDependencyFactory.buildDaggerComponent supplies one on every call.
      Preconditions.checkBuilderRequirement(module, MdlThankYouWizardStepDependencyFactory.Module.class);
      return new DaggerMdlThankYouWizardStepDependencyFactory_Component(module);
    }
  }
}
