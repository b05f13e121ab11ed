/*
 * Assembles the success modal's object graph from one MdlSuccessfulModalDependencyFactory.Module
 * and injects it into the activity. The view gets the rodeo activity, a view-binding action and a
 * name the module derives from the activity. The controller takes no arguments. The mediator
 * combines the launch delegate, view, controller, subscription manager and analytics tracker, and
 * the event delegate wraps it. Only the launch delegate is scoped; every other get method builds a
 * new object on each call.
 */
package com.raldafen.mdlcore.activity.successfulmodal;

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

public final class DaggerMdlSuccessfulModalDependencyFactory_Component implements MdlSuccessfulModalDependencyFactory.Component {
  private final MdlSuccessfulModalDependencyFactory.Module module;

  /**
   * Feeds only the launch-delegate factory; other activity lookups call the module directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck makes the first get() create the launch delegate, and every later get() on this
   * component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSuccessfulModalDependencyFactory_Component(MdlSuccessfulModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSuccessfulModalActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private String getNamedString() {
    // Asks the module for the primary name from the activity on each call; this is the String the
    // view receives.
    return module.providePrimaryName(RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSuccessfulModalView getMdlSuccessfulModalView() {
    return new MdlSuccessfulModalView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView(), getNamedString());
  }

  private MdlSuccessfulModalController getMdlSuccessfulModalController() {
    return new MdlSuccessfulModalController();
  }

  private MdlSuccessfulModalMediator getMdlSuccessfulModalMediator() {
    // Unlike the SSO home, this mediator gets no permission delegate, so the mediator is the only
    // consumer of the launch delegate here.
    return new MdlSuccessfulModalMediator(provideLaunchDelegateProvider.get(), getMdlSuccessfulModalView(), getMdlSuccessfulModalController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSuccessfulModalEventDelegate getMdlSuccessfulModalEventDelegate() {
    return new MdlSuccessfulModalEventDelegate(getMdlSuccessfulModalMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSuccessfulModalDependencyFactory.Module moduleParam) {
    // Called once from the constructor; these are the component's only two providers.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSuccessfulModalActivity target) {
    injectMdlSuccessfulModalActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just to read the layout id, which runs providePrimaryName again, so
    // one injection constructs two views.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSuccessfulModalView());
  }

  private MdlSuccessfulModalActivity injectMdlSuccessfulModalActivity(MdlSuccessfulModalActivity instance) {
    // Creates the event delegate, and with it the mediator graph, before setting the layout id,
    // display metrics and subscription manager on the activity.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSuccessfulModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSuccessfulModalDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSuccessfulModalDependencyFactory.Module module) {
      // A null module is rejected here, at the call.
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

    public MdlSuccessfulModalDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with a success-modal module.
      Preconditions.checkBuilderRequirement(module, MdlSuccessfulModalDependencyFactory.Module.class);
      return new DaggerMdlSuccessfulModalDependencyFactory_Component(module);
    }
  }
}
