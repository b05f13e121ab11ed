/*
 * Wires the password-change activity's objects together with Dagger. Building the component stores
 * the module and sets up two providers. On inject, it builds an event delegate, a mediator, a view
 * and a controller from that module, then hands them to the activity along with a layout id,
 * display metrics and a subscription manager. Only the launch delegate is cached for the
 * component's life; every other object is built anew on each request. The builder must receive a
 * password-change module before build, or build fails.
 */
package com.raldafen.mdlcore.activity.passwordchange;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlPasswordChangeDependencyFactory_Component implements MdlPasswordChangeDependencyFactory.Component {
  /**
   * Module passed to the builder; every factory call below reads from it, so one component serves
   * exactly one module.
   */
  private final MdlPasswordChangeDependencyFactory.Module module;

  /**
   * Only feeds the launch delegate factory; the view-binding action below asks the module for the
   * activity directly instead of going through this provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the launch delegate and later gets return
   * that same object, even when the component builds a second mediator.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPasswordChangeDependencyFactory_Component(MdlPasswordChangeDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view-binding action from the module's activity, yielding a new consumer on every
   * call.
   */
  private Consumer<RodeoView<MdlPasswordChangeActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call makes a new view, so the view passed to provideLayoutResourceId is a separate object
   * from the one the mediator receives through the event delegate.
   */
  private MdlPasswordChangeView getMdlPasswordChangeView() {
    return new MdlPasswordChangeView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * The session is obtained from the module first, then used to obtain the account center.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPasswordChangeController getMdlPasswordChangeController() {
    return new MdlPasswordChangeController(MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(module), getAccountCenter());
  }

  /**
   * Argument order must match the mediator constructor: launch delegate, view, controller,
   * subscription manager, analytics tracker.
   */
  private MdlPasswordChangeMediator getMdlPasswordChangeMediator() {
    return new MdlPasswordChangeMediator(provideLaunchDelegateProvider.get(), getMdlPasswordChangeView(), getMdlPasswordChangeController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPasswordChangeEventDelegate getMdlPasswordChangeEventDelegate() {
    return new MdlPasswordChangeEventDelegate(getMdlPasswordChangeMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPasswordChangeDependencyFactory.Module moduleParam) {
    // Assigned first because the launch delegate factory on the next line is created with it.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPasswordChangeActivity target) {
    injectMdlPasswordChangeActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPasswordChangeView());
  }

  private MdlPasswordChangeActivity injectMdlPasswordChangeActivity(MdlPasswordChangeActivity instance) {
    // The event delegate is injected first; building it builds the whole mediator chain, so a
    // failing factory aborts injection before any other field is set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPasswordChangeEventDelegate());
    // Calls provideLayoutResourceId, which builds a second view only to read the layout id.
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // The module is asked for the subscription manager a second time here, apart from the call
    // made for the mediator.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlPasswordChangeDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPasswordChangeDependencyFactory.Module module) {
      // A null module throws NullPointerException at once rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The module is discarded, yet a null argument still throws.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPasswordChangeDependencyFactory.Component build() {
      // Throws IllegalStateException naming the module class if the module method was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlPasswordChangeDependencyFactory.Module.class);
      return new DaggerMdlPasswordChangeDependencyFactory_Component(module);
    }
  }
}
