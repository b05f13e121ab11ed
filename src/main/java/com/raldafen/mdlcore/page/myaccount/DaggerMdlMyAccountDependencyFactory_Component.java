/*
 * Assembles the object graph for the my-account page from one module and injects the page's event
 * delegate. Injecting a page builds a chain in which the view and controller feed a mediator, the
 * mediator is wrapped in an event delegate, and that delegate is set on the page. Only the launch
 * delegate is memoized, so the mediator and the permissioned action delegate share it, while every
 * other dependency is built fresh on each call. A component comes from builder(), which must
 * receive a module before build().
 */
package com.raldafen.mdlcore.page.myaccount;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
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

public final class DaggerMdlMyAccountDependencyFactory_Component implements MdlMyAccountDependencyFactory.Component {
  /**
   * Every provide call below reads its bindings from this single module.
   */
  private final MdlMyAccountDependencyFactory.Module module;

  /**
   * Used only as the input to the launch delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the delegate and later calls return that
   * same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlMyAccountDependencyFactory_Component(
      MdlMyAccountDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run in the constructor because the getters below dereference
    // provideLaunchDelegateProvider.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Fetches the activity from the module first, then passes it into the view binding action.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlMyAccountView getMdlMyAccountView() {
    // Builds a new view on each call, so the view made for provideLayoutResourceId is not the one
    // given to the mediator.
    return new MdlMyAccountView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMyAccountController getMdlMyAccountController() {
    return new MdlMyAccountController(getAccountCenter(), MdlMyAccountDependencyFactory_Module_ProvideSessionManagerFactory.provideSessionManager(module));
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Shares the memoized launch delegate with the mediator built in getMdlMyAccountMediator.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlMyAccountMediator getMdlMyAccountMediator() {
    // Arguments follow the constructor's order: launch delegate, view, controller, subscription
    // manager, permissioned action delegate, then analytics tracker.
    return new MdlMyAccountMediator(provideLaunchDelegateProvider.get(), getMdlMyAccountView(), getMdlMyAccountController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMyAccountEventDelegate getMdlMyAccountEventDelegate() {
    return new MdlMyAccountEventDelegate(getMdlMyAccountMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMyAccountDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMyAccountPage target) {
    injectMdlMyAccountPage(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is derived from a freshly built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMyAccountView());
  }

  private MdlMyAccountPage injectMdlMyAccountPage(MdlMyAccountPage instance) {
    // Sets only the event delegate field on the page. Each inject call builds a whole new mediator
    // chain.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMyAccountEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMyAccountDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMyAccountDependencyFactory.Module module) {
      // A null argument throws NullPointerException here rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Rejects null but otherwise ignores this module, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMyAccountDependencyFactory.Component build() {
      // Throws IllegalStateException if module(MdlMyAccountDependencyFactory.Module) was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlMyAccountDependencyFactory.Module.class);
      return new DaggerMdlMyAccountDependencyFactory_Component(module);
    }
  }
}
