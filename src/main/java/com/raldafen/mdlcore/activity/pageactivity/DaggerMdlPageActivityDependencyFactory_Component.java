/*
 * Builds the page activity's objects from its screen module. inject creates an event delegate over
 * a new mediator, with a fresh view, controller, subscription manager and analytics tracker from
 * module calls. Unlike the need-help component, it keeps no constants module and passes no
 * appointment. The builder requires the screen module.
 */
package com.raldafen.mdlcore.activity.pageactivity;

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
 * Wires the page activity from one module instance. Only the launch delegate is held once per component.
 */
public final class DaggerMdlPageActivityDependencyFactory_Component implements MdlPageActivityDependencyFactory.Component {
  private final MdlPageActivityDependencyFactory.Module module;

  /**
   * Only the launch delegate's factory uses this.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPageActivityDependencyFactory_Component(MdlPageActivityDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Runs before any getter, because the mediator reads provideLaunchDelegateProvider.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlPageActivity>> getConsumerOfRodeoViewOfMdlPageActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlPageActivityView getMdlPageActivityView() {
    // A new view per call; the layout-id call and the mediator each get their own instance.
    return new MdlPageActivityView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlPageActivity());
  }

  private MdlPageActivityController getMdlPageActivityController() {
    return new MdlPageActivityController();
  }

  private MdlPageActivityMediator getMdlPageActivityMediator() {
    // The launch delegate is the component's shared instance, and the other arguments are created
    // fresh.
    return new MdlPageActivityMediator(provideLaunchDelegateProvider.get(), getMdlPageActivityView(), getMdlPageActivityController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPageActivityEventDelegate getMdlPageActivityEventDelegate() {
    return new MdlPageActivityEventDelegate(getMdlPageActivityMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPageActivityDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPageActivity activity) {
    injectMdlPageActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The module derives the layout id from a freshly built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPageActivityView());
  }

  /**
   * Sets the rodeo base activity's four fields; inject ignores the returned instance.
   */
  private MdlPageActivity injectMdlPageActivity(MdlPageActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPageActivityEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlPageActivityDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPageActivityDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Rejects null but keeps nothing, so a constants module given here has no effect on the
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPageActivityDependencyFactory.Component build() {
      // Throws if the screen module was never set.
      Preconditions.checkBuilderRequirement(module, MdlPageActivityDependencyFactory.Module.class);
      return new DaggerMdlPageActivityDependencyFactory_Component(module);
    }
  }
}
