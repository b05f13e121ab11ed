/*
 * Assembles the review step's event handling from a single module and attaches it to the step page
 * through inject. The builder requires that module, and the constructor stores it and sets up
 * three providers. Only the launch delegate and the coordinator are cached, so one instance of
 * each is shared for the life of the component. Every other object is requested from the module's
 * provide methods each time it is needed. Each inject call builds a fresh chain: event delegate,
 * then mediator, then view, controller and permission delegate, and sets it on the page.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import android.app.Activity;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlConfirmAppointmentReviewWizardStepDependencyFactory_Component implements MdlConfirmAppointmentReviewWizardStepDependencyFactory.Component {
  /**
   * Not cached: each get() asks the module for the activity again; it only feeds the two cached
   * providers below.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck caches the first result, so the mediator and the permissioned action delegate
   * receive the same launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Cached in the same way, so every mediator built by this component talks to one coordinator.
   */
  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  /**
   * Kept so the getter methods can call the static provide methods on demand after construction.
   */
  private final MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module module;

  private DaggerMdlConfirmAppointmentReviewWizardStepDependencyFactory_Component(MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // The providers must be in place before any public method runs, because the mediator and
    // permission getters call get() on them.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view binding action is built around the module's activity, fetched again on each call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module)
    );
  }

  /**
   * Picasso is derived from the session, and the session is requested from the module on each
   * call.
   */
  private Picasso getPicasso() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)
    );
  }

  /**
   * A new view is built per call, so the view given to the mediator and the one used by
   * provideLayoutResourceId are separate objects.
   */
  private MdlConfirmAppointmentReviewWizardStepView getMdlConfirmAppointmentReviewWizardStepView() {
    return new MdlConfirmAppointmentReviewWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getPicasso());
  }

  /**
   * The patient and account centers each fetch the session independently before deriving their
   * center.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)
    );
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)
    );
  }

  private MdlConfirmAppointmentReviewWizardStepController getMdlConfirmAppointmentReviewWizardStepController(
      ) {
    // Both centers go into a new controller on each call.
    return new MdlConfirmAppointmentReviewWizardStepController(getPatientCenter(), getAccountCenter());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Uses the cached launch delegate, so permission requests and launches go through the same
    // delegate the mediator holds.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlConfirmAppointmentReviewWizardStepMediator getMdlConfirmAppointmentReviewWizardStepMediator(
      ) {
    // The mediator mixes cached objects (launch delegate, coordinator) with newly built ones
    // (view, controller, permission delegate) and module-provided subscription manager and
    // analytics tracker.
    return new MdlConfirmAppointmentReviewWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlConfirmAppointmentReviewWizardStepView(), getMdlConfirmAppointmentReviewWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlConfirmAppointmentReviewWizardStepEventDelegate getMdlConfirmAppointmentReviewWizardStepEventDelegate(
      ) {
    // The event delegate is the object the page receives; it only wraps the mediator.
    return new MdlConfirmAppointmentReviewWizardStepEventDelegate(getMdlConfirmAppointmentReviewWizardStepMediator());
  }

  private void initialize(
      final MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module moduleParam) {
    // The activity provider is created first because both cached providers below take it as input.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlConfirmAppointmentReviewWizardStep activity) {
    // Each call builds a new event delegate chain, so injecting twice gives the page a different
    // mediator and view each time.
    injectMdlConfirmAppointmentReviewWizardStep(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // A throwaway view is built only so the module can report its layout resource id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlConfirmAppointmentReviewWizardStepView());
  }

  private MdlConfirmAppointmentReviewWizardStep injectMdlConfirmAppointmentReviewWizardStep(
      MdlConfirmAppointmentReviewWizardStep instance) {
    // Sets the page's event delegate field through the RodeoPage members injector.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlConfirmAppointmentReviewWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(
        MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module module) {
      // A null module throws NullPointerException here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // This overload only checks for null; the argument is not stored and has no effect on the
      // built component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlConfirmAppointmentReviewWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException if the step module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlConfirmAppointmentReviewWizardStepDependencyFactory.Module.class);
      return new DaggerMdlConfirmAppointmentReviewWizardStepDependencyFactory_Component(module);
    }
  }
}
