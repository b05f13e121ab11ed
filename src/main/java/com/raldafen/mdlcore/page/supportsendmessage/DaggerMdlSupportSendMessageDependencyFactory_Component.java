/*
 * Dagger component for the support send-message page: it builds the objects that inject the page's
 * event delegate and supplies its layout resource id. Everything is wired from the single Module
 * given to the Builder, and build() fails if none was set. Calls run from page to event delegate
 * to mediator, and the mediator receives the launch delegate, view, controller, subscription
 * manager and analytics tracker. Only the launch delegate is cached through DoubleCheck; the view,
 * the controller and its centers are created anew on each request.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSupportCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSupportSendMessageDependencyFactory_Component implements MdlSupportSendMessageDependencyFactory.Component {
  private final MdlSupportSendMessageDependencyFactory.Module module;

  /**
   * Supplies the activity to the launch-delegate factory; it is set in initialize() before any
   * getter can run.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so every mediator this component builds gets the same launch delegate
   * instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSupportSendMessageDependencyFactory_Component(
      MdlSupportSendMessageDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view-binding action from the module and the activity that the module provides; it
   * is the send-message view's second constructor argument.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSupportSendMessageView getMdlSupportSendMessageView() {
    return new MdlSupportSendMessageView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Asks the module for a session and then for the support center on that session;
   * getAccountCenter makes its own separate provideSession call.
   */
  private CustomerSupportCenter getCustomerSupportCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideSupportCenterFactory.provideSupportCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSupportSendMessageController getMdlSupportSendMessageController() {
    return new MdlSupportSendMessageController(getCustomerSupportCenter(), getAccountCenter());
  }

  /**
   * Every call builds a new view and controller; only the launch delegate comes from the cached
   * provider.
   */
  private MdlSupportSendMessageMediator getMdlSupportSendMessageMediator() {
    return new MdlSupportSendMessageMediator(provideLaunchDelegateProvider.get(), getMdlSupportSendMessageView(), getMdlSupportSendMessageController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSupportSendMessageEventDelegate getMdlSupportSendMessageEventDelegate() {
    return new MdlSupportSendMessageEventDelegate(getMdlSupportSendMessageMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSupportSendMessageDependencyFactory.Module moduleParam) {
    // Must be assigned first, because the launch-delegate factory on the next line takes this
    // provider as input.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlSupportSendMessagePage page) {
    injectMdlSupportSendMessagePage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view instance only to read the layout id; the page's mediator gets a
    // different view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSupportSendMessageView());
  }

  private MdlSupportSendMessagePage injectMdlSupportSendMessagePage(MdlSupportSendMessagePage instance) {
    // Only the Rodeo event delegate field is injected; each inject call creates a fresh delegate,
    // mediator, view and controller.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSupportSendMessageEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlSupportSendMessageDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSupportSendMessageDependencyFactory.Module module) {
      // Rejects a null module at once with a NullPointerException, rather than waiting until build
      // time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSupportSendMessageDependencyFactory.Component build() {
      // Throws IllegalStateException naming the Module class if module(...) was never called with
      // a page module.
      Preconditions.checkBuilderRequirement(module, MdlSupportSendMessageDependencyFactory.Module.class);
      return new DaggerMdlSupportSendMessageDependencyFactory_Component(module);
    }
  }
}
