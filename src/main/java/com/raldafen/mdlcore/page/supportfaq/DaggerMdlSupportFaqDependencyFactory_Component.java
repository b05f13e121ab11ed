/*
 * Builds the support FAQ page's objects from one module and injects the page. build() requires the
 * module, and the constructor stores it and wires one launch-delegate provider wrapped in
 * DoubleCheck, so a single launch delegate is reused for the component's lifetime. The view,
 * controller, mediator and event delegate are built anew by the private getters each time they are
 * called, straight from the module's provide methods. inject() builds an event delegate, which
 * pulls in a new mediator, view and controller, and sets it on the page. provideLayoutResourceId()
 * builds its own view, separate from the one the mediator receives.
 */
package com.raldafen.mdlcore.page.supportfaq;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSupportCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMdlSupportFaqDependencyFactory_Component implements MdlSupportFaqDependencyFactory.Component {
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Set once in the constructor; every getter reads its provide methods from this module.
   */
  private final MdlSupportFaqDependencyFactory.Module module;

  private DaggerMdlSupportFaqDependencyFactory_Component(MdlSupportFaqDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run before any inject call, because getMdlSupportFaqMediator reads
    // provideLaunchDelegateProvider, which is null until initialize assigns it.
    initialize(moduleParam);

  }

  /**
   * Rebuilt on each call from the module's activity, so each new view gets its own binding action.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSupportFaqView getMdlSupportFaqView() {
    return new MdlSupportFaqView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private CustomerSupportCenter getCustomerSupportCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideSupportCenterFactory.provideSupportCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSupportFaqController getMdlSupportFaqController() {
    return new MdlSupportFaqController(getCustomerSupportCenter());
  }

  /**
   * Only the launch delegate is shared across calls; the view, controller, subscription manager
   * and tracker come from fresh provide calls each time.
   */
  private MdlSupportFaqMediator getMdlSupportFaqMediator() {
    return new MdlSupportFaqMediator(provideLaunchDelegateProvider.get(), getMdlSupportFaqView(), getMdlSupportFaqController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSupportFaqEventDelegate getMdlSupportFaqEventDelegate() {
    return new MdlSupportFaqEventDelegate(getMdlSupportFaqMediator());
  }

  private void initialize(final MdlSupportFaqDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck.provider creates the launch delegate on first get() and returns that same
    // instance afterwards; the activity provider is its only input.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSupportFaqPage page) {
    injectMdlSupportFaqPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is taken from a newly built view, not from the view held by the injected
    // mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSupportFaqView());
  }

  private MdlSupportFaqPage injectMdlSupportFaqPage(MdlSupportFaqPage instance) {
    // Sets the event-delegate field that RodeoPage declares; calling inject twice builds and sets
    // a second, independent mediator chain.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSupportFaqEventDelegate());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MdlSupportFaqDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSupportFaqDependencyFactory.Module module) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
      // reaches build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module moduleParam) {
      Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public MdlSupportFaqDependencyFactory.Component build() {
      // Throws IllegalStateException if module(MdlSupportFaqDependencyFactory.Module) was never
      // called on this builder.
      Preconditions.checkBuilderRequirement(module, MdlSupportFaqDependencyFactory.Module.class);
      return new DaggerMdlSupportFaqDependencyFactory_Component(module);
    }
  }
}
