/*
 * Builds the object graph for the annual wellness learn-more wizard step from one Module, and
 * injects the step's event delegate into the fragment. The builder takes the module, and
 * initialize wires memoized providers for the launch delegate, coordinator and navigation actions.
 * Each inject call then assembles a new view, mediator and event delegate. The three memoized
 * objects are shared by every mediator this component builds; everything else is requested again
 * per call. The module must be supplied before build, because every provider and factory call
 * reads it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;
import com.raldafen.mdlcore.page.learnmoreannualwellness.MdlLearnMoreAnnualWellnessController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component implements MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Component {
   private final MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module;

   /**
    * Not memoized, so each get asks the module for the activity again; it only feeds the launch
    * delegate and coordinator factories.
    */
   private Provider<Activity> provideActivityProvider;

   private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

   /**
    * DoubleCheck memoizes this provider: the first get creates the coordinator, and every later
    * get on this component returns that same instance. The actions provider reads it too.
    */
   private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

   /**
    * Memoized like the coordinator. Its first get casts the coordinator, so a coordinator that
    * lacks the navigation actions fails here with IllegalArgumentException.
    */
   private Provider<MdlFindProviderLearnMoreAnnualWellnessNavigationActions> provideActionsProvider;

   private DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component(MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module) {
      this.module = module;
      initialize(module);
   }

   public static DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component.Builder builder(
   ) {
      return new DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component.Builder();
   }

   /**
    * Asks the module for the activity directly rather than through provideActivityProvider, and
    * uses it to build the view binding action passed to the view.
    */
   private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf(
   ) {
      return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory
              .provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
   }

   /**
    * Creates a new view on every call, so the mediator path and provideLayoutResourceId each get
    * their own instance.
    */
   private MdlFindProviderLearnMoreAnnualWellnessWizardStepView getMdlFindProviderLearnMoreAnnualWellnessWizardStepView(
   ) {
      return new MdlFindProviderLearnMoreAnnualWellnessWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
   }

   private MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator getMdlFindProviderLearnMoreAnnualWellnessWizardStepMediator(
   ) {
      // Takes the launch delegate, coordinator and actions from the memoized providers, creates
      // new step and learn-more controllers, and asks the module for the subscription manager and
      // tracker on each call. The argument order must match the mediator constructor.
      return new MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlFindProviderLearnMoreAnnualWellnessWizardStepView(), new MdlFindProviderLearnMoreAnnualWellnessWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), new MdlLearnMoreAnnualWellnessController(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
   }

   private MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate getMdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate(
   ) {
      return new MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate(getMdlFindProviderLearnMoreAnnualWellnessWizardStepMediator());
   }

   /**
    * Order matters: the activity provider is built first because the launch delegate and
    * coordinator factories capture it. The coordinator provider must exist before the actions
    * factory captures it.
    */
   private void initialize(final MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module) {
      this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
      this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
      this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(module, provideActivityProvider));
      this.provideActionsProvider = DoubleCheck.provider(MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Module_ProvideActionsFactory.create(module, provideCoordinatorProvider));
   }

   @Override
   public void inject(MdlFindProviderLearnMoreAnnualWellnessWizardStep fragment) {
      injectMdlFindProviderLearnMoreAnnualWellnessWizardStep(fragment);
   }

   @Override
   public Integer provideLayoutResourceId() {
      // Builds a separate view only so the module can read its layout resource id; the mediator
      // later uses a different view instance.
      return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFindProviderLearnMoreAnnualWellnessWizardStepView());
   }

   private MdlFindProviderLearnMoreAnnualWellnessWizardStep injectMdlFindProviderLearnMoreAnnualWellnessWizardStep(MdlFindProviderLearnMoreAnnualWellnessWizardStep instance) {
      // Each injection builds a new event delegate over a new mediator, so injecting twice creates
      // a second pair. Both pairs share the memoized coordinator and actions.
      RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate());
      return instance;
   }

   public static final class Builder {
      private MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module;

      private Builder() {
      }

      public DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component.Builder module(
          MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module module) {
        // A null module is rejected here with NullPointerException rather than at build.
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      /**
       * @deprecated This module is declared, but an instance is not used in the component. This method is no longer required.
       */
      @Deprecated
      public DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component.Builder module(
          MdlApplicationConstantsDependencyFactory.Module module) {
        // Only null-checks the argument; nothing is stored, so the built component is unaffected.
        Preconditions.checkNotNull(module);
        return this;
      }

      public MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Component build() {
        // Throws IllegalStateException if the step module was never passed to module(...).
        Preconditions.checkBuilderRequirement(module, MdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory.Module.class);
        return new DaggerMdlFindProviderLearnMoreAnnualWellnessWizardStepDependencyFactory_Component(module);
      }
    }
}
