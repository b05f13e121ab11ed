/*
 * Assembles the API environment screen and injects it into MdlApiEnvironmentActivity. The builder
 * needs the environment module and supplies a default constants module when none is set. The
 * constructor keeps both and then, in initialize, sets up the launch delegate, the only cached
 * binding. inject() builds the event delegate, mediator, view and controller down a chain of
 * private getters, each creating a new object per call, and fills the activity's fields in a fixed
 * order.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlApiEnvironmentDependencyFactory_Component implements MdlApiEnvironmentDependencyFactory.Component {
  /**
   * Kept only as the input to the launch delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and every later call on
   * this component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlApiEnvironmentDependencyFactory.Module module;

  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  private DaggerMdlApiEnvironmentDependencyFactory_Component(
      MdlApiEnvironmentDependencyFactory.Module mdlApiEnvironmentDependencyFactoryModuleParam,
      MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    module = mdlApiEnvironmentDependencyFactoryModuleParam;
    applicationConstantsModule = applicationConstantsModuleParam;
    initialize(mdlApiEnvironmentDependencyFactoryModuleParam, applicationConstantsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view-binding action from the module's activity on each call; nothing is cached.
   */
  private Consumer<RodeoView<MdlApiEnvironmentActivity>> getConsumerOfRodeoViewOfMdlApiEnvironmentActivity(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlApiEnvironmentView getMdlApiEnvironmentView() {
    // Each call creates a new view, so the view inside the mediator and the one used by
    // provideLayoutResourceId are separate objects.
    return new MdlApiEnvironmentView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlApiEnvironmentActivity());
  }

  private MdlApiEnvironmentStatusService getMdlApiEnvironmentStatusService() {
    // The status service receives the app version name from the constants module, which is why
    // that module is kept next to the environment module.
    return MdlApiEnvironmentDependencyFactory_Module_ProvideMdlApiEnvironmentStatusServiceFactory.provideMdlApiEnvironmentStatusService(module, MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(applicationConstantsModule));
  }

  private MdlApiEnvironmentController getMdlApiEnvironmentController() {
    return new MdlApiEnvironmentController(getMdlApiEnvironmentStatusService(), MdlRodeoDependencyFactory_Module_ProvideFirebaseServiceFactory.provideFirebaseService(module));
  }

  private MdlApiEnvironmentMediator getMdlApiEnvironmentMediator() {
    // Only the launch delegate comes from a cached provider; the view, controller, subscription
    // manager and tracker are requested again on every call.
    return new MdlApiEnvironmentMediator(provideLaunchDelegateProvider.get(), getMdlApiEnvironmentView(), getMdlApiEnvironmentController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlApiEnvironmentEventDelegate getMdlApiEnvironmentEventDelegate() {
    return new MdlApiEnvironmentEventDelegate(getMdlApiEnvironmentMediator());
  }

  /**
   * The parameters are unused and the fields set in the constructor are read instead, so this must
   * run after those assignments.
   */
  private void initialize(final MdlApiEnvironmentDependencyFactory.Module mdlApiEnvironmentDependencyFactoryModuleParam, final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // The activity provider must exist first because the launch delegate factory takes it as
    // input.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlApiEnvironmentActivity activity) {
    injectMdlApiEnvironmentActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlApiEnvironmentView());
  }

  private MdlApiEnvironmentActivity injectMdlApiEnvironmentActivity(
      MdlApiEnvironmentActivity instance) {
    // The event delegate, and through it the whole mediator chain, is injected before the layout
    // id, the display metrics and the subscription manager used for permissions.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlApiEnvironmentEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlApiEnvironmentDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private Builder() {
    }

    public Builder module(MdlApiEnvironmentDependencyFactory.Module module) {
      // Both module overloads throw NullPointerException on null at once, not later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.applicationConstantsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlApiEnvironmentDependencyFactory.Component build() {
      // Throws IllegalStateException when the environment module was never set; only the constants
      // module is optional and gets a default instance.
      Preconditions.checkBuilderRequirement(module, MdlApiEnvironmentDependencyFactory.Module.class);
      if (applicationConstantsModule == null) {
        this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlApiEnvironmentDependencyFactory_Component(module, applicationConstantsModule);
    }
  }
}
