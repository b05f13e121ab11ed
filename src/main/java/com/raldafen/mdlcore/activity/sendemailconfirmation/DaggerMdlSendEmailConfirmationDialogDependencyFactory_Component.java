/*
 * Dagger component that builds and injects the send-email-confirmation dialog activity. The
 * builder requires the screen module and makes the application-constants module with its default
 * constructor when none is given. initialize sets up the one cached provider, the launch delegate.
 * Every other object is built anew from the module on each call. inject sets the activity's event
 * delegate, whose mediator holds a view, controller and two intents, then its layout id, display
 * metrics and subscription manager.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSendEmailConfirmationDialogDependencyFactory_Component implements MdlSendEmailConfirmationDialogDependencyFactory.Component {
  /**
   * Source of the activity, session and intents used throughout.
   */
  private final MdlSendEmailConfirmationDialogDependencyFactory.Module module;

  /**
   * Read here only for the network timeout retry count passed to the mediator.
   */
  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so each mediator this component builds gets the same launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSendEmailConfirmationDialogDependencyFactory_Component(MdlSendEmailConfirmationDialogDependencyFactory.Module moduleParam,
      MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    this.module = moduleParam;
    this.applicationConstantsModule = applicationConstantsModuleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSendEmailConfirmationDialogView getMdlSendEmailConfirmationDialogView() {
    // A new view on each call, so the mediator's view and the one read for the layout id are
    // separate instances.
    return new MdlSendEmailConfirmationDialogView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSendEmailConfirmationDialogController getMdlSendEmailConfirmationDialogController() {
    return new MdlSendEmailConfirmationDialogController(getAccountCenter());
  }

  private Intent getIntent() {
    // Read again from the rodeo activity on each call; the target and fallback intents below both
    // derive from it.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private Intent getNamedIntent() {
    return MdlSendEmailConfirmationDialogDependencyFactory_Module_ProvideTargetIntentFactory.provideTargetIntent(module, getIntent());
  }

  private Intent getNamedIntent2() {
    // The mediator takes the target intent before this fallback intent.
    return module.provideFallbackIntent(getIntent());
  }

  private MdlSendEmailConfirmationDialogMediator getMdlSendEmailConfirmationDialogMediator() {
    return new MdlSendEmailConfirmationDialogMediator(provideLaunchDelegateProvider.get(), getMdlSendEmailConfirmationDialogView(), getMdlSendEmailConfirmationDialogController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), applicationConstantsModule.provideNetworkTimeoutRetryCount(), getNamedIntent(), getNamedIntent2());
  }

  private MdlSendEmailConfirmationDialogDelegate getMdlSendEmailConfirmationDialogDelegate() {
    return new MdlSendEmailConfirmationDialogDelegate(getMdlSendEmailConfirmationDialogMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSendEmailConfirmationDialogDependencyFactory.Module moduleParam) {
    // Runs once from the constructor; DoubleCheck makes the launch delegate from the module's
    // activity on the first get and keeps it.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSendEmailConfirmationDialogActivity target) {
    injectMdlSendEmailConfirmationDialogActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSendEmailConfirmationDialogView());
  }

  private MdlSendEmailConfirmationDialogActivity injectMdlSendEmailConfirmationDialogActivity(MdlSendEmailConfirmationDialogActivity instance) {
    // The delegate, with its whole mediator graph, is built before the layout id, which reads a
    // fresh view of its own.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSendEmailConfirmationDialogDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSendEmailConfirmationDialogDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private Builder() {
    }

    public Builder module(MdlSendEmailConfirmationDialogDependencyFactory.Module module) {
      // checkNotNull throws on a null module, so a null never replaces one set earlier.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Chosen over the other overload by parameter type alone.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule) {
      this.applicationConstantsModule = Preconditions.checkNotNull(applicationConstantsModule);
      return this;
    }

    public MdlSendEmailConfirmationDialogDependencyFactory.Component build() {
      // Throws IllegalStateException if the screen module was never set; only the constants module
      // has a default.
      Preconditions.checkBuilderRequirement(module, MdlSendEmailConfirmationDialogDependencyFactory.Module.class);
      if (applicationConstantsModule == null) {
        this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlSendEmailConfirmationDialogDependencyFactory_Component(module, applicationConstantsModule);
    }
  }
}
