/*
 * Builds and injects the object graph for the invite-form step of the invite-participant wizard.
 * The launch delegate, FwfCoordinator and navigation actions are held in DoubleCheck providers and
 * made once per component, with the actions derived by the module from the coordinator. Each
 * controller receives a PatientCenter that the module derives from the session it provides, looked
 * up anew each time. Views, mediators and event delegates are also rebuilt per call; inject only
 * sets the step's event delegate, and Builder refuses to build without the step module.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform;

import android.app.Activity;

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload;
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

public final class DaggerMdlInviteParticipantInviteFormWizardStepDependencyFactory_Component implements MdlInviteParticipantInviteFormWizardStepDependencyFactory.Component {
  private final MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<FwfCoordinator<MdlInviteParticipantPayload>> provideCoordinatorProvider;

  private Provider<MdlInviteParticipantInviteFormNavigationActions> provideActionsProvider;

  private DaggerMdlInviteParticipantInviteFormWizardStepDependencyFactory_Component(MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * New view on each call, so the mediator's view and the one used for the layout id differ.
   */
  private MdlInviteParticipantInviteFormWizardStepView getMdlInviteParticipantInviteFormWizardStepView() {
    return new MdlInviteParticipantInviteFormWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * Asks the module for the session and then for the patient center on every call; the component
   * caches neither.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * Unlike the explain step's controller this one needs the patient center, so every new
   * controller triggers fresh session and patient-center lookups.
   */
  private MdlInviteParticipantInviteFormWizardStepController getMdlInviteParticipantInviteFormWizardStepController() {
    return new MdlInviteParticipantInviteFormWizardStepController(getPatientCenter());
  }

  /**
   * The launch delegate, coordinator and actions are the shared memoized instances; the view,
   * controller, subscription manager and analytics tracker are obtained anew for each mediator.
   */
  private MdlInviteParticipantInviteFormWizardStepMediator getMdlInviteParticipantInviteFormWizardStepMediator() {
    return new MdlInviteParticipantInviteFormWizardStepMediator(provideLaunchDelegateProvider.get(), getMdlInviteParticipantInviteFormWizardStepView(), getMdlInviteParticipantInviteFormWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), provideCoordinatorProvider.get(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideActionsProvider.get());
  }

  private MdlInviteParticipantInviteFormWizardStepEventDelegate getMdlInviteParticipantInviteFormWizardStepEventDelegate() {
    return new MdlInviteParticipantInviteFormWizardStepEventDelegate(getMdlInviteParticipantInviteFormWizardStepMediator());
  }

  /**
   * provideActivityProvider must come first since the launch delegate and coordinator factories
   * receive it by value; the actions lambda reads the coordinator provider only on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.provideCoordinatorProvider = DoubleCheck.provider(MdlRodeoSessionWizardStepDependencyFactory_Module_ProvideCoordinatorFactory.create(moduleParam, provideActivityProvider));
    // Resolved once from the memoized coordinator, so all mediators from this component share one
    // actions object.
    this.provideActionsProvider = DoubleCheck.provider(() -> moduleParam.provideActions(provideCoordinatorProvider.get()));
  }

  @Override
  public void inject(MdlInviteParticipantInviteFormWizardStep target) {
    injectMdlInviteParticipantInviteFormWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a new view only to derive the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlInviteParticipantInviteFormWizardStepView());
  }

  /**
   * Sets only the event delegate; each call builds a new delegate, mediator, view, controller and
   * patient-center lookup.
   */
  private MdlInviteParticipantInviteFormWizardStep injectMdlInviteParticipantInviteFormWizardStep(MdlInviteParticipantInviteFormWizardStep instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlInviteParticipantInviteFormWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module module) {
      // A null module fails at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Rejects null even though the value is ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlInviteParticipantInviteFormWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException when the invite-form step module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlInviteParticipantInviteFormWizardStepDependencyFactory.Module.class);
      return new DaggerMdlInviteParticipantInviteFormWizardStepDependencyFactory_Component(module);
    }
  }
}
