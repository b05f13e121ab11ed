/*
 * Builds the Dagger object graph for the registration activity and injects it into that activity.
 * Unlike the wizard-step components, it has no coordinator or actions, only the launch delegate is
 * memoized, and the controller takes no arguments. Injection sets four members on the activity:
 * its event delegate, its layout resource id, its display metrics and an Rx subscription manager.
 */
package com.raldafen.mdlcore.activity.registrationwebview;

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

public final class DaggerMdlRegistrationDependencyFactory_Component implements MdlRegistrationDependencyFactory.Component {
  private final MdlRegistrationDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized per component, so the mediator built during injection and any later one share this
   * delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlRegistrationDependencyFactory_Component(MdlRegistrationDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the activity directly from the module on each call, then turns it into the callback the
   * view uses for binding.
   */
  private Consumer<RodeoView<MdlRegistrationActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlRegistrationView getMdlRegistrationView() {
    return new MdlRegistrationView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlRegistrationController getMdlRegistrationController() {
    // Has no dependencies, so each call returns a plain new instance.
    return new MdlRegistrationController();
  }

  private MdlRegistrationMediator getMdlRegistrationMediator() {
    // The subscription manager and the analytics tracker come straight from the module on each
    // call, with no caching in this component.
    return new MdlRegistrationMediator(provideLaunchDelegateProvider.get(), getMdlRegistrationView(), getMdlRegistrationController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlRegistrationEventDelegate getMdlRegistrationEventDelegate() {
    return new MdlRegistrationEventDelegate(getMdlRegistrationMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlRegistrationDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlRegistrationActivity target) {
    injectMdlRegistrationActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Each call builds a new view just to read its layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlRegistrationView());
  }

  private MdlRegistrationActivity injectMdlRegistrationActivity(MdlRegistrationActivity instance) {
    // Two views are built during this injection. One sits inside the event delegate's mediator,
    // and the other is built by provideLayoutResourceId on the next line.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlRegistrationEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // The module is asked again for a subscription manager here, separately from the one given to
    // the mediator. Whether the two are the same object is up to the module.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlRegistrationDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlRegistrationDependencyFactory.Module module) {
      // Rejects null with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Null-checked and discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlRegistrationDependencyFactory.Component build() {
      // Throws IllegalStateException if the activity's module was never set.
      Preconditions.checkBuilderRequirement(module, MdlRegistrationDependencyFactory.Module.class);
      return new DaggerMdlRegistrationDependencyFactory_Component(module);
    }
  }
}
