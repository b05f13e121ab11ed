/*
 * Dagger component for the registration personal-info activity. The builder takes the activity's
 * Module, initialize sets up the scoped providers, and inject fills the activity's fields. The
 * launch delegate, navigator, coordinator and its FwfCoordinator form are wrapped in DoubleCheck,
 * so each is created once per component and then shared. The view, controller, mediator and event
 * delegate are built new on every request. The coordinator injected into the activity is the same
 * object the mediator gets as its FwfCoordinator, because provideCoordinator returns its argument
 * unchanged.
 */
package com.raldafen.mdlcore.activity.registration;

import android.app.Activity;

import com.raldafen.mdlcore.activity.registration.wizard.coordinator.MdlRegistrationPersonalInfoCoordinator;
import com.raldafen.mdlcore.activity.registration.wizard.coordinator.MdlRegistrationPersonalInfoNavigator;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;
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
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlRegistrationPersonalInfoDependencyFactory_Component implements MdlRegistrationPersonalInfoDependencyFactory.Component {
  /**
   * This is the module built around the activity, which every unscoped binding reads directly.
   */
  private final MdlRegistrationPersonalInfoDependencyFactory.Module module;

  /**
   * Unscoped, so each get asks the module for the activity again.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<MdlRegistrationPersonalInfoNavigator> navigatorProvider;

  private Provider<MdlRegistrationPersonalInfoCoordinator> coordinatorProvider;

  private Provider<FwfCoordinator<MdlRegistrationV2WizardPayload>> provideCoordinatorProvider;

  /**
   * Private, so build() is the only way in; initialize runs here before any binding is requested.
   */
  private DaggerMdlRegistrationPersonalInfoDependencyFactory_Component(MdlRegistrationPersonalInfoDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRegistrationPersonalInfoActivity>> getConsumerOfRodeoView() {
    // A new binding action is built from the module's activity on each call, and nothing is
    // cached.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlRegistrationPersonalInfoView getMdlRegistrationPersonalInfoView() {
    // Every call builds a separate view. The mediator's view is therefore not the view used for
    // the layout id.
    return new MdlRegistrationPersonalInfoView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlRegistrationPersonalInfoController getMdlRegistrationPersonalInfoController() {
    return new MdlRegistrationPersonalInfoController();
  }

  private MdlRegistrationPersonalInfoMediator getMdlRegistrationPersonalInfoMediator() {
    // The mediator shares the scoped launch delegate and coordinator but gets its own new view and
    // controller. The subscription manager and analytics tracker come straight from the module on
    // each call.
    return new MdlRegistrationPersonalInfoMediator(provideLaunchDelegateProvider.get(), getMdlRegistrationPersonalInfoView(), getMdlRegistrationPersonalInfoController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideCoordinatorProvider.get());
  }

  private MdlRegistrationPersonalInfoEventDelegate getMdlRegistrationPersonalInfoEventDelegate() {
    return new MdlRegistrationPersonalInfoEventDelegate(getMdlRegistrationPersonalInfoMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlRegistrationPersonalInfoDependencyFactory.Module moduleParam) {
    // This must be assigned first, because the launch delegate factory on the next line captures
    // it when created.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The launch delegate is scoped, so the navigator, the mediator and any later get use one
    // instance per component.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    // The lambda reads the launch delegate provider only when the navigator is first requested.
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlRegistrationPersonalInfoNavigator(provideLaunchDelegateProvider.get()));
    // Because this provider is scoped, provideWizardPayload runs once, so the coordinator holds
    // the single empty payload for the component's lifetime.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlRegistrationPersonalInfoCoordinator(navigatorProvider.get(), moduleParam.provideWizardPayload()));
    // Scoped again, but it only hands back the scoped coordinator, so both providers yield the
    // same object.
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlRegistrationPersonalInfoActivity target) {
    injectMdlRegistrationPersonalInfoActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // This builds another view only to read its layout id. It does not reuse the view inside the
    // mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlRegistrationPersonalInfoView());
  }

  /**
   * Fills the event delegate, layout id, display metrics, permissions subscription manager and
   * coordinator. Building the event delegate also builds the mediator, and with it the
   * coordinator.
   */
  private MdlRegistrationPersonalInfoActivity injectMdlRegistrationPersonalInfoActivity(MdlRegistrationPersonalInfoActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlRegistrationPersonalInfoEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // coordinatorProvider is scoped, so this is the same coordinator the mediator received.
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlRegistrationPersonalInfoDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlRegistrationPersonalInfoDependencyFactory.Module module) {
      // A null module is rejected at once, not when the component is built.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // This overload stores nothing but still rejects null.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlRegistrationPersonalInfoDependencyFactory.Component build() {
      // Throws IllegalStateException if module() was never called, since every binding needs the
      // activity module.
      Preconditions.checkBuilderRequirement(module, MdlRegistrationPersonalInfoDependencyFactory.Module.class);
      return new DaggerMdlRegistrationPersonalInfoDependencyFactory_Component(module);
    }
  }
}
