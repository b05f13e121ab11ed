/*
 * Dagger component that wires the dashboard web view activity. inject hands the activity an event
 * delegate built over a mediator, view and controller, then its layout id, display metrics and
 * subscription manager. The view also receives an authentication token provider that the module
 * builds from the session. Apart from the cached launch delegate, each getter builds new objects
 * on every call, and the Builder must be given a Module before build.
 */
package com.raldafen.mdlcore.activity.dashboardwebview;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlDashboardWebViewActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlDashboardWebViewDependencyFactory_Component implements MdlDashboardWebViewDependencyFactory.Component {
  /**
   * Uncached; it exists only to feed the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlDashboardWebViewDependencyFactory.Module module;

  /**
   * Reached only through Builder.build, after the module was checked.
   */
  private DaggerMdlDashboardWebViewDependencyFactory_Component(MdlDashboardWebViewDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlDashboardWebViewActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call builds a new view and asks the module for a new token provider made from the
   * session.
   */
  private MdlDashboardWebViewView getMdlDashboardWebViewView() {
    return new MdlDashboardWebViewView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction(),
        module.provideAuthenticationTokenProvider(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  private MdlDashboardWebViewController getMdlDashboardWebViewController() {
    // The controller takes no dependencies.
    return new MdlDashboardWebViewController();
  }

  private MdlDashboardWebViewMediator getMdlDashboardWebViewMediator() {
    // The launch delegate comes from the cached provider; the other arguments are fetched or built
    // on this call.
    return new MdlDashboardWebViewMediator(
        provideLaunchDelegateProvider.get(),
        getMdlDashboardWebViewView(),
        getMdlDashboardWebViewController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlDashboardWebViewEventDelegate getMdlDashboardWebViewEventDelegate() {
    return new MdlDashboardWebViewEventDelegate(
        getMdlDashboardWebViewMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlDashboardWebViewDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck runs the factory once, so every mediator from this component gets the same
    // launch delegate.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlDashboardWebViewActivity target) {
    injectMdlDashboardWebViewActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view only for the layout lookup, so a second token provider is made as
    // well. inject calls this method too.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlDashboardWebViewView());
  }

  /**
   * Sets four members, and two of them each build their own view. For example, one inject makes
   * two views and two token providers: one set for the event delegate and one for the layout id.
   */
  private MdlDashboardWebViewActivity injectMdlDashboardWebViewActivity(MdlDashboardWebViewActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlDashboardWebViewEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlDashboardWebViewDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlDashboardWebViewDependencyFactory.Module moduleParam) {
      // Rejects null immediately with a NullPointerException.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Checked for null, then ignored.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlDashboardWebViewDependencyFactory.Component build() {
      // Throws IllegalStateException if module was never set.
      Preconditions.checkBuilderRequirement(module, MdlDashboardWebViewDependencyFactory.Module.class);
      return new DaggerMdlDashboardWebViewDependencyFactory_Component(module);
    }
  }
}
