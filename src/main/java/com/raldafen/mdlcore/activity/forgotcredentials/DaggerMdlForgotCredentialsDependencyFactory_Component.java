/*
 * Builds the view, controller, mediator and event delegate for one forgot-credentials activity. It
 * then injects them together with the layout id, display metrics and a subscription manager. The
 * constructor stores the module and prepares two providers. inject then runs
 * injectMdlForgotCredentialsActivity, which builds the event delegate; its mediator in turn builds
 * the view and controller and takes the cached launch delegate. The module reads the intent each
 * time the recovery mode or prefilled username is needed. View and mediator therefore see the same
 * IS_USERNAME value as long as the activity's intent does not change.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the forgot-credentials screen, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlForgotCredentialsDependencyFactory_Component implements MdlForgotCredentialsDependencyFactory.Component {
  /**
   * Used only to feed the launch-delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck makes the first get() create the delegate. Every later get() on this component
   * returns that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlForgotCredentialsDependencyFactory.Module module;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is non-null.
   */
  private DaggerMdlForgotCredentialsDependencyFactory_Component(MdlForgotCredentialsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the activity straight from the module, not through provideActivityProvider.
   */
  private Consumer<RodeoView<MdlForgotCredentialsActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Reads the intent of the rodeo activity held by the module. The result feeds both the
   * IS_USERNAME and the USERNAME lookups.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * getIntent() is called once per extra, and each call re-reads the activity's intent. A null
   * USERNAME is passed through as is, and the view then skips the prefill.
   */
  private MdlForgotCredentialsView getMdlForgotCredentialsView() {
    return new MdlForgotCredentialsView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction(),
        module.provideIsUsername(getIntent()),
        module.provideUsername(getIntent()));
  }

  private MdlForgotCredentialsController getMdlForgotCredentialsController() {
    return new MdlForgotCredentialsController(
        MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(module));
  }

  /**
   * The launch delegate here is the cached one from provideLaunchDelegateProvider. The view and
   * controller are new instances built for this mediator.
   */
  private MdlForgotCredentialsMediator getMdlForgotCredentialsMediator() {
    return new MdlForgotCredentialsMediator(
        provideLaunchDelegateProvider.get(),
        getMdlForgotCredentialsView(),
        getMdlForgotCredentialsController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        module.provideIsUsername(getIntent()));
  }

  private MdlForgotCredentialsEventDelegate getMdlForgotCredentialsEventDelegate() {
    return new MdlForgotCredentialsEventDelegate(getMdlForgotCredentialsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlForgotCredentialsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlForgotCredentialsActivity target) {
    injectMdlForgotCredentialsActivity(target);
  }

  /**
   * Builds another view instance just to ask the module for its layout id. This is not the view
   * held by the mediator.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlForgotCredentialsView());
  }

  /**
   * The event delegate, and with it the whole mediator graph, is built first. The layout id,
   * display metrics and subscription manager are then set on the activity.
   */
  private MdlForgotCredentialsActivity injectMdlForgotCredentialsActivity(MdlForgotCredentialsActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlForgotCredentialsEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlForgotCredentialsDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlForgotCredentialsDependencyFactory.Module module) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null but otherwise drops the argument; this component never reads that module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlForgotCredentialsDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with this screen's module.
      Preconditions.checkBuilderRequirement(module, MdlForgotCredentialsDependencyFactory.Module.class);
      return new DaggerMdlForgotCredentialsDependencyFactory_Component(module);
    }
  }
}
