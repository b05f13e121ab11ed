/*
 * Wires one pharmacy-change activity to its event delegate, mediator, view, controller and wizard
 * coordinator. The builder requires the module, the constructor stores it and fills the memoized
 * providers, and inject then sets the activity's members. The launch delegate, navigator,
 * coordinator and wrapped coordinator are each created at most once per component and shared, so
 * the navigator and mediator hold one launch delegate, and the coordinator set on the activity is
 * the one the mediator's wrapped coordinator was made from. View, controller, mediator and event
 * delegate are built anew each time their getters run.
 */
package com.raldafen.mdlcore.activity.pharmacychange;

import android.app.Activity;

import com.raldafen.mdlcore.activity.pharmacychange.coordinator.MdlPharmacyChangeCoordinator;
import com.raldafen.mdlcore.activity.pharmacychange.coordinator.MdlPharmacyChangeNavigator;
import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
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
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlPharmacyChangeDependencyFactory_Component implements MdlPharmacyChangeDependencyFactory.Component {
  /**
   * Holds the activity and session that every unmemoized provision reads; assigned once in the
   * constructor and never replaced.
   */
  private final MdlPharmacyChangeDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<MdlPharmacyChangeNavigator> navigatorProvider;

  private Provider<MdlPharmacyChangeCoordinator> coordinatorProvider;

  private Provider<FwfCoordinator<MdlPharmacyChangeWizardPayload>> provideCoordinatorProvider;

  /**
   * Only build() calls this, after the builder has checked that the module is set, so module is
   * never null here.
   */
  private DaggerMdlPharmacyChangeDependencyFactory_Component(MdlPharmacyChangeDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh binding action on each call, from the module and the activity the module
   * provides.
   */
  private Consumer<RodeoView<MdlPharmacyChangeActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call, so injecting one activity creates two views: one inside the mediator
   * and one passed to provideLayoutResourceId.
   */
  private MdlPharmacyChangeView getMdlPharmacyChangeView() {
    return new MdlPharmacyChangeView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlPharmacyChangeController getMdlPharmacyChangeController() {
    return new MdlPharmacyChangeController();
  }

  /**
   * The launch delegate and wrapped coordinator come from memoized providers, so every mediator
   * this component builds shares them, while its view and controller are new.
   */
  private MdlPharmacyChangeMediator getMdlPharmacyChangeMediator() {
    return new MdlPharmacyChangeMediator(provideLaunchDelegateProvider.get(), getMdlPharmacyChangeView(), getMdlPharmacyChangeController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideCoordinatorProvider.get());
  }

  private MdlPharmacyChangeEventDelegate getMdlPharmacyChangeEventDelegate() {
    return new MdlPharmacyChangeEventDelegate(getMdlPharmacyChangeMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPharmacyChangeDependencyFactory.Module moduleParam) {
    // The launch-delegate factory takes provideActivityProvider's value when it is created, so
    // this line must come first; the lambdas below read their fields only when get() is called.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlPharmacyChangeNavigator(provideLaunchDelegateProvider.get()));
    // DoubleCheck builds the coordinator once, so provideWizardPayload runs at most once per
    // component and every user of the coordinator sees the same payload.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlPharmacyChangeCoordinator(navigatorProvider.get(), moduleParam.provideWizardPayload()));
    // The mediator receives this wrapped result, while the activity receives the unwrapped
    // coordinator from coordinatorProvider.
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlPharmacyChangeActivity target) {
    injectMdlPharmacyChangeActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just to hand to the module, which returns the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPharmacyChangeView());
  }

  /**
   * The event delegate is built first, which creates the whole mediator chain, and the coordinator
   * is set last.
   */
  private MdlPharmacyChangeActivity injectMdlPharmacyChangeActivity(MdlPharmacyChangeActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPharmacyChangeEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // Same instance that provideCoordinatorProvider wrapped, because coordinatorProvider is
    // memoized.
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlPharmacyChangeDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPharmacyChangeDependencyFactory.Module module) {
      // A null module fails here with a NullPointerException, before build() runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Only checks for null; the argument is dropped and build() never sees it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPharmacyChangeDependencyFactory.Component build() {
      // Throws IllegalStateException if the pharmacy-change module was never passed to module().
      Preconditions.checkBuilderRequirement(module, MdlPharmacyChangeDependencyFactory.Module.class);
      return new DaggerMdlPharmacyChangeDependencyFactory_Component(module);
    }
  }
}
