/*
 * Wires the pharmacy change search criteria wizard step. One module instance, set through the
 * builder, feeds every binding, and inject gives the step an event delegate backed by a newly
 * built object graph. The launch delegate, coordinator and actions sit in DoubleCheck providers
 * created in initialize, so each is built once per component and shared. The intent, view,
 * permission delegate, mediator and event delegate are rebuilt on every request. Data flows from
 * the module into the view and mediator, then into the event delegate, then into the step. Actions
 * are derived from the coordinator provider.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Component implements MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Component {
  // Memoised provider: the coordinator is cast to the actions interface once per component, and
  // every mediator receives that same object.
  private Provider<MdlPharmacyChangeSearchCriteriaActions> provideActionsProvider;

  // The single module that each unscoped getter calls into directly. It is never null, because
  // build checks it first.
  private final MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module;

  // Unscoped. It is used only as input to the scoped launch delegate and coordinator factories.
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> provideCoordinatorProvider;

  private DaggerMdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Component(
      MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // The scoped providers must exist before any getter runs, because the getters call get on
    // them.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Builds a new view binding action from the module's activity on every call. Nothing is
    // cached.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  // Reads the named flag from the rodeo activity's intent. The module defaults it to false when
  // the extra is absent.
  private Boolean getNamedBoolean() {
    return MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideDisclaimerFlagFactory.provideDisclaimerFlag(module, getIntent());
  }

  private MdlPharmacyChangeSearchCriteriaWizardStepView getMdlPharmacyChangeSearchCriteriaWizardStepView(
      ) {
    // Builds a new view on every call. Arguments are the rodeo activity, the binding action, the
    // analytics tracker and the disclaimer flag, in that order.
    return new MdlPharmacyChangeSearchCriteriaWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedBoolean());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Uses the scoped launch delegate, so the permission delegate and the mediator act through the
    // same launch delegate instance.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlPharmacyChangeSearchCriteriaWizardStepMediator getMdlPharmacyChangeSearchCriteriaWizardStepMediator(
      ) {
    // Arguments are evaluated left to right, so the scoped coordinator is resolved before the
    // actions. If the coordinator does not implement the actions interface, the module's
    // IllegalArgumentException surfaces here, during the first inject.
    return new MdlPharmacyChangeSearchCriteriaWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlPharmacyChangeSearchCriteriaWizardStepView(), new MdlPharmacyChangeSearchCriteriaWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate getMdlPharmacyChangeSearchCriteriaWizardStepEventDelegate(
      ) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate(getMdlPharmacyChangeSearchCriteriaWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck creates the launch delegate on the first get and returns that same instance
    // afterwards.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    // The coordinator is scoped to this component the same way. It is built from the unscoped
    // activity provider.
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Must come after the coordinator provider is assigned. The actions factory stores whatever
    // provider it is given, so assigning in a different order would store null and fail on the
    // first get.
    this.provideActionsProvider = DoubleCheck.provider(MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Module_ProvideActionsFactory.create(moduleParam, provideCoordinatorProvider));
  }

  @Override
  public void inject(MdlPharmacyChangeSearchCriteriaWizardStep target) {
    // The only member the step receives from this component is its event delegate.
    injectMdlPharmacyChangeSearchCriteriaWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view instance just for the layout id lookup. It is not the view later
    // handed to the mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPharmacyChangeSearchCriteriaWizardStepView());
  }

  private MdlPharmacyChangeSearchCriteriaWizardStep injectMdlPharmacyChangeSearchCriteriaWizardStep(
      MdlPharmacyChangeSearchCriteriaWizardStep instance) {
    // Each inject creates a new event delegate, mediator and view. They share this component's
    // scoped launch delegate, coordinator and actions.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPharmacyChangeSearchCriteriaWizardStepEventDelegate());
    return instance;
  }

  // Collects the required module until build is called.
  public static final class Builder {
    private MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module module) {
      // A null module fails here with a NullPointerException, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is checked for null and then discarded. It has no effect on the built
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if the module setter was never called.
      Preconditions.checkBuilderRequirement(module, MdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory.Module.class);
      return new DaggerMdlPharmacyChangeSearchCriteriaWizardStepDependencyFactory_Component(module);
    }
  }
}
