/*
 * Wires the messages screen's object graph from one module instance. inject builds an event
 * delegate around a mediator; the mediator holds the launch delegate, view, controller,
 * subscription manager, title text, provider id and analytics tracker. inject then sets the event
 * delegate and other fields on the activity. Most getters call a static provide method against the
 * module on every call, so each request yields a new object. Only the launch delegate sits behind
 * a provider that hands out one shared instance for the component's lifetime. Values taken from
 * the intent are read again each time they are requested.
 */
package com.raldafen.mdlcore.activity.messages;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlMessagesDependencyFactory_Component implements MdlMessagesDependencyFactory.Component {
  /**
   * The single module that every provide call reads from; it is set in the constructor before
   * initialize runs, and initialize depends on it.
   */
  private final MdlMessagesDependencyFactory.Module module;

  /**
   * Input to the launch delegate factory; it is assigned in initialize and not used anywhere else.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped by DoubleCheck, so the first get creates the launch delegate and every later get
   * within this component returns that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * initialize must run here, because getMdlMessagesMediator calls
   * provideLaunchDelegateProvider.get() and would fail if that field were still null.
   */
  private DaggerMdlMessagesDependencyFactory_Component(MdlMessagesDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  /**
   * The constructor is private, so the builder is the only way to create a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlMessagesActivity>> getConsumerOfRodeoViewOfMdlMessagesActivity() {
    // Builds the view binding action from the module's activity on each call.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Fetched through the rodeo activity on each call. The title text, the provider id and the
   * send-view flag all come through here, so changing where the intent comes from changes all
   * three together.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private boolean getShouldShowSendViews() {
    return module.provideShouldShowSendViews(getIntent());
  }

  /**
   * Each call builds a new view. Both getMdlMessagesMediator and provideLayoutResourceId call
   * this, so each of them gets its own instance.
   */
  private MdlMessagesView getMdlMessagesView() {
    return new MdlMessagesView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlMessagesActivity(), getShouldShowSendViews());
  }

  private MessageCenter getMessageCenter() {
    // This getter and the four center getters below each take the session from the module and ask
    // the session for a center on every call.
    return MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory.provideMessageCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory.provideBehavioralHealthAssessmentCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private ProviderCenter getProviderCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory.provideProviderCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMessagesController getMdlMessagesController() {
    // Passes the five centers in the order the controller constructor declares them, the provider
    // center included.
    return new MdlMessagesController(getMessageCenter(), getAccountCenter(), getBehavioralHealthAssessmentCenter(), getPatientCenter(), getProviderCenter());
  }

  private String getTitleBarText() {
    return module.provideTitleBarText(getIntent());
  }

  private int getProviderId() {
    // This is 0 when the PROVIDER_ID extra is absent, because the module supplies that default.
    return module.provideProviderId(getIntent());
  }

  private MdlMessagesMediator getMdlMessagesMediator() {
    // The argument order must match the mediator constructor. The launch delegate is the only
    // shared argument; the view, the controller and the intent values are built fresh here.
    return new MdlMessagesMediator(provideLaunchDelegateProvider.get(), getMdlMessagesView(), getMdlMessagesController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getTitleBarText(), getProviderId(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMessagesEventDelegate getMdlMessagesEventDelegate() {
    return new MdlMessagesEventDelegate(getMdlMessagesMediator());
  }

  /**
   * Creates the activity provider first, because the launch delegate factory takes it as its
   * second argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlMessagesDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMessagesActivity activity) {
    injectMdlMessagesActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMessagesView());
  }

  /**
   * Sets the event delegate first, then the layout id, display metrics and subscription manager
   * through the shared rodeo injector, and last the title text. Each value is created at the
   * moment it is injected.
   */
  private MdlMessagesActivity injectMdlMessagesActivity(MdlMessagesActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMessagesEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    MdlMessagesActivity_MembersInjector.injectMTitleBarText(instance, getTitleBarText());
    return instance;
  }

  /**
   * build() only succeeds after module(MdlMessagesDependencyFactory.Module) has been called.
   */
  public static final class Builder {
    private MdlMessagesDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMessagesDependencyFactory.Module module) {
      // A null module fails here with NullPointerException instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMessagesDependencyFactory.Component build() {
      // Throws IllegalStateException if module(MdlMessagesDependencyFactory.Module) was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlMessagesDependencyFactory.Module.class);
      return new DaggerMdlMessagesDependencyFactory_Component(module);
    }
  }
}
