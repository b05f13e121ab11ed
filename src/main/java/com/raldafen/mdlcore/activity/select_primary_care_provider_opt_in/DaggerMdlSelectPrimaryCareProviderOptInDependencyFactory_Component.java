/*
 * Dagger component that wires the primary care provider opt-in screen from a single Module.
 * build() requires that module, and the constructor sets up the one cached provider, which yields
 * the launch delegate. Each inject call builds a fresh chain: the intent and message, the patient
 * center, the controller, the view, the mediator and the event delegate. It then hands the event
 * delegate, layout id, display metrics and subscription manager to the activity through
 * RodeoActivity_MembersInjector. The view, controller, mediator and event delegate are constructed
 * anew on every request, so the view given to the mediator is a different object from the one used
 * to read the layout id.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSelectPrimaryCareProviderOptInDependencyFactory_Component implements MdlSelectPrimaryCareProviderOptInDependencyFactory.Component {
  /**
   * Set once from the builder; every provide call below reads it.
   */
  private final MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module;

  /**
   * Used only to feed the launch-delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls return
   * that same instance for this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSelectPrimaryCareProviderOptInDependencyFactory_Component(MdlSelectPrimaryCareProviderOptInDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSelectPrimaryCareProviderOptInActivity>> getConsumerOfRodeoViewOfMdlSelectPrimaryCareProviderOptInActivity(
      ) {
    // Builds the view-binding action from the activity the module supplies.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSelectPrimaryCareProviderOptInView getMdlSelectPrimaryCareProviderOptInView() {
    // Returns a new view on every call.
    return new MdlSelectPrimaryCareProviderOptInView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlSelectPrimaryCareProviderOptInActivity());
  }

  private PatientCenter getPatientCenter() {
    // The patient center comes from the module's session.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSelectPrimaryCareProviderOptInController getMdlSelectPrimaryCareProviderOptInController(
      ) {
    return new MdlSelectPrimaryCareProviderOptInController(getPatientCenter());
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private String getString() {
    // The opt-in message comes from the activity's intent extras; it is an empty string when the
    // extras or the key are missing.
    return MdlSelectPrimaryCareProviderOptInDependencyFactory_Module_ProvideMessageFactory.provideMessage(module, getIntent());
  }

  /**
   * The mediator gets the cached launch delegate, a fresh view and controller, the subscription
   * manager, the message and the analytics tracker. Its constructor records a screen event, so
   * each call counts one screen view.
   */
  private MdlSelectPrimaryCareProviderOptInMediator getMdlSelectPrimaryCareProviderOptInMediator(
      ) {
    return new MdlSelectPrimaryCareProviderOptInMediator(provideLaunchDelegateProvider.get(), getMdlSelectPrimaryCareProviderOptInView(), getMdlSelectPrimaryCareProviderOptInController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getString(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSelectPrimaryCareProviderOptInEventDelegate getMdlSelectPrimaryCareProviderOptInEventDelegate(
      ) {
    return new MdlSelectPrimaryCareProviderOptInEventDelegate(getMdlSelectPrimaryCareProviderOptInMediator());
  }

  /**
   * Must run before any mediator is built, because the mediator reads
   * provideLaunchDelegateProvider; the constructor calls it straight away.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlSelectPrimaryCareProviderOptInDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSelectPrimaryCareProviderOptInActivity target) {
    injectMdlSelectPrimaryCareProviderOptInActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view only to read the layout id through the module.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSelectPrimaryCareProviderOptInView());
  }

  private MdlSelectPrimaryCareProviderOptInActivity injectMdlSelectPrimaryCareProviderOptInActivity(
      MdlSelectPrimaryCareProviderOptInActivity instance) {
    // Building the event delegate first also builds the whole mediator chain and records the
    // screen event, before the layout id and the other fields are set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSelectPrimaryCareProviderOptInEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSelectPrimaryCareProviderOptInDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks that the argument is non-null and then discards it; this component keeps no such
     * module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSelectPrimaryCareProviderOptInDependencyFactory.Component build() {
      // Throws IllegalStateException when module was never given the opt-in Module.
      Preconditions.checkBuilderRequirement(module, MdlSelectPrimaryCareProviderOptInDependencyFactory.Module.class);
      return new DaggerMdlSelectPrimaryCareProviderOptInDependencyFactory_Component(module);
    }
  }
}
