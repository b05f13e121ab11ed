/*
 * Wires the confirm-requested-appointment modal activity for Dagger: the Builder takes the one
 * required module, and inject fills the activity's fields from an object graph built on demand.
 * Injection creates an event delegate around a mediator. The mediator receives the launch
 * delegate, a new view, a controller built from the patient, provider and account centers, a
 * subscription manager, an analytics tracker and the appointment read from the activity's intent.
 * Apart from the launch delegate, nothing is cached: each getter calls the module's factory
 * methods again every time it runs.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.models.model.MdlPatientRequestedAppointment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlConfirmRequestedAppointmentModalDependencyFactory_Component implements MdlConfirmRequestedAppointmentModalDependencyFactory.Component {
  /**
   * Feeds only the launch delegate's provider; the other getters ask the module for the activity
   * directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the launch delegate is created on the first get and the same
   * instance is returned for the life of this component, across threads too.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The single module every binding is drawn from; never null, because the Builder checks it.
   */
  private final MdlConfirmRequestedAppointmentModalDependencyFactory.Module module;

  private DaggerMdlConfirmRequestedAppointmentModalDependencyFactory_Component(
      MdlConfirmRequestedAppointmentModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the view-binding action and hands it the activity the module provides.
   */
  private Consumer<RodeoView<MdlConfirmRequestedAppointmentModalActivity>> getConsumerOfRodeoViewOfMdlConfirmRequestedAppointmentModalActivity(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Constructs a new view on each call. During inject it runs twice, once for the mediator and
   * once for provideLayoutResourceId, so those two views are separate instances.
   */
  private MdlConfirmRequestedAppointmentModalView getMdlConfirmRequestedAppointmentModalView() {
    return new MdlConfirmRequestedAppointmentModalView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlConfirmRequestedAppointmentModalActivity());
  }

  /**
   * Each center getter asks the module for the session again and builds the center from it.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private ProviderCenter getProviderCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory.provideProviderCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlConfirmRequestedAppointmentModalController getMdlConfirmRequestedAppointmentModalController(
      ) {
    return new MdlConfirmRequestedAppointmentModalController(getPatientCenter(), getProviderCenter(), getAccountCenter());
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Reads the appointment from the rodeo activity's intent. If the module returns null for that
   * intent, a NullPointerException is thrown here during injection.
   */
  private MdlPatientRequestedAppointment getNamedMdlPatientRequestedAppointment() {
    return MdlConfirmRequestedAppointmentModalDependencyFactory_Module_ProvidePatientAppointmentFactory.providePatientAppointment(module, getIntent());
  }

  /**
   * The launch delegate is the only argument shared with other calls. The subscription manager is
   * requested here and again for the activity field, so whether both get one object depends on the
   * module.
   */
  private MdlConfirmRequestedAppointmentModalMediator getMdlConfirmRequestedAppointmentModalMediator(
      ) {
    return new MdlConfirmRequestedAppointmentModalMediator(provideLaunchDelegateProvider.get(), getMdlConfirmRequestedAppointmentModalView(), getMdlConfirmRequestedAppointmentModalController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedMdlPatientRequestedAppointment());
  }

  private MdlConfirmRequestedAppointmentModalEventDelegate getMdlConfirmRequestedAppointmentModalEventDelegate(
      ) {
    return new MdlConfirmRequestedAppointmentModalEventDelegate(getMdlConfirmRequestedAppointmentModalMediator());
  }

  /**
   * Runs once from the constructor and sets up the providers before any getter can use
   * provideLaunchDelegateProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlConfirmRequestedAppointmentModalDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlConfirmRequestedAppointmentModalActivity activity) {
    injectMdlConfirmRequestedAppointmentModalActivity(activity);
  }

  /**
   * Also called during injection, so the layout id on the activity comes from a view built just
   * for this lookup.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlConfirmRequestedAppointmentModalView());
  }

  /**
   * Sets the activity's fields in this order: event delegate (which builds the whole mediator
   * graph), layout id, display metrics, then subscription manager. A failure while building the
   * graph, such as a null appointment, stops injection before the later fields are set.
   */
  private MdlConfirmRequestedAppointmentModalActivity injectMdlConfirmRequestedAppointmentModalActivity(
      MdlConfirmRequestedAppointmentModalActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlConfirmRequestedAppointmentModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the required module before build.
   */
  public static final class Builder {
    private MdlConfirmRequestedAppointmentModalDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlConfirmRequestedAppointmentModalDependencyFactory.Module module) {
      // Rejects null at once, so a missing module is reported here rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlConfirmRequestedAppointmentModalDependencyFactory.Component build() {
      // Throws if module was never set, so build cannot create a component without it.
      Preconditions.checkBuilderRequirement(module, MdlConfirmRequestedAppointmentModalDependencyFactory.Module.class);
      return new DaggerMdlConfirmRequestedAppointmentModalDependencyFactory_Component(module);
    }
  }
}
