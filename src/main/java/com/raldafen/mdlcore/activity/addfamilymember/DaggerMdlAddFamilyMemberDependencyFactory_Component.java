/*
 * Assembles the add-family-member screen's objects from one Module and injects them into the
 * activity. inject builds an event delegate around a mediator, which takes the launch delegate, a
 * view, a controller, a subscription manager, an analytics tracker and the eligible member id from
 * the launching intent. It then sets the layout id, the display metrics and the permissions
 * subscription manager on the activity. Only the launch delegate is cached, through DoubleCheck;
 * every private getter builds new objects on each call.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.app.Activity;
import android.content.Intent;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlAddFamilyMemberDependencyFactory_Component implements MdlAddFamilyMemberDependencyFactory.Component {
  /**
   * The single Module that every provision reads from; it is set once in the constructor.
   */
  private final MdlAddFamilyMemberDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * initialize must run here, before any getter is used, because getMdlAddFamilyMemberMediator
   * reads provideLaunchDelegateProvider, which is null until then.
   */
  private DaggerMdlAddFamilyMemberDependencyFactory_Component(MdlAddFamilyMemberDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The binding action is built from the module's plain Activity, while getMdlAddFamilyMemberView
   * gives the view the module's rodeo activity.
   */
  private Consumer<RodeoView<MdlAddFamilyMemberActivity>> getConsumerOfRodeoViewOfMdlAddFamilyMemberActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAddFamilyMemberView getMdlAddFamilyMemberView() {
    return new MdlAddFamilyMemberView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlAddFamilyMemberActivity());
  }

  /**
   * Built from the session the module provides, so each controller built here gets its own account
   * center.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAddFamilyMemberController getMdlAddFamilyMemberController() {
    return new MdlAddFamilyMemberController(MdlAddFamilyMemberDependencyFactory_Module_ProvideSessionManagerFactory.provideSessionManager(module), getAccountCenter(), MdlRodeoDependencyFactory_Module_ProvideRegistrationCenterFactory.provideRegistrationCenter(module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Reads the ELIGIBLE_MEMBER_ID extra from the module's intent. The value is 0 when the extra is
   * missing, because provideEligibleMemberId supplies that default.
   */
  private Integer getNamedInteger() {
    return MdlAddFamilyMemberDependencyFactory_Module_ProvideEligibleMemberIdFactory.provideEligibleMemberId(module, getIntent());
  }

  /**
   * The mediator gets the cached launch delegate, but a newly built view and controller on every
   * call.
   */
  private MdlAddFamilyMemberMediator getMdlAddFamilyMemberMediator() {
    return new MdlAddFamilyMemberMediator(provideLaunchDelegateProvider.get(), getMdlAddFamilyMemberView(), getMdlAddFamilyMemberController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedInteger());
  }

  private MdlAddFamilyMemberEventDelegate getMdlAddFamilyMemberEventDelegate() {
    return new MdlAddFamilyMemberEventDelegate(getMdlAddFamilyMemberMediator());
  }

  private void initialize(final MdlAddFamilyMemberDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAddFamilyMemberActivity pActivity) {
    injectMdlAddFamilyMemberActivity(pActivity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Passes a newly built view to the module to obtain the layout resource id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAddFamilyMemberView());
  }

  /**
   * Injection order: the event delegate, and with it the whole mediator graph, is built first,
   * then the layout id, the display metrics and the permissions subscription manager. Each helper
   * call here creates its own instances.
   */
  private MdlAddFamilyMemberActivity injectMdlAddFamilyMemberActivity(MdlAddFamilyMemberActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAddFamilyMemberEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAddFamilyMemberDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAddFamilyMemberDependencyFactory.Module module) {
      // A null module throws here, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // A null argument is still rejected with the same check, even though the value is then
      // dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAddFamilyMemberDependencyFactory.Component build() {
      // Throws if module(...) was never called with the add-family-member Module, so no component
      // can be built without it.
      Preconditions.checkBuilderRequirement(module, MdlAddFamilyMemberDependencyFactory.Module.class);
      return new DaggerMdlAddFamilyMemberDependencyFactory_Component(module);
    }
  }
}
