/*
 * Assembles the billing page's object graph from one MdlBillingDependencyFactory.Module and
 * injects it into MdlBillingPage. inject sets the page's event delegate, which wraps a mediator.
 * The mediator is built from the launch delegate, a view, a controller over the session's
 * AccountCenter, a subscription manager, the production-environment Single and an analytics
 * tracker. Only the launch delegate is held by a provider and reused; the other objects are built
 * anew each time a getter runs. The Builder, with a non-null module, is the only way to create the
 * component.
 */
package com.raldafen.mdlcore.page.billing;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlBillingDependencyFactory_Component implements MdlBillingDependencyFactory.Component {
  /**
   * The module supplies every binding, and all factory calls below pass it in.
   */
  private final MdlBillingDependencyFactory.Module module;

  /**
   * Used only to feed the launch delegate provider built in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the launch delegate and later calls return
   * that same instance for this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlBillingDependencyFactory_Component(MdlBillingDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view binding action from the module's activity; it is called once per view, so each
   * view gets its own consumer.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module,
        RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call constructs a new MdlBillingView, so the one given to the mediator and the one passed
   * to provideLayoutResourceId are distinct instances.
   */
  private MdlBillingView getMdlBillingView() {
    return new MdlBillingView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Resolves the session from the module, then asks the module for the AccountCenter that goes
   * with it.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module,
        MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlBillingController getMdlBillingController() {
    return new MdlBillingController(getAccountCenter());
  }

  private MdlBillingMediator getMdlBillingMediator() {
    return new MdlBillingMediator(
        provideLaunchDelegateProvider.get(),
        getMdlBillingView(),
        getMdlBillingController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlBillingDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory.provideIsProductionEnvironmentObservable(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlBillingEventDelegate getMdlBillingEventDelegate() {
    return new MdlBillingEventDelegate(getMdlBillingMediator());
  }

  /**
   * Must run from the constructor before any getter, since getMdlBillingMediator reads
   * provideLaunchDelegateProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlBillingDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlBillingPage pPage) {
    injectMdlBillingPage(pPage);
  }

  /**
   * Builds a fresh view and lets the module derive the layout id from it.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBillingView());
  }

  /**
   * Only the page's event delegate is injected; its other fields are left untouched.
   */
  private MdlBillingPage injectMdlBillingPage(MdlBillingPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBillingEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlBillingDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * Rejects a null module immediately with NullPointerException.
     */
    public Builder module(MdlBillingDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlBillingDependencyFactory.Component build() {
      // Throws IllegalStateException if module was never set, so build cannot produce a component
      // without its module.
      Preconditions.checkBuilderRequirement(module, MdlBillingDependencyFactory.Module.class);
      return new DaggerMdlBillingDependencyFactory_Component(module);
    }
  }
}
