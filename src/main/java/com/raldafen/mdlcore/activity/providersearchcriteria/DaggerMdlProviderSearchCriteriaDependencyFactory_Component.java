/*
 * Builds the object graph for the provider search criteria screen from one Module and injects it
 * into MdlProviderSearchCriteriaActivity. A component is obtained through builder(), which insists
 * on that module. The launch delegate is the one object the component caches: initialize wraps its
 * factory in DoubleCheck so one component hands out the same delegate every time. Everything else
 * is built anew per request: inject creates an event delegate around a mediator, which receives
 * the view, controller, wizard payload read from the activity's intent, subscription manager and
 * analytics tracker, and then sets the layout id, display metrics, subscription manager and
 * provider type on the activity.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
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
import com.raldafen.models.model.MdlProviderType;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlProviderSearchCriteriaDependencyFactory_Component implements MdlProviderSearchCriteriaDependencyFactory.Component {
  /**
   * Feeds the launch delegate factory below; it is kept as a Provider rather than a value so the
   * activity is resolved only when the delegate is first built.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the delegate and later calls on this component
   * return that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Every per-request getter below passes this module to its factory, so all objects come from the
   * same module instance.
   */
  private final MdlProviderSearchCriteriaDependencyFactory.Module module;

  /**
   * Only Builder.build() calls this; initialize must run here because
   * getMdlProviderSearchCriteriaMediator reads provideLaunchDelegateProvider.
   */
  private DaggerMdlProviderSearchCriteriaDependencyFactory_Component(MdlProviderSearchCriteriaDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlProviderSearchCriteriaActivity>> getConsumerOfRodeoViewOfMdlProviderSearchCriteriaActivity() {
    // The view binding action is built around the activity the module supplies.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlProviderSearchCriteriaView getMdlProviderSearchCriteriaView() {
    // Creates a new view on each call, so the mediator and provideLayoutResourceId each get their
    // own instance.
    return new MdlProviderSearchCriteriaView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlProviderSearchCriteriaActivity());
  }

  private PatientCenter getPatientCenter() {
    // The patient center is derived from the module's session, so the controller works against
    // that session's data.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlProviderSearchCriteriaController getMdlProviderSearchCriteriaController() {
    return new MdlProviderSearchCriteriaController(getPatientCenter());
  }

  private Intent getIntent() {
    // The intent comes from the rodeo activity the module holds; the wizard payload below is read
    // out of it.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlFindProviderWizardPayload getMdlFindProviderWizardPayload() {
    // Called both for the mediator and for the provider type, so the payload is read from the
    // intent each time.
    return MdlProviderSearchCriteriaDependencyFactory_Module_ProvideWizardPayloadFactory.provideWizardPayload(module, getIntent());
  }

  private MdlProviderSearchCriteriaMediator getMdlProviderSearchCriteriaMediator() {
    // Only the launch delegate is shared across calls; the view, controller, payload, subscription
    // manager and tracker are all fresh for this mediator.
    return new MdlProviderSearchCriteriaMediator(provideLaunchDelegateProvider.get(), getMdlProviderSearchCriteriaView(), getMdlProviderSearchCriteriaController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlProviderSearchCriteriaEventDelegate getMdlProviderSearchCriteriaEventDelegate() {
    return new MdlProviderSearchCriteriaEventDelegate(getMdlProviderSearchCriteriaMediator());
  }

  private MdlProviderType getMdlProviderType() {
    // The provider type is taken from the same wizard payload, so the activity's title and the
    // mediator both reflect one intent.
    return MdlProviderSearchCriteriaDependencyFactory_Module_ProviderProviderTypeFactory.providerProviderType(module, getMdlFindProviderWizardPayload());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlProviderSearchCriteriaDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // Order matters: the activity provider must exist before the launch delegate factory that
    // depends on it is created.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlProviderSearchCriteriaActivity activity) {
    injectMdlProviderSearchCriteriaActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlProviderSearchCriteriaView());
  }

  private MdlProviderSearchCriteriaActivity injectMdlProviderSearchCriteriaActivity(MdlProviderSearchCriteriaActivity instance) {
    // Each inject call builds a new event delegate, mediator and view, so injecting twice does not
    // share state apart from the launch delegate.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProviderSearchCriteriaEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // The provider type is written last and directly, not through RodeoActivity's injector,
    // because the field belongs to this activity subclass.
    MdlProviderSearchCriteriaActivity_MembersInjector.injectMProviderType(instance, getMdlProviderType());
    return instance;
  }

  public static final class Builder {
    private MdlProviderSearchCriteriaDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlProviderSearchCriteriaDependencyFactory.Module module) {
      // A null module fails here with a NullPointerException instead of later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // This module is null-checked but not stored, so passing it does not change the component
      // that build() returns.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlProviderSearchCriteriaDependencyFactory.Component build() {
      // Throws if module(...) with the search criteria module was never called, because every
      // binding needs it.
      Preconditions.checkBuilderRequirement(module, MdlProviderSearchCriteriaDependencyFactory.Module.class);
      return new DaggerMdlProviderSearchCriteriaDependencyFactory_Component(module);
    }
  }
}
