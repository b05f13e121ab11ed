/*
 * Assembles the find-provider wizard from one Module. initialize chains scoped providers: the
 * navigator needs the launch delegate, and the coordinator needs the navigator, the payload
 * decoded from the intent, and the account, registration and patient centers. provideCoordinator
 * then adapts the coordinator into the FwfCoordinator the mediator takes. inject sets an event
 * delegate, layout id, display metrics, subscription manager and the coordinator on the activity.
 * Views, the controller, the mediator and the event delegate are new on each call.
 */
package com.raldafen.mdlcore.activity.findprovider;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.coordinator.MdlFindProviderCoordinator;
import com.raldafen.mdlcore.activity.findprovider.coordinator.MdlFindProviderNavigator;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for the MdlFindProvider wizard activity. The launch delegate, the navigator and the coordinator
 * are scoped to the component, so the activity, its mediator and every step share one coordinator.
 */
public final class DaggerMdlFindProviderDependencyFactory_Component implements MdlFindProviderDependencyFactory.Component {
  /**
   * Unscoped; it only feeds the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * The navigator wraps the cached launch delegate, so it launches through the same delegate as
   * the mediator.
   */
  private Provider<MdlFindProviderNavigator> navigatorProvider;

  /**
   * Built on first get; the intent payload is decoded at that moment and then reused for the
   * component's life.
   */
  private Provider<MdlFindProviderCoordinator> coordinatorProvider;

  /**
   * Holds the adapted coordinator handed to the mediator, also cached.
   */
  private Provider<FwfCoordinator<MdlFindProviderWizardPayload>> provideCoordinatorProvider;

  private final MdlFindProviderDependencyFactory.Module module;

  private DaggerMdlFindProviderDependencyFactory_Component(MdlFindProviderDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // module is assigned before initialize, so the lambdas that read the field see it set.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new binding action from the module's activity on each call.
   */
  private Consumer<RodeoView<MdlFindProviderActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Reads the intent from the module's activity on each call; only the coordinator lambda uses it.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * A new view on each call.
   */
  private MdlFindProviderView getMdlFindProviderView() {
    return new MdlFindProviderView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * The controller is created inline because it has no dependencies. The coordinator argument is
   * the cached adapted one.
   */
  private MdlFindProviderMediator getMdlFindProviderMediator() {
    return new MdlFindProviderMediator(
        provideLaunchDelegateProvider.get(),
        getMdlFindProviderView(),
        new MdlFindProviderController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        provideCoordinatorProvider.get());
  }

  private MdlFindProviderEventDelegate getMdlFindProviderEventDelegate() {
    return new MdlFindProviderEventDelegate(getMdlFindProviderMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlFindProviderDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlFindProviderNavigator(provideLaunchDelegateProvider.get()));
    // Both centers take the session from the module, and registration comes straight from the
    // module. A missing or malformed WIZARD_PAYLOAD surfaces here, on the first get.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlFindProviderCoordinator(
                navigatorProvider.get(),
                module.provideWizardPayload(getIntent()),
                MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
                module.provideRegistrationCenter(),
                MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module))));
    // The cached coordinator goes through the module's provideCoordinator, and that result is
    // cached too, so the mediator always receives the same FwfCoordinator.
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlFindProviderActivity target) {
    injectMdlFindProviderActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Reads the layout id from a second, separately built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFindProviderView());
  }

  private MdlFindProviderActivity injectMdlFindProviderActivity(MdlFindProviderActivity instance) {
    // Building the event delegate first triggers the coordinator's creation through the mediator,
    // before anything else is set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFindProviderEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // The activity receives the already cached coordinator, the same instance the adapter in
    // provideCoordinatorProvider wraps.
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlFindProviderDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module fails at once with NullPointerException.
     */
    public Builder module(MdlFindProviderDependencyFactory.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // Only null-checked; the instance is not kept.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlFindProviderDependencyFactory.Component build() {
      // Throws IllegalStateException if this screen's Module was never set.
      Preconditions.checkBuilderRequirement(module, MdlFindProviderDependencyFactory.Module.class);
      return new DaggerMdlFindProviderDependencyFactory_Component(module);
    }
  }
}
