/*
 * Assembles the objects behind the account authorization modal for one activity. The constructor
 * keeps the module and runs initialize, which sets up the activity provider and the cached launch
 * delegate. inject builds the event delegate, whose mediator gets that delegate along with a new
 * view, a controller with no arguments, a subscription manager and an analytics tracker. It then
 * sets the layout id, display metrics and subscription manager on the activity.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlAccountAuthorizationModalActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlAccountAuthorizationModalDependencyFactory_Component implements MdlAccountAuthorizationModalDependencyFactory.Component {
  /**
   * Used only inside initialize, as the activity source for the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The one memoized binding: every later get() on this component returns the instance from the
   * first get().
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlAccountAuthorizationModalDependencyFactory.Module module;

  private DaggerMdlAccountAuthorizationModalDependencyFactory_Component(MdlAccountAuthorizationModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Order matters here. module is assigned first, and initialize then sets both providers that
    // the mediator getter reads later.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call from the module's activity; nothing is cached.
   */
  private Consumer<RodeoView<MdlAccountAuthorizationModalActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call, so the mediator and provideLayoutResourceId each receive a separate
   * instance during one inject.
   */
  private MdlAccountAuthorizationModalView getMdlAccountAuthorizationModalView() {
    return new MdlAccountAuthorizationModalView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  private MdlAccountAuthorizationModalController getMdlAccountAuthorizationModalController() {
    // The controller takes no dependencies, so nothing from the module reaches it.
    return new MdlAccountAuthorizationModalController();
  }

  private MdlAccountAuthorizationModalMediator getMdlAccountAuthorizationModalMediator() {
    // Only the first argument is cached. The subscription manager and analytics tracker are
    // fetched from the module again for each mediator.
    return new MdlAccountAuthorizationModalMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAccountAuthorizationModalView(),
        getMdlAccountAuthorizationModalController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAccountAuthorizationModalEventDelegate getMdlAccountAuthorizationModalEventDelegate() {
    return new MdlAccountAuthorizationModalEventDelegate(
        getMdlAccountAuthorizationModalMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAccountAuthorizationModalDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch delegate factory takes the activity from provideActivityProvider, so the delegate
    // is tied to this module's activity.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAccountAuthorizationModalActivity target) {
    injectMdlAccountAuthorizationModalActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Implements the component interface method. The module computes the id from a view built just
    // for this call.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAccountAuthorizationModalView());
  }

  private MdlAccountAuthorizationModalActivity injectMdlAccountAuthorizationModalActivity(MdlAccountAuthorizationModalActivity instance) {
    // Resolving the event delegate builds the mediator with its view and controller, so this step
    // does most of the work. The other three are single module lookups.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAccountAuthorizationModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAccountAuthorizationModalDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAccountAuthorizationModalDependencyFactory.Module moduleParam) {
      // Rejects null at once with a NullPointerException. A second call overwrites the first
      // module.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlAccountAuthorizationModalDependencyFactory.Component build() {
      // Fails with an IllegalStateException naming the module class if module(...) was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlAccountAuthorizationModalDependencyFactory.Module.class);
      // Every build returns a separate component, so each has its own cached launch delegate.
      return new DaggerMdlAccountAuthorizationModalDependencyFactory_Component(module);
    }
  }
}
