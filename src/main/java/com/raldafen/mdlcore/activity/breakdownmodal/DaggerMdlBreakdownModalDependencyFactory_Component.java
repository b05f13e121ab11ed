/*
 * Builder.module takes the breakdown Module, and build refuses to continue without it. The
 * constructor stores that module and sets up the cached launch delegate. inject then builds the
 * event delegate, which pulls in a mediator holding the launch delegate, a view carrying the
 * MESSAGE text from the intent, a controller, a subscription manager and an analytics tracker. It
 * then sets those objects and the layout id, display metrics and subscription manager on the
 * activity. provideLayoutResourceId builds its own view, so that view and the mediator's view are
 * two separate objects.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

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

/**
 * Object graph for the breakdown modal, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlBreakdownModalDependencyFactory_Component implements MdlBreakdownModalDependencyFactory.Component {
  /**
   * Read only inside initialize, where it serves as the activity source for the launch delegate
   * factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The first get() builds the launch delegate and later calls return that same object, so every
   * mediator this component builds shares one delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The single module instance; every provision method below reads from it.
   */
  private final MdlBreakdownModalDependencyFactory.Module module;

  /**
   * Reached only from Builder.build, which has already rejected a missing module.
   */
  private DaggerMdlBreakdownModalDependencyFactory_Component(MdlBreakdownModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Binding action for the view, built against the activity the module returns.
   */
  private Consumer<RodeoView<MdlBreakdownModalActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Asks the module for the intent again on each call; here only the message lookup uses it.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Each call reads the message from the intent again and wraps it in a new view.
   */
  private MdlBreakdownModalView getMdlBreakdownModalView() {
    return new MdlBreakdownModalView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction(),
        module.provideMessage(getIntent()));
  }

  private MdlBreakdownModalController getMdlBreakdownModalController() {
    return new MdlBreakdownModalController();
  }

  /**
   * Combines the cached launch delegate with a new view and controller; this view is not the one
   * built in provideLayoutResourceId.
   */
  private MdlBreakdownModalMediator getMdlBreakdownModalMediator() {
    return new MdlBreakdownModalMediator(
        provideLaunchDelegateProvider.get(),
        getMdlBreakdownModalView(),
        getMdlBreakdownModalController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlBreakdownModalEventDelegate getMdlBreakdownModalEventDelegate() {
    return new MdlBreakdownModalEventDelegate(getMdlBreakdownModalMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlBreakdownModalDependencyFactory.Module moduleParam) {
    // Only the launch delegate needs a stored provider; every other object is built inline by the
    // getters.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlBreakdownModalActivity target) {
    injectMdlBreakdownModalActivity(target);
  }

  /**
   * Builds a throwaway view only so the module can read its layout id.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlBreakdownModalView());
  }

  /**
   * Sets the event delegate first, then the layout id, display metrics and subscription manager;
   * apart from the launch delegate, each value is built anew here.
   */
  private MdlBreakdownModalActivity injectMdlBreakdownModalActivity(MdlBreakdownModalActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBreakdownModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlBreakdownModalDependencyFactory.Module module;

    /**
     * Reached only through builder().
     */
    private Builder() {}

    public Builder module(MdlBreakdownModalDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null but otherwise drops the argument; this component never reads that module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlBreakdownModalDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with a breakdown Module.
      Preconditions.checkBuilderRequirement(module, MdlBreakdownModalDependencyFactory.Module.class);
      return new DaggerMdlBreakdownModalDependencyFactory_Component(module);
    }
  }
}
