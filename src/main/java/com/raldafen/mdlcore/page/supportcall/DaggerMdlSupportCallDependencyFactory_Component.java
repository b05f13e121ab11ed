/*
 * Assembles the support call page's object graph. inject gives the page an event delegate around a
 * mediator, and the mediator is built from the cached launch delegate, a view, a controller, a
 * subscription manager and an analytics tracker. The view needs only the rodeo activity and the
 * view binding action, the controller gets an account center taken from the session, and no intent
 * data is read. Except for the launch delegate, everything is built from direct module calls, so
 * each inject call yields new instances.
 */
package com.raldafen.mdlcore.page.supportcall;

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

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlSupportCallDependencyFactory_Component implements MdlSupportCallDependencyFactory.Component {
  private final MdlSupportCallDependencyFactory.Module module;

  /**
   * Only consumed by the launch-delegate factory; the view binding action calls the activity
   * provide method directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the delegate is created on the first get and that instance is
   * returned afterwards.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSupportCallDependencyFactory_Component(MdlSupportCallDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize must follow the module assignment, since it builds the cached provider that every
    // later mediator uses.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSupportCallView getMdlSupportCallView() {
    // Every call constructs a new view, so the mediator's view and the one used for the layout id
    // are different instances.
    return new MdlSupportCallView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private AccountCenter getAccountCenter() {
    // The account center is obtained from the session anew each time a controller is built.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSupportCallController getMdlSupportCallController() {
    return new MdlSupportCallController(getAccountCenter());
  }

  private MdlSupportCallMediator getMdlSupportCallMediator() {
    // Only the launch delegate is reused across mediators; the view, the controller and the
    // account center are fresh for each one.
    return new MdlSupportCallMediator(provideLaunchDelegateProvider.get(), getMdlSupportCallView(), getMdlSupportCallController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSupportCallEventDelegate getMdlSupportCallEventDelegate() {
    return new MdlSupportCallEventDelegate(getMdlSupportCallMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSupportCallDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSupportCallPage page) {
    injectMdlSupportCallPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view solely to derive the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSupportCallView());
  }

  private MdlSupportCallPage injectMdlSupportCallPage(MdlSupportCallPage instance) {
    // Sets the page's event delegate through the base page injector; this is the only member
    // injected into the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSupportCallEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlSupportCallDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSupportCallDependencyFactory.Module module) {
      // A null module throws a NullPointerException right away instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still rejects null, although the value is dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSupportCallDependencyFactory.Component build() {
      // Throws IllegalStateException when the page module was never supplied, because every
      // binding reads from it.
      Preconditions.checkBuilderRequirement(module, MdlSupportCallDependencyFactory.Module.class);
      return new DaggerMdlSupportCallDependencyFactory_Component(module);
    }
  }
}
