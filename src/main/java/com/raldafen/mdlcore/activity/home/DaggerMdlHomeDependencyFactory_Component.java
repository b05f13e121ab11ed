/*
 * Creates the home activity's view, controller, mediator and event delegate from one module. It
 * injects them together with the layout id, display metrics and a subscription manager. The
 * controller receives the module's session center and an account center built from the module's
 * session. inject builds the event delegate first, which pulls in the whole mediator graph, and
 * then sets the remaining activity fields.
 */
package com.raldafen.mdlcore.activity.home;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlSessionCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the home activity from one module instance. Only the launch delegate is held once per component.
 */
public final class DaggerMdlHomeDependencyFactory_Component implements MdlHomeDependencyFactory.Component {
  /**
   * Set once in the constructor; every getter reads through it.
   */
  private final MdlHomeDependencyFactory.Module module;

  /**
   * Used only to feed the launch-delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck keeps the first delegate it creates, so every get() on this component returns that
   * same launch delegate.
   */
  private Provider<MdlHomeLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the module.
   */
  private DaggerMdlHomeDependencyFactory_Component(MdlHomeDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the activity straight from the module, not through provideActivityProvider.
   */
  private Consumer<RodeoView<MdlHomeActivity>> getConsumerOfRodeoViewOfMdlHomeActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * The analytics tracker is requested here and again for the mediator, so the view and the
   * mediator each make their own call to the module.
   */
  private MdlHomeView getMdlHomeView() {
    return new MdlHomeView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlHomeActivity(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  /**
   * Goes through the generated factory, so a null from the module throws instead of reaching the
   * controller.
   */
  private MdlSessionCenter getMdlSessionCenter() {
    return MdlHomeDependencyFactory_Module_ProvideSessionManagerFactory.provideSessionManager(module);
  }

  /**
   * The account center is derived from the session the module provides. Both lookups run again on
   * every call.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlHomeController getMdlHomeController() {
    return new MdlHomeController(getMdlSessionCenter(), getAccountCenter());
  }

  /**
   * Only the launch delegate is shared. The view, controller, subscription manager and tracker all
   * come from new calls.
   */
  private MdlHomeMediator getMdlHomeMediator() {
    return new MdlHomeMediator(provideLaunchDelegateProvider.get(), getMdlHomeView(), getMdlHomeController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlHomeEventDelegate getMdlHomeEventDelegate() {
    return new MdlHomeEventDelegate(getMdlHomeMediator());
  }

  /**
   * The activity provider is assigned before it is handed to the launch-delegate factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlHomeDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlHomeActivity activity) {
    injectMdlHomeActivity(activity);
  }

  /**
   * Builds a separate view just to obtain its layout id. This is not the instance held by the
   * mediator.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlHomeView());
  }

  /**
   * The event delegate is set first. Building it constructs the mediator and its view before the
   * layout id is requested.
   */
  private MdlHomeActivity injectMdlHomeActivity(MdlHomeActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlHomeEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlHomeDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here rather than later in build().
     */
    public Builder module(MdlHomeDependencyFactory.Module module) {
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

    /**
     * Throws IllegalStateException if the home module was never supplied.
     */
    public MdlHomeDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlHomeDependencyFactory.Module.class);
      return new DaggerMdlHomeDependencyFactory_Component(module);
    }
  }
}
