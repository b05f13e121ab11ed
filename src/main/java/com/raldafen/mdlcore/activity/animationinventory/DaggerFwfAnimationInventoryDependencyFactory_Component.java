/*
 * Dagger-generated component that builds the animation inventory screen's object graph from one
 * module and injects it into the activity. Only the launch delegate is cached: DoubleCheck gives
 * each component one instance of it. The view, mediator, controller and event delegate are built
 * anew each time they are requested. inject fills four activity fields through
 * RodeoActivity_MembersInjector. Each call to provideLayoutResourceId builds its own view to read
 * the layout id from.
 */
package com.raldafen.mdlcore.activity.animationinventory;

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

public final class DaggerFwfAnimationInventoryDependencyFactory_Component implements FwfAnimationInventoryDependencyFactory.Component {
  /**
   * Supplies the module's Activity. It is set in initialize and only used as the input of the
   * launch delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls on this
   * component return that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final FwfAnimationInventoryDependencyFactory.Module module;

  /**
   * Only Builder.build calls this, after it has checked that the module was set.
   */
  private DaggerFwfAnimationInventoryDependencyFactory_Component(FwfAnimationInventoryDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<FwfAnimationInventoryActivity>> getConsumerOfRodeoViewOfFwfAnimationInventoryActivity() {
    // The binding action takes the Activity straight from the module's provide method, not through
    // the stored provider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private FwfAnimationInventoryView getFwfAnimationInventoryView() {
    return new FwfAnimationInventoryView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfFwfAnimationInventoryActivity());
  }

  private FwfAnimationInventoryMediator getFwfAnimationInventoryMediator() {
    // The controller has no dependencies and is constructed directly. The subscription manager and
    // analytics tracker come from the module's provide methods on each call.
    return new FwfAnimationInventoryMediator(provideLaunchDelegateProvider.get(), getFwfAnimationInventoryView(), new FwfAnimationInventoryController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private FwflAnimationInventoryEventDelegate getFwflAnimationInventoryEventDelegate() {
    return new FwflAnimationInventoryEventDelegate(getFwfAnimationInventoryMediator());
  }

  private void initialize(final FwfAnimationInventoryDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // provideActivityProvider must be assigned first, because the launch delegate factory captures
    // it.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(FwfAnimationInventoryActivity activity) {
    injectFwfAnimationInventoryActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getFwfAnimationInventoryView());
  }

  private FwfAnimationInventoryActivity injectFwfAnimationInventoryActivity(
      FwfAnimationInventoryActivity instance) {
    // The event delegate is injected first; building it also builds the mediator, view and
    // controller.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getFwflAnimationInventoryEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private FwfAnimationInventoryDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(FwfAnimationInventoryDependencyFactory.Module module) {
      // A null module throws here at once instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is not used by {@link DaggerFwfAnimationInventoryDependencyFactory_Component}.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Only the null check runs; the argument is not stored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public FwfAnimationInventoryDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with this component's module
      // type.
      Preconditions.checkBuilderRequirement(module, FwfAnimationInventoryDependencyFactory.Module.class);
      return new DaggerFwfAnimationInventoryDependencyFactory_Component(module);
    }
  }
}
