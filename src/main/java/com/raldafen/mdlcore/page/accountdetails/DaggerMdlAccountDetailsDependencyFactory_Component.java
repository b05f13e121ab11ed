/*
 * Wires the account details page from a single Module: the page gets an event delegate, which
 * wraps a mediator built from the launch delegate, a view, a controller, a subscription manager
 * and an analytics tracker. The controller's account center comes from the session that the module
 * supplies. Only the launch delegate is cached for the life of the component, through a
 * double-checked provider. Every other object is built anew each time it is requested. The builder
 * must receive the module before build() will create the component.
 */
package com.raldafen.mdlcore.page.accountdetails;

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

public final class DaggerMdlAccountDetailsDependencyFactory_Component implements MdlAccountDetailsDependencyFactory.Component {
  private final MdlAccountDetailsDependencyFactory.Module module;

  /**
   * Used only as an input to the launch delegate provider; the view binding action below asks the
   * module for the activity directly instead.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls reuse
   * that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlAccountDetailsDependencyFactory_Component(
      MdlAccountDetailsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // The providers must be set before any inject() or provideLayoutResourceId() call reads them,
    // which is why this runs in the constructor.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAccountDetailsView getMdlAccountDetailsView() {
    // A new view is created on every call, so the mediator and provideLayoutResourceId each hold a
    // different view instance.
    return new MdlAccountDetailsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private AccountCenter getAccountCenter() {
    // The session is fetched from the module first and then passed in, so the account center
    // depends on whichever session the page was built with.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAccountDetailsController getMdlAccountDetailsController() {
    return new MdlAccountDetailsController(getAccountCenter());
  }

  private MdlAccountDetailsMediator getMdlAccountDetailsMediator() {
    // Only the launch delegate comes from the cached provider; the view, controller, subscription
    // manager and tracker are fetched afresh for this mediator.
    return new MdlAccountDetailsMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAccountDetailsView(),
        getMdlAccountDetailsController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAccountDetailsEventDelegate getMdlAccountDetailsEventDelegate() {
    return new MdlAccountDetailsEventDelegate(getMdlAccountDetailsMediator());
  }

  private void initialize(final MdlAccountDetailsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider must be assigned on the line above, because the launch delegate
    // factory captures it here.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAccountDetailsPage fwfPage) {
    injectMdlAccountDetailsPage(fwfPage);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is derived from its own view instance, separate from the view that inject()
    // gives the mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAccountDetailsView());
  }

  private MdlAccountDetailsPage injectMdlAccountDetailsPage(MdlAccountDetailsPage instance) {
    // Field injection into the page; calling inject twice yields two independent mediator chains
    // that share one launch delegate.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAccountDetailsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlAccountDetailsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(
        MdlAccountDetailsDependencyFactory.Module module) {
      // A null module fails at once here rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is only checked for null and then dropped, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAccountDetailsDependencyFactory.Component build() {
      // Fails if module(MdlAccountDetailsDependencyFactory.Module) was never called, before any
      // construction happens.
      Preconditions.checkBuilderRequirement(module, MdlAccountDetailsDependencyFactory.Module.class);
      return new DaggerMdlAccountDetailsDependencyFactory_Component(module);
    }
  }
}
