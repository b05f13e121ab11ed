/*
 * Builds and holds the object graph for the pharmacy selection wizard step, then wires it into a
 * page through inject. The builder needs the step's Module. The constructor calls initialize once,
 * which sets up the cached providers for the launch delegate, coordinator and actions. The getter
 * methods build every other object fresh on each call: view, controller, patient center, fragment
 * manager and binding consumer. inject builds the mediator, which pulls in all of these, wraps it
 * in an event delegate, and sets that delegate on the page.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Component implements MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Component {
  // The single source for every provision in this component; the getters pass it to each static
  // provide call.
  private final MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  // The three DoubleCheck providers below each create their value on first get and then return
  // that same instance for the life of this component, matching the Singleton scope.
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> provideCoordinatorProvider;

  private Provider<MdlPharmacyChangeSelectPharmacyActions> provideActionsProvider;

  private DaggerMdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Component(
      MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // The module is stored before initialize runs, although initialize only reads the parameter.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls provideActivity directly instead of going through provideActivityProvider, so each call
  // resolves the activity again.
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  // Asks the module for the page and then for that page's child FragmentManager, so fragments
  // shown by the view are nested inside this step.
  private FragmentManager getFragmentManager() {
    return MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideFragmentManagerFactory.provideFragmentManager(module, MdlRodeoSessionPageDependencyFactory_Module_ProvidePageFactory.providePage(module));
  }

  // Each call returns a new view, so the view given to the mediator and the one used for the
  // layout id are separate objects.
  private MdlPharmacyChangeSelectPharmacyWizardStepView getMdlPharmacyChangeSelectPharmacyWizardStepView(
      ) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getFragmentManager());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPharmacyChangeSelectPharmacyWizardStepController getMdlPharmacyChangeSelectPharmacyWizardStepController(
      ) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepController(getPatientCenter());
  }

  // The launch delegate, coordinator and actions come from the cached providers and are shared.
  // The view, controller, subscription manager and analytics tracker are created for this mediator
  // alone.
  private MdlPharmacyChangeSelectPharmacyWizardStepMediator getMdlPharmacyChangeSelectPharmacyWizardStepMediator(
      ) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlPharmacyChangeSelectPharmacyWizardStepView(), getMdlPharmacyChangeSelectPharmacyWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate getMdlPharmacyChangeSelectPharmacyWizardStepEventDelegate(
      ) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate(getMdlPharmacyChangeSelectPharmacyWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module moduleParam) {
    // Must be assigned first, because the launch delegate and coordinator factories capture this
    // provider when they are created; a null here would surface later as a failure on get.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Created after the coordinator provider because it wraps that provider, so the actions object
    // is the same instance as the cached coordinator.
    this.provideActionsProvider = DoubleCheck.provider(MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Module_ProvideActionsFactory.create(moduleParam, provideCoordinatorProvider));
  }

  @Override
  public void inject(MdlPharmacyChangeSelectPharmacyWizardStep instance) {
    injectMdlPharmacyChangeSelectPharmacyWizardStep(instance);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a throwaway view only so the module can read its layout resource id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPharmacyChangeSelectPharmacyWizardStepView());
  }

  private MdlPharmacyChangeSelectPharmacyWizardStep injectMdlPharmacyChangeSelectPharmacyWizardStep(
      MdlPharmacyChangeSelectPharmacyWizardStep instance) {
    // Building the event delegate forces the whole chain to resolve: mediator, coordinator and
    // actions. A coordinator that lacks the actions interface therefore fails here, during
    // injection.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPharmacyChangeSelectPharmacyWizardStepEventDelegate());
    return instance;
  }

  // Collects the one required Module before construction.
  public static final class Builder {
    private MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(
        MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module module) {
      // A null module throws NullPointerException here, not later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if module was never called, so a component cannot exist
      // without its Module.
      Preconditions.checkBuilderRequirement(module, MdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory.Module.class);
      return new DaggerMdlPharmacyChangeSelectPharmacyWizardStepDependencyFactory_Component(module);
    }
  }
}
