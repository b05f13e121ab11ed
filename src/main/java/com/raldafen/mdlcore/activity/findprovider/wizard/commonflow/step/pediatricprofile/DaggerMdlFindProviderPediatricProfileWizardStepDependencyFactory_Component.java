/*
 * Builds and wires the objects for the pediatric-profile wizard step from one module instance.
 * build() stores the module, and initialize() creates the providers that are memoized per
 * component: the launch delegate, the coordinator, and the navigation actions cast from the
 * coordinator. inject() then builds an event delegate over a fresh mediator and stores it on the
 * step. The mediator's view and both controllers are constructed anew on every call. Its
 * subscription manager and tracker, and the session behind the two centers, are requested from the
 * module each time a getter runs.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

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
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryController;
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryController_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Implements the component interface declared in the dependency factory; only build() on the
 * nested Builder creates it.
 */
public final class DaggerMdlFindProviderPediatricProfileWizardStepDependencyFactory_Component
    implements MdlFindProviderPediatricProfileWizardStepDependencyFactory.Component {
  /**
   * Not memoized, so each get() asks the module for the activity again.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The DoubleCheck-wrapped providers return the same instance for the life of this component,
   * matching the component's singleton scope.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  /**
   * Resolving this provider runs the module's cast of the coordinator. A coordinator of the wrong
   * type therefore fails on the first get(), which happens while inject() builds the mediator.
   */
  private Provider<MdlFindProviderPediatricProfileNavigationActions> provideActionsProvider;

  /**
   * The single module that every getter passes to the static provide methods; fixed at
   * construction.
   */
  private final MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module;

  private DaggerMdlFindProviderPediatricProfileWizardStepDependencyFactory_Component(
      MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module builder) {
    this.module = builder;
    // inject() reads the providers created here, so this must finish before the component is
    // handed out.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers passed into it: activity first, then launch
   * delegate and coordinator, then actions, which depend on the coordinator. Reordering would hand
   * a null provider to a factory.
   */
  private void initialize(final MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module builder) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(
        builder);

    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                builder, provideActivityProvider));

    this.provideCoordinatorProvider =
        DoubleCheck.provider(
            MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(
                builder, provideActivityProvider));

    this.provideActionsProvider =
        DoubleCheck.provider(
            MdlFindProviderPediatricProfileWizardStepDependencyFactory_Module_ProvideActionsFactory
                .create(builder, provideCoordinatorProvider));
  }

  @Override
  public void inject(MdlFindProviderPediatricProfileWizardStep wizardStep) {
    injectMdlFindProviderPediatricProfileWizardStep(wizardStep);
  }

  /**
   * Builds a new step view only to read its layout id. This view is separate from the one the
   * mediator receives in inject().
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlFindProviderPediatricProfileWizardStepView());
  }

  /**
   * Produces the view-binding action from the module's activity, which is looked up again on every
   * call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Returns a new view on each call, given the module's rodeo activity and a fresh binding action.
   */
  private MdlFindProviderPediatricProfileWizardStepView
      getMdlFindProviderPediatricProfileWizardStepView() {
    return new MdlFindProviderPediatricProfileWizardStepView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * The account and patient centers are each taken from a session fetched from the module on every
   * call.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * A new pediatric history controller per call, built from the account and patient centers.
   */
  private MdlPediatricHistoryController getMdlPediatricHistoryController() {
    return MdlPediatricHistoryController_Factory.newInstance(getAccountCenter(), getPatientCenter());
  }

  /**
   * Mixes memoized values (launch delegate, coordinator, actions) with per-call ones (view, both
   * controllers, subscription manager, tracker). The argument order follows the mediator's
   * constructor.
   */
  private MdlFindProviderPediatricProfileWizardStepMediator
      getMdlFindProviderPediatricProfileWizardStepMediator() {
    return new MdlFindProviderPediatricProfileWizardStepMediator(
        provideLaunchDelegateProvider.get(),
        getMdlFindProviderPediatricProfileWizardStepView(),
        new MdlFindProviderPediatricProfileWizardStepController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(
            module),
        provideCoordinatorProvider.get(),
        getMdlPediatricHistoryController(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(
            module),
        provideActionsProvider.get());
  }

  private MdlFindProviderPediatricProfileWizardStepEventDelegate
      getMdlFindProviderPediatricProfileWizardStepEventDelegate() {
    return new MdlFindProviderPediatricProfileWizardStepEventDelegate(
        getMdlFindProviderPediatricProfileWizardStepMediator());
  }

  /**
   * Only the event delegate field is injected. Resolving it builds the whole mediator graph, so a
   * failure in provideActions surfaces here.
   */
  private MdlFindProviderPediatricProfileWizardStep injectMdlFindProviderPediatricProfileWizardStep(
      MdlFindProviderPediatricProfileWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(
        instance, getMdlFindProviderPediatricProfileWizardStepEventDelegate());
    return instance;
  }

  /**
   * Collects the one required module; each Builder yields one component per build().
   */
  public static final class Builder {
    private MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module;

    private Builder() {}

    /**
     * A null module is rejected immediately with a NullPointerException.
     */
    public Builder module(MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The argument is null-checked and then dropped; the component never reads it.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlFindProviderPediatricProfileWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if the step's module was never set, so the constructor never
      // receives null.
      Preconditions.checkBuilderRequirement(module,
          MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module.class);
      return new DaggerMdlFindProviderPediatricProfileWizardStepDependencyFactory_Component(module);
    }
  }
}
