/*
 * Builds and injects the object graph for the check-eligibility-cost activity from one module
 * instance. The Builder insists on that module, the constructor sets up two providers, and
 * inject() fills the activity's event delegate, layout resource id, display metrics and
 * subscription manager. Most objects are rebuilt on every request by calling the module's provide
 * methods directly. Only the launch delegate is wrapped in DoubleCheck, so one instance is shared
 * for the life of the component. Building the event delegate pulls in the mediator, which in turn
 * pulls in a view, a controller, the wizard payload read from the intent and the analytics
 * tracker.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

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

public final class DaggerMdlCheckEligibilityCostDependencyFactory_Component implements MdlCheckEligibilityCostDependencyFactory.Component {
  /**
   * Every provide call is routed through this module; it is set once in the constructor and kept
   * for the component's lifetime.
   */
  private final MdlCheckEligibilityCostDependencyFactory.Module module;

  /**
   * Feeds only the launch delegate provider below.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized by DoubleCheck: the first get() creates the delegate from the activity provider, and
   * every mediator this component builds later receives that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlCheckEligibilityCostDependencyFactory_Component(
      MdlCheckEligibilityCostDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run before any inject call, because building the mediator reads
    // provideLaunchDelegateProvider.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlCheckEligibilityCostDependencyFactory.Module module) {
    // Assigned first because the launch delegate factory on the next statement takes this provider
    // as its input.
    this.provideActivityProvider =
        RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                module, provideActivityProvider));
  }

  @Override
  public void inject(MdlCheckEligibilityCostActivity activity) {
    injectMdlCheckEligibilityCostActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a fresh view on each call only to hand it to the module's layout-id provider.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlCheckEligibilityCostView());
  }

  private MdlCheckEligibilityCostActivity injectMdlCheckEligibilityCostActivity(
      MdlCheckEligibilityCostActivity instance) {
    // Building the event delegate builds the whole mediator chain: launch delegate, view,
    // controller, subscription manager, wizard payload and tracker. If the module returns a null
    // payload, this statement throws NullPointerException before any other field is injected.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(
        instance, getMdlCheckEligibilityCostEventDelegate());
    // This builds its own view, which is a separate instance from the view held by the mediator
    // injected just above.
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(
            module));
    // Asks the module directly rather than a cached provider, so whether this manager is the
    // mediator's manager depends on the module itself.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(
            module));
    return instance;
  }

  private Consumer<RodeoView<MdlCheckEligibilityCostActivity>>
      getConsumerOfRodeoViewOfMdlCheckEligibilityCostActivity() {
    // The binding action is built from the module's plain activity, while the view constructor
    // below receives the module's rodeo activity.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlCheckEligibilityCostView getMdlCheckEligibilityCostView() {
    return new MdlCheckEligibilityCostView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlCheckEligibilityCostActivity());
  }

  private PatientCenter getPatientCenter() {
    // The session is requested from the module again for each center, here and in
    // getAccountCenter.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlCheckEligibilityCostController getMdlCheckEligibilityCostController() {
    // A new controller is created each time this is called; nothing caches it.
    return new MdlCheckEligibilityCostController(getPatientCenter(), getAccountCenter());
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlFindProviderWizardPayload getMdlFindProviderWizardPayload() {
    // The payload comes from the intent of the module's rodeo activity, and the provide method
    // rejects a null result.
    return MdlCheckEligibilityCostDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory.provideFindProviderWizardPayload(
        module, getIntent());
  }

  private MdlCheckEligibilityCostMediator getMdlCheckEligibilityCostMediator() {
    return new MdlCheckEligibilityCostMediator(
        provideLaunchDelegateProvider.get(),
        getMdlCheckEligibilityCostView(),
        getMdlCheckEligibilityCostController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(
            module),
        getMdlFindProviderWizardPayload(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(
            module));
  }

  private MdlCheckEligibilityCostEventDelegate getMdlCheckEligibilityCostEventDelegate() {
    return new MdlCheckEligibilityCostEventDelegate(getMdlCheckEligibilityCostMediator());
  }

  /**
   * Collects the one required module; build() refuses to run until module(...) has been given the
   * check-eligibility module.
   */
  public static final class Builder {
    private MdlCheckEligibilityCostDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlCheckEligibilityCostDependencyFactory.Module module) {
      // A null argument fails here at once with NullPointerException instead of later inside
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is dropped, yet null is still rejected.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlCheckEligibilityCostDependencyFactory.Component build() {
      // Throws IllegalStateException when the module was never set.
      Preconditions.checkBuilderRequirement(module, MdlCheckEligibilityCostDependencyFactory.Module.class);
      return new DaggerMdlCheckEligibilityCostDependencyFactory_Component(module);
    }
  }
}
