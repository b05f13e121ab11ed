/*
 * Wires the security-questions-change wizard screen. One module supplies every binding, and
 * initialize builds a memoized chain: launch delegate, navigator, coordinator and module-wrapped
 * coordinator. inject then builds a fresh event delegate, mediator, view and controller. It also
 * hands the activity the same coordinator from which the mediator's wrapped coordinator was built.
 * Because every scoped provider lives in this component, each component build yields one launch
 * delegate and one coordinator.
 */
package com.raldafen.mdlcore.activity.securityquestionschange;

import android.app.Activity;

import com.raldafen.mdlcore.activity.securityquestionschange.coordinator.MdlSecurityQuestionsChangeCoordinator;
import com.raldafen.mdlcore.activity.securityquestionschange.coordinator.MdlSecurityQuestionsChangeNavigator;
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

public final class DaggerMdlSecurityQuestionsChangeDependencyFactory_Component implements MdlSecurityQuestionsChangeDependencyFactory.Component {
  private final MdlSecurityQuestionsChangeDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The navigator is built with the memoized launch delegate, so it shares that delegate with the
   * mediator.
   */
  private Provider<MdlSecurityQuestionsChangeNavigator> navigatorProvider;

  /**
   * One coordinator per component, built on the first get() from the navigator and the module's
   * wizard payload.
   */
  private Provider<MdlSecurityQuestionsChangeCoordinator> coordinatorProvider;

  /**
   * The module's wrapper around the memoized coordinator; this is what the mediator receives.
   */
  private Provider<FwfCoordinator<Object>> provideCoordinatorProvider;

  private DaggerMdlSecurityQuestionsChangeDependencyFactory_Component(MdlSecurityQuestionsChangeDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSecurityQuestionsChangeActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Unscoped: inject calls this twice, once inside the mediator and once for the layout id,
   * producing two separate views.
   */
  private MdlSecurityQuestionsChangeView getMdlSecurityQuestionsChangeView() {
    return new MdlSecurityQuestionsChangeView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlSecurityQuestionsChangeController getMdlSecurityQuestionsChangeController() {
    // The controller has no dependencies, so it is constructed directly.
    return new MdlSecurityQuestionsChangeController();
  }

  /**
   * Unlike the appointment screens, the mediator gets no intent payload; its last argument is the
   * module-provided coordinator.
   */
  private MdlSecurityQuestionsChangeMediator getMdlSecurityQuestionsChangeMediator() {
    return new MdlSecurityQuestionsChangeMediator(provideLaunchDelegateProvider.get(), getMdlSecurityQuestionsChangeView(), getMdlSecurityQuestionsChangeController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideCoordinatorProvider.get());
  }

  private MdlSecurityQuestionsChangeEventDelegate getMdlSecurityQuestionsChangeEventDelegate() {
    return new MdlSecurityQuestionsChangeEventDelegate(getMdlSecurityQuestionsChangeMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSecurityQuestionsChangeDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlSecurityQuestionsChangeNavigator(provideLaunchDelegateProvider.get()));
    // provideWizardPayload returns a new object on each call, but because this provider is
    // memoized the coordinator only ever sees the first one.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlSecurityQuestionsChangeCoordinator(navigatorProvider.get(), moduleParam.provideWizardPayload()));
    // Resolved lazily through coordinatorProvider, so this wrapper and the activity's coordinator
    // field trace back to one coordinator instance.
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlSecurityQuestionsChangeActivity target) {
    injectMdlSecurityQuestionsChangeActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSecurityQuestionsChangeView());
  }

  /**
   * Adds a fifth step to the base rodeo injection: the coordinator field. The event delegate built
   * first has already created the coordinator through provideCoordinatorProvider, so this later
   * get() returns the cached instance.
   */
  private MdlSecurityQuestionsChangeActivity injectMdlSecurityQuestionsChangeActivity(MdlSecurityQuestionsChangeActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSecurityQuestionsChangeEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlSecurityQuestionsChangeDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSecurityQuestionsChangeDependencyFactory.Module module) {
      // Null is rejected here; build() rejects a builder whose module was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Checks for null, then drops the argument.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSecurityQuestionsChangeDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was not called before build().
      Preconditions.checkBuilderRequirement(module, MdlSecurityQuestionsChangeDependencyFactory.Module.class);
      return new DaggerMdlSecurityQuestionsChangeDependencyFactory_Component(module);
    }
  }
}
