/*
 * Generated Dagger component that wires the my-health page from one module. Each inject call
 * builds a fresh event delegate over a fresh mediator, which receives the cached launch delegate,
 * a new view, a new controller over the account and patient centers, a subscription manager and an
 * analytics tracker. provideLayoutResourceId builds its own separate view to ask the module for
 * the layout id. The builder must receive the page module before build.
 */
package com.raldafen.mdlcore.page.myhealth;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlMyHealthDependencyFactory_Component implements MdlMyHealthDependencyFactory.Component {
  private final MdlMyHealthDependencyFactory.Module module;

  /**
   * Used only while initialize creates the launch delegate factory; other code asks the module for
   * the activity directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck wrapper: the first get() builds the launch delegate, and every later mediator
   * receives that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlMyHealthDependencyFactory_Component(MdlMyHealthDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run in the constructor, because every mediator built later calls get() on the provider
    // it sets.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Activity and binding action are both fetched from the module on every call, so each view
    // gets its own consumer.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlMyHealthView getMdlMyHealthView() {
    // A new view per call, so the mediator and provideLayoutResourceId never share one.
    return new MdlMyHealthView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private AccountCenter getAccountCenter() {
    // The session is fetched from the module on each call and passed to the center factory;
    // getPatientCenter does the same.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMyHealthController getMdlMyHealthController() {
    return new MdlMyHealthController(getAccountCenter(), getPatientCenter());
  }

  private MdlMyHealthMediator getMdlMyHealthMediator() {
    // Only the launch delegate comes from a held provider; the view and controller are new for
    // this mediator, and the subscription manager and tracker are fetched from the module on this
    // call.
    return new MdlMyHealthMediator(provideLaunchDelegateProvider.get(), getMdlMyHealthView(), getMdlMyHealthController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMyHealthEventDelegate getMdlMyHealthEventDelegate() {
    return new MdlMyHealthEventDelegate(getMdlMyHealthMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMyHealthDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Captures the activity provider assigned on the line above, so the two assignments must stay
    // in this order.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMyHealthPage page) {
    // Injecting the same page again replaces its event delegate with a new graph, while the launch
    // delegate stays shared.
    injectMdlMyHealthPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view separate from the mediator's, solely as the argument from which the module
    // derives the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMyHealthView());
  }

  private MdlMyHealthPage injectMdlMyHealthPage(MdlMyHealthPage instance) {
    // The event delegate is the only page member set here, through the shared Rodeo page injector.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMyHealthEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMyHealthDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMyHealthDependencyFactory.Module module) {
      // Null is rejected here, so the requirement check in build fails only when this setter was
      // never called.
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

    public MdlMyHealthDependencyFactory.Component build() {
      // Throws when no page module was set; no default is made for it.
      Preconditions.checkBuilderRequirement(module, MdlMyHealthDependencyFactory.Module.class);
      return new DaggerMdlMyHealthDependencyFactory_Component(module);
    }
  }
}
