/*
 * Wires the sign-in screen's objects with Dagger and injects them into MdlSignInActivity. The
 * Builder requires a sign-in module and creates an application-constants module if none was given.
 * The constructor stores both modules and sets up the two cached providers. inject builds an event
 * delegate around a mediator, which receives the launch delegate, view, controller, subscription
 * manager, connectivity helper, default username, analytics tracker and app version, and then sets
 * the activity's fields. Only the launch delegate is wrapped in DoubleCheck, so every mediator
 * from one component shares it, while the private getters build the other objects anew on each
 * call.
 */
package com.raldafen.mdlcore.activity.signin;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory;
import com.raldafen.mdlcore.application.service.playverification.GooglePlayVerificationRequest;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideApplicationFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.util.ConnectivityHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSignInDependencyFactory_Component implements MdlSignInDependencyFactory.Component {
  private final MdlSignInDependencyFactory.Module module;

  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  /**
   * Unscoped activity provider, kept only as the input of the launch-delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSignInDependencyFactory_Component(
      MdlSignInDependencyFactory.Module mdlSignInModule,
      MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsModule) {
    this.module = mdlSignInModule;
    this.applicationConstantsModule = mdlApplicationConstantsModule;
    initialize(mdlSignInModule, mdlApplicationConstantsModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final MdlSignInDependencyFactory.Module mdlSignInModule,
      final MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsModule) {
    this.provideActivityProvider =
        RodeoDependencyFactory_Module_ProvideActivityFactory.create(mdlSignInModule);
    // DoubleCheck keeps the first launch delegate it creates and returns that same object on every
    // later get for the life of this component.
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                mdlSignInModule, provideActivityProvider));
  }

  /**
   * Builds a new verification request on each call, around the Application taken from the sign-in
   * module.
   */
  private GooglePlayVerificationRequest getGooglePlayVerificationRequest() {
    return new GooglePlayVerificationRequest(
        RodeoDependencyFactory_Module_ProvideApplicationFactory.provideApplication(
            module));
  }

  /**
   * A new controller is built on each call from the module's authentication center and Firebase
   * service plus a fresh verification request.
   */
  private MdlSignInController getMdlSignInController() {
    return new MdlSignInController(
        MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory
            .provideAuthenticationCenter(module),
        MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory.provideFirebaseService(
            module),
        getGooglePlayVerificationRequest());
  }

  /**
   * The view binding action is built from the module and the activity the module provides.
   */
  private Consumer<RodeoView<MdlSignInActivity>> getConsumerOfRodeoViewOfMdlSignInActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory
        .provideViewBindingAction(
            module,
            RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call builds a new view, combining the module's RodeoActivity, the binding action and the
   * support number from the constants module.
   */
  private MdlSignInView getMdlSignInView() {
    return new MdlSignInView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(
            module),
        getConsumerOfRodeoViewOfMdlSignInActivity(),
        MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory
            .provideSupportNumber(applicationConstantsModule));
  }

  /**
   * The module creates the connectivity helper from the Application; the static provider call
   * throws if the module returns null.
   */
  private ConnectivityHelper getConnectivityHelper() {
    return MdlSignInDependencyFactory_Module_ProvideConnectivityHelperFactory
        .provideConnectivityHelper(
            module,
            RodeoDependencyFactory_Module_ProvideApplicationFactory.provideApplication(
                module));
  }

  /**
   * The intent is taken from the RodeoActivity supplied by the module, and it is the input to the
   * default username.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * The module derives the default username from that intent; unlike the connectivity helper, no
   * null check is applied on this path.
   */
  private String getNamedString() {
    return module.provideDefaultUsername(getIntent());
  }

  /**
   * The argument order must match the mediator constructor: launch delegate, view, controller,
   * subscription manager, connectivity helper, username, tracker, version. Only the launch
   * delegate comes from the cached provider.
   */
  private MdlSignInMediator getMdlSignInMediator() {
    return new MdlSignInMediator(
        provideLaunchDelegateProvider.get(),
        getMdlSignInView(),
        getMdlSignInController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module),
        getConnectivityHelper(),
        getNamedString(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory
            .provideAnalyticsEventTracker(module),
        applicationConstantsModule.provideAppVersion());
  }

  private MdlSignInEventDelegate getMdlSignInEventDelegate() {
    return new MdlSignInEventDelegate(getMdlSignInMediator());
  }

  @Override
  public void inject(MdlSignInActivity activity) {
    injectMdlSignInActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlSignInView());
  }

  /**
   * Sets the activity's fields in this order: event delegate, layout id, display metrics,
   * subscription manager. The manager injected here comes from its own
   * provideRxSubscriptionManager call, separate from the one made for the mediator, so whether
   * both share one object depends on the module.
   */
  private MdlSignInActivity injectMdlSignInActivity(MdlSignInActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(
        instance, getMdlSignInEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance,
        RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(
            module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSignInDependencyFactory.Module mdlSignInModule;

    private MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsModule;

    private Builder() {}

    /**
     * checkNotNull makes a null module fail here with NullPointerException rather than later.
     */
    public Builder module(MdlSignInDependencyFactory.Module module) {
      this.mdlSignInModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.mdlApplicationConstantsModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when no sign-in module was set; a
     * missing constants module is replaced by a default instance.
     */
    public MdlSignInDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(mdlSignInModule, MdlSignInDependencyFactory.Module.class);
      if (mdlApplicationConstantsModule == null) {
        this.mdlApplicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlSignInDependencyFactory_Component(
          mdlSignInModule, mdlApplicationConstantsModule);
    }
  }
}
