/*
 * Wires the credit card screen for one activity. Inject builds an event delegate, which builds a
 * mediator from a new view, a controller backed by the session's account center, the subscription
 * manager and the analytics tracker. It then sets the layout id, display metrics and subscription
 * manager on the activity. A Builder must be given the screen's Module before build. Each getter
 * that calls new builds a fresh object on every call, so two calls yield separate views and
 * mediators.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlEditCreditCardActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlEditCreditCardDependencyFactory_Component implements MdlEditCreditCardDependencyFactory.Component {
  /**
   * Held only so the launch delegate factory can read the activity when the launch delegate is
   * first requested.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the launch delegate and every later get from
   * this component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlEditCreditCardDependencyFactory.Module module;

  /**
   * The field is assigned before initialize runs, so the providers created there and the later
   * getters see the same Module.
   */
  private DaggerMdlEditCreditCardDependencyFactory_Component(MdlEditCreditCardDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  /**
   * The only way to create the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the activity, then for the action that binds views on a RodeoView of it;
   * both are fetched again on every call.
   */
  private Consumer<RodeoView<MdlEditCreditCardActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Builds a new view on each call from the module's rodeo activity and a freshly obtained binding
   * action.
   */
  private MdlEditCreditCardView getMdlEditCreditCardView() {
    return new MdlEditCreditCardView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * Fetches the session from the module and hands it to the module's account-center provider, so
   * the controller's account center follows the session given to the Module.
   */
  private MdlEditCreditCardController getMdlEditCreditCardController() {
    return new MdlEditCreditCardController(
        MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * Combines the cached launch delegate with a newly built view and controller, plus the module's
   * subscription manager and analytics tracker, in the order the mediator constructor takes them.
   */
  private MdlEditCreditCardMediator getMdlEditCreditCardMediator() {
    return new MdlEditCreditCardMediator(
        provideLaunchDelegateProvider.get(),
        getMdlEditCreditCardView(),
        getMdlEditCreditCardController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  /**
   * Each call builds a whole new mediator, view and controller beneath the event delegate.
   */
  private MdlEditCreditCardEventDelegate getMdlEditCreditCardEventDelegate() {
    return new MdlEditCreditCardEventDelegate(
        getMdlEditCreditCardMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlEditCreditCardDependencyFactory.Module moduleParam) {
    // The activity provider is created first because the launch delegate factory takes it as an
    // argument.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlEditCreditCardActivity target) {
    injectMdlEditCreditCardActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds its own view, separate from the one inside the mediator, and passes it to the module
    // to get the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlEditCreditCardView());
  }

  private MdlEditCreditCardActivity injectMdlEditCreditCardActivity(MdlEditCreditCardActivity instance) {
    // This call alone builds the event delegate and with it the mediator, view and controller; the
    // next line builds a second view to get the layout id.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlEditCreditCardEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlEditCreditCardDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlEditCreditCardDependencyFactory.Module moduleParam) {
      // A null module fails here with NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only checks the argument for null and then drops it; the built component never sees it.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlEditCreditCardDependencyFactory.Component build() {
      // Throws IllegalStateException when module was never called, so build cannot return a
      // component without its Module.
      Preconditions.checkBuilderRequirement(module, MdlEditCreditCardDependencyFactory.Module.class);
      return new DaggerMdlEditCreditCardDependencyFactory_Component(module);
    }
  }
}
