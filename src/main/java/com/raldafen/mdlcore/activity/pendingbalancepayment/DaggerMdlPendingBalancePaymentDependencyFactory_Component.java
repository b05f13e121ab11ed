/*
 * Wires the pending-balance payment activity with Dagger. The component keeps the module and a
 * cached launch delegate. On inject, it wraps a new mediator in an event delegate and sets that
 * delegate, the layout id, display metrics and a subscription manager on the activity. The
 * mediator gets a view made with the pending balance read from the activity's intent, a controller
 * using the account and patient centers, the analytics tracker and a production-environment flag
 * as a Single. Apart from the launch delegate, every object is built anew on each request.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlPendingBalancePaymentDependencyFactory_Component implements MdlPendingBalancePaymentDependencyFactory.Component {
  /**
   * Every factory call reads from this module; build ensures it is non-null.
   */
  private final MdlPendingBalancePaymentDependencyFactory.Module module;

  /**
   * Used only to create the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck makes the first get create the delegate, and later gets return that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPendingBalancePaymentDependencyFactory_Component(MdlPendingBalancePaymentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlPendingBalancePaymentActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * The intent is taken from the rodeo activity the module provides, anew on every call.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Each call rereads the intent, so both views built during one injection read the balance
   * separately.
   */
  private double getNamedDouble() {
    return module.providePendingBalance(getIntent());
  }

  /**
   * Each call makes a new view, so the view passed to provideLayoutResourceId differs from the
   * mediator's.
   */
  private MdlPendingBalancePaymentView getMdlPendingBalancePaymentView() {
    return new MdlPendingBalancePaymentView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView(), getNamedDouble());
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  /**
   * The session is requested again here, separately from the account center's request.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPendingBalancePaymentController getMdlPendingBalancePaymentController() {
    return new MdlPendingBalancePaymentController(getAccountCenter(), getPatientCenter());
  }

  /**
   * The module is asked for this Single each time a mediator is built.
   */
  private Single<Boolean> getSingleOfBoolean() {
    return module.provideIsProductionEnvironmentObservable();
  }

  private MdlPendingBalancePaymentMediator getMdlPendingBalancePaymentMediator() {
    // Argument order follows the mediator constructor, with the production flag last.
    return new MdlPendingBalancePaymentMediator(provideLaunchDelegateProvider.get(), getMdlPendingBalancePaymentView(), getMdlPendingBalancePaymentController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getSingleOfBoolean());
  }

  private MdlPendingBalancePaymentEventDelegate getMdlPendingBalancePaymentEventDelegate() {
    return new MdlPendingBalancePaymentEventDelegate(getMdlPendingBalancePaymentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPendingBalancePaymentDependencyFactory.Module moduleParam) {
    // Assigned first because the launch delegate factory takes it.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPendingBalancePaymentActivity target) {
    injectMdlPendingBalancePaymentActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPendingBalancePaymentView());
  }

  private MdlPendingBalancePaymentActivity injectMdlPendingBalancePaymentActivity(MdlPendingBalancePaymentActivity instance) {
    // Building the event delegate builds the whole mediator chain, including reading the balance,
    // so a failure there aborts injection before any other field is set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPendingBalancePaymentEventDelegate());
    // Builds a second view only to obtain the layout id.
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlPendingBalancePaymentDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPendingBalancePaymentDependencyFactory.Module module) {
      // A null module throws NullPointerException at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // A null argument still throws, although the module is dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPendingBalancePaymentDependencyFactory.Component build() {
      // Throws IllegalStateException if the payment module was never set.
      Preconditions.checkBuilderRequirement(module, MdlPendingBalancePaymentDependencyFactory.Module.class);
      return new DaggerMdlPendingBalancePaymentDependencyFactory_Component(module);
    }
  }
}
