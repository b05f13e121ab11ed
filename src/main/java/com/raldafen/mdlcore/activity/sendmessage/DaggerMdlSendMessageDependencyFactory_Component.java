/*
 * Wires the send-message screen's object graph from one module. The builder supplies the module,
 * and the constructor stores it and sets up the two providers. inject then fills the activity's
 * fields. Each private getter builds a new object on every call, so the view, controller, mediator
 * and message center are new each time they are asked for. Only the launch delegate is held and
 * reused through DoubleCheck. Injecting an activity builds the event delegate, which pulls in the
 * mediator, which in turn pulls in the view, controller, launch delegate, subscription manager and
 * analytics tracker.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.message.MessageCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSendMessageDependencyFactory_Component implements MdlSendMessageDependencyFactory.Component {
  /**
   * Activity provider from the module; it is kept only as the input to the launch delegate
   * provider built in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so every get() on one component returns the same launch delegate,
   * which is created on first use.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Source of every binding; each getter and provider factory reads from it.
   */
  private final MdlSendMessageDependencyFactory.Module module;

  private DaggerMdlSendMessageDependencyFactory_Component(
      MdlSendMessageDependencyFactory.Module moduleParam) {
    // Assigned before initialize so that later getter calls find the module set; initialize itself
    // reads the parameter.
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSendMessageActivity>> getConsumerOfRodeoViewOfMdlSendMessageActivity(
      ) {
    // Builds the binding action from the module's activity, anew for each view that is built.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSendMessageView getMdlSendMessageView() {
    // Returns a new view on every call. Injecting one activity reaches this twice, once through
    // the mediator and once through provideLayoutResourceId, so those two calls get distinct view
    // objects.
    return new MdlSendMessageView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlSendMessageActivity());
  }

  private MessageCenter getMessageCenter() {
    // The session from the module feeds the message center; both are resolved again on each call.
    return MdlRodeoSessionDependencyFactory_Module_ProvideMessageCenterFactory.provideMessageCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSendMessageController getMdlSendMessageController() {
    // Each controller gets its own freshly obtained message center.
    return new MdlSendMessageController(getMessageCenter());
  }

  private MdlSendMessageMediator getMdlSendMessageMediator() {
    // The launch delegate is the shared, memoized one; the other four arguments are obtained anew
    // on each call.
    return new MdlSendMessageMediator(provideLaunchDelegateProvider.get(), getMdlSendMessageView(), getMdlSendMessageController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSendMessageEventDelegate getMdlSendMessageEventDelegate() {
    return new MdlSendMessageEventDelegate(getMdlSendMessageMediator());
  }

  /**
   * Only the launch delegate needs a stored provider. The activity provider is built first because
   * the delegate factory consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlSendMessageDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  /**
   * Delegates to the members injector below and discards its return value.
   */
  @Override
  public void inject(MdlSendMessageActivity activity) {
    injectMdlSendMessageActivity(activity);
  }

  /**
   * Asks the module for the layout id, handing it a freshly built view.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSendMessageView());
  }

  /**
   * Sets the event delegate, layout id, display metrics and subscription manager through
   * RodeoActivity's injectors, in that order, and returns the same instance it was given.
   */
  private MdlSendMessageActivity injectMdlSendMessageActivity(MdlSendMessageActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSendMessageEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the send-message module; build refuses to proceed until it has been set.
   */
  public static final class Builder {
    private MdlSendMessageDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module fails here through checkNotNull instead of later inside the component.
     */
    public Builder module(MdlSendMessageDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Accepts a constants module, checks it for null and then drops it, so it has no effect on the
     * component built.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws when module was never supplied, so a component never exists
     * without its module.
     */
    public MdlSendMessageDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlSendMessageDependencyFactory.Module.class);
      return new DaggerMdlSendMessageDependencyFactory_Component(module);
    }
  }
}
