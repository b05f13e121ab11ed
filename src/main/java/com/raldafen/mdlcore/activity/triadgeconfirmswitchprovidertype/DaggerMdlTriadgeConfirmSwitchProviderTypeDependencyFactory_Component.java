/*
 * Builds the objects behind MdlTriadgeConfirmSwitchProviderTypeActivity from one module and writes
 * them into the activity. Callers use builder(), pass the module, call build() and then
 * inject(activity). The mediator gets the launch delegate, a view, and a controller fed by the
 * patient and account centers. It also gets the subscription manager, the find-provider wizard
 * payload read from the activity's intent, and the analytics tracker; an event delegate wraps it
 * before injection. Only the launch delegate is kept per component, while views, controllers,
 * centers, the intent and the payload are requested or constructed afresh each time they are
 * needed.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlTriadgeConfirmSwitchProviderTypeDependencyFactory_Component implements MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Component {
  /**
   * Shared source for every provision here, assigned once in the constructor.
   */
  private final MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck-wrapped, so every mediator built by this component receives the same
   * MdlRodeoLaunchDelegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlTriadgeConfirmSwitchProviderTypeDependencyFactory_Component(MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlTriadgeConfirmSwitchProviderTypeActivity>> getConsumerOfRodeoView() {
    // The activity comes straight from the module here, bypassing provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlTriadgeConfirmSwitchProviderTypeView getMdlTriadgeConfirmSwitchProviderTypeView() {
    // A new view per call, so the mediator's view and the one used for the layout id are different
    // instances.
    return new MdlTriadgeConfirmSwitchProviderTypeView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private PatientCenter getPatientCenter() {
    // The session is requested from the module here and again in getAccountCenter, so each center
    // is built from its own provideSession call.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlTriadgeConfirmSwitchProviderTypeController getMdlTriadgeConfirmSwitchProviderTypeController() {
    return new MdlTriadgeConfirmSwitchProviderTypeController(getPatientCenter(), getAccountCenter());
  }

  private Intent getIntent() {
    // The intent is derived from the rodeo activity that the module supplies, and it is the only
    // input to the wizard payload below.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlFindProviderWizardPayload getMdlFindProviderWizardPayload() {
    // The payload comes from the module's own method rather than a static factory, and it is read
    // from the intent again on every mediator build.
    return module.provideWizardPayload(getIntent());
  }

  private MdlTriadgeConfirmSwitchProviderTypeMediator getMdlTriadgeConfirmSwitchProviderTypeMediator() {
    // This mediator takes six arguments; compared with the support screen's mediator, the wizard
    // payload is the extra one, placed between the subscription manager and the analytics tracker.
    return new MdlTriadgeConfirmSwitchProviderTypeMediator(provideLaunchDelegateProvider.get(), getMdlTriadgeConfirmSwitchProviderTypeView(), getMdlTriadgeConfirmSwitchProviderTypeController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlTriadgeConfirmSwitchProviderTypeEventDelegate getMdlTriadgeConfirmSwitchProviderTypeEventDelegate() {
    return new MdlTriadgeConfirmSwitchProviderTypeEventDelegate(getMdlTriadgeConfirmSwitchProviderTypeMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch-delegate factory captures provideActivityProvider, so that field has to be
    // assigned first.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlTriadgeConfirmSwitchProviderTypeActivity target) {
    injectMdlTriadgeConfirmSwitchProviderTypeActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is resolved against a newly constructed view, not one held by the component.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlTriadgeConfirmSwitchProviderTypeView());
  }

  private MdlTriadgeConfirmSwitchProviderTypeActivity injectMdlTriadgeConfirmSwitchProviderTypeActivity(MdlTriadgeConfirmSwitchProviderTypeActivity instance) {
    // Building the event delegate pulls in the whole mediator graph, including the intent and
    // wizard payload, so any exception from those surfaces here before the other fields are set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlTriadgeConfirmSwitchProviderTypeEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module module) {
      // Rejects null at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still throws NullPointerException on null even though the argument is dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Component build() {
      // Throws IllegalStateException if this screen's module was never passed to the builder.
      Preconditions.checkBuilderRequirement(module, MdlTriadgeConfirmSwitchProviderTypeDependencyFactory.Module.class);
      return new DaggerMdlTriadgeConfirmSwitchProviderTypeDependencyFactory_Component(module);
    }
  }
}
