/*
 * Builds and injects the object graph for the learn-more activity. Only the launch delegate is
 * memoized through DoubleCheck; the intent lookup, title text, view, controller, mediator and
 * event delegate are produced anew on each call. The module takes the title bar text from the
 * rodeo activity's intent, and each view receives it. inject wires the activity's event delegate,
 * layout id, display metrics and subscription manager in that order. Unlike the invite-participant
 * graph there is no coordinator or navigator.
 */
package com.raldafen.mdlcore.activity.learnmore;

import android.app.Activity;
import android.content.Intent;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlLearnMoreDependencyFactory_Component implements MdlLearnMoreDependencyFactory.Component {
  private final MdlLearnMoreDependencyFactory.Module module;

  /**
   * Passed by value into the launch delegate factory, so initialize assigns it first.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlLearnMoreDependencyFactory_Component(MdlLearnMoreDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlLearnMoreActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Reads the intent from the rodeo activity on each call rather than caching it.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Re-derives the title text from the intent each time a view is built and passes the module's
   * result straight to the view without checks.
   */
  private String getNamedString() {
    return module.provideTitleBarText(getIntent());
  }

  /**
   * Each view gets the rodeo activity, a new binding action and a new title lookup; separate calls
   * return separate views.
   */
  private MdlLearnMoreView getMdlLearnMoreView() {
    return new MdlLearnMoreView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView(), getNamedString());
  }

  private MdlLearnMoreController getMdlLearnMoreController() {
    return new MdlLearnMoreController();
  }

  private MdlLearnMoreMediator getMdlLearnMoreMediator() {
    // Only the launch delegate is shared; there is no coordinator argument, unlike the
    // invite-participant mediator.
    return new MdlLearnMoreMediator(provideLaunchDelegateProvider.get(), getMdlLearnMoreView(), getMdlLearnMoreController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlLearnMoreEventDelegate getMdlLearnMoreEventDelegate() {
    return new MdlLearnMoreEventDelegate(getMdlLearnMoreMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlLearnMoreDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlLearnMoreActivity target) {
    injectMdlLearnMoreActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a new view just to derive the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlLearnMoreView());
  }

  private MdlLearnMoreActivity injectMdlLearnMoreActivity(MdlLearnMoreActivity instance) {
    // Each injection builds a new event delegate, mediator and view, so injecting twice replaces
    // the activity's delegate.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlLearnMoreEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlLearnMoreDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlLearnMoreDependencyFactory.Module module) {
      // A null module fails at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Rejects null even though the value is ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlLearnMoreDependencyFactory.Component build() {
      // Throws IllegalStateException when the learn-more module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlLearnMoreDependencyFactory.Module.class);
      return new DaggerMdlLearnMoreDependencyFactory_Component(module);
    }
  }
}
