/*
 * Builds FwfWidgetInventoryActivity's dependencies from one
 * FwfWidgetInventoryDependencyFactory.Module and injects them into the activity. Callers go
 * through builder(), supply the module, call build() and then inject(activity). Unlike the other
 * screens' components, the controller here takes no arguments and no session-based center is
 * involved. The launch delegate is the only object kept per component; views and mediators are
 * constructed again whenever requested.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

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

public final class DaggerFwfWidgetInventoryDependencyFactory_Component implements FwfWidgetInventoryDependencyFactory.Component {
  /**
   * Used solely as the input to the launch-delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized by DoubleCheck, so every mediator from this component gets the same
   * MdlRodeoLaunchDelegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final FwfWidgetInventoryDependencyFactory.Module module;

  private DaggerFwfWidgetInventoryDependencyFactory_Component(FwfWidgetInventoryDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize runs after module is stored and before build() returns, so both providers are
    // ready for the first inject.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<FwfWidgetInventoryActivity>> getConsumerOfRodeoViewOfFwfWidgetInventoryActivity() {
    // The activity is fetched from the module directly, not through provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private FwfWidgetInventoryView getFwfWidgetInventoryView() {
    // A new view per call, so injection builds two of them: one inside the mediator and one for
    // the layout id.
    return new FwfWidgetInventoryView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfFwfWidgetInventoryActivity());
  }

  private FwfWidgetInventoryMediator getFwfWidgetInventoryMediator() {
    // The controller is created with new and no arguments, so it depends on nothing from the
    // module.
    return new FwfWidgetInventoryMediator(provideLaunchDelegateProvider.get(), getFwfWidgetInventoryView(), new FwfWidgetInventoryController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private FwfWidgetInventoryEventDelegate getFwfWidgetInventoryEventDelegate() {
    return new FwfWidgetInventoryEventDelegate(getFwfWidgetInventoryMediator());
  }

  private void initialize(final FwfWidgetInventoryDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch-delegate factory captures provideActivityProvider, which is why that field is
    // assigned first.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(FwfWidgetInventoryActivity activity) {
    injectFwfWidgetInventoryActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getFwfWidgetInventoryView());
  }

  private FwfWidgetInventoryActivity injectFwfWidgetInventoryActivity(
      FwfWidgetInventoryActivity instance) {
    // Building the event delegate constructs the mediator and, on the first inject, triggers the
    // one-time creation of the launch delegate.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getFwfWidgetInventoryEventDelegate());
    // Each injection recomputes the layout id from another newly built view.
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private FwfWidgetInventoryDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(FwfWidgetInventoryDependencyFactory.Module module) {
      // A null module is rejected immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is not used by {@link DaggerFwfWidgetInventoryDependencyFactory_Component}.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still throws NullPointerException on null, though the module is not kept.
      Preconditions.checkNotNull(module);
      return this;
    }

    public FwfWidgetInventoryDependencyFactory.Component build() {
      // Throws IllegalStateException if the FwfWidgetInventoryDependencyFactory.Module was never
      // supplied.
      Preconditions.checkBuilderRequirement(module, FwfWidgetInventoryDependencyFactory.Module.class);
      return new DaggerFwfWidgetInventoryDependencyFactory_Component(module);
    }
  }
}
