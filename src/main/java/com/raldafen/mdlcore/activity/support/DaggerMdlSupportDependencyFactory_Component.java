/*
 * Builds the objects behind MdlSupportActivity from one MdlSupportDependencyFactory.Module and
 * injects them into the activity. Callers go through builder(), set the module, call build() and
 * then inject(activity). Injection builds a view, a controller fed by the account center, and a
 * mediator. It wraps the mediator in an event delegate and writes that into the activity along
 * with the layout resource id, display metrics and subscription manager. Only the launch delegate
 * is kept per component; every other dependency is requested from the module again, or built with
 * new, each time it is needed.
 */
package com.raldafen.mdlcore.activity.support;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSupportDependencyFactory_Component implements MdlSupportDependencyFactory.Component {
  /**
   * Every provision in this component reads from this one module; it is set once in the
   * constructor and never replaced.
   */
  private final MdlSupportDependencyFactory.Module module;

  /**
   * Used only by the launch-delegate factory built in initialize; the view-binding consumer asks
   * the module for the activity directly instead.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the MdlRodeoLaunchDelegate and each later
   * get() on this component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSupportDependencyFactory_Component(MdlSupportDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSupportActivity>> getConsumerOfRodeoView() {
    // On every call the activity is fetched from the module and handed back to it to produce the
    // consumer given to MdlSupportView.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSupportView getMdlSupportView() {
    // Each call builds a new MdlSupportView, so during one injection the view inside the mediator
    // and the view passed to provideLayoutResourceId are separate objects.
    return new MdlSupportView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private AccountCenter getAccountCenter() {
    // The account center is derived from the session, and the module supplies both afresh on each
    // call.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSupportController getMdlSupportController() {
    return new MdlSupportController(getAccountCenter());
  }

  private MdlSupportMediator getMdlSupportMediator() {
    // Of the five arguments, only the launch delegate is shared between calls; the view,
    // controller and the rest are obtained anew.
    return new MdlSupportMediator(provideLaunchDelegateProvider.get(), getMdlSupportView(), getMdlSupportController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSupportEventDelegate getMdlSupportEventDelegate() {
    return new MdlSupportEventDelegate(getMdlSupportMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSupportDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch-delegate factory captures provideActivityProvider here, which is why that field
    // must be assigned on the line before.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSupportActivity target) {
    injectMdlSupportActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSupportView());
  }

  private MdlSupportActivity injectMdlSupportActivity(MdlSupportActivity instance) {
    // The event delegate is built first, which also constructs the mediator, view and controller
    // and, on the first inject, the cached launch delegate.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSupportEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSupportDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSupportDependencyFactory.Module module) {
      // A null module throws NullPointerException here rather than later at build().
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

    public MdlSupportDependencyFactory.Component build() {
      // Throws IllegalStateException when module(MdlSupportDependencyFactory.Module) was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlSupportDependencyFactory.Module.class);
      return new DaggerMdlSupportDependencyFactory_Component(module);
    }
  }
}
