/*
 * Builds and injects the object graph for the invite-participant activity from a single module
 * instance. The launch delegate, navigator, coordinator and wrapped FwfCoordinator sit behind
 * DoubleCheck providers, so each is created once on first use and reused for the life of the
 * component. Views, controllers, mediators and event delegates are built anew on every call.
 * inject wires the activity in a fixed order and hands it the same memoized coordinator from which
 * the mediator's FwfCoordinator is made. Instances come only from Builder, which refuses to build
 * without the module.
 */
package com.raldafen.mdlcore.activity.inviteparticipant;

import android.app.Activity;

import com.raldafen.mdlcore.activity.inviteparticipant.coordinator.MdlInviteParticipantCoordinator;
import com.raldafen.mdlcore.activity.inviteparticipant.coordinator.MdlInviteParticipantNavigator;
import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlInviteParticipantDependencyFactory_Component implements MdlInviteParticipantDependencyFactory.Component {
  /**
   * Kept so the unscoped helper methods can ask it for new objects on every call.
   */
  private final MdlInviteParticipantDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private Provider<MdlInviteParticipantNavigator> navigatorProvider;

  private Provider<MdlInviteParticipantCoordinator> coordinatorProvider;

  /**
   * Wraps coordinatorProvider, so whatever FwfCoordinator the module returns is computed once from
   * the single coordinator instance.
   */
  private Provider<FwfCoordinator<MdlInviteParticipantPayload>> provideCoordinatorProvider;

  private DaggerMdlInviteParticipantDependencyFactory_Component(MdlInviteParticipantDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlInviteParticipantActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Returns a new view on each call, so the view inside the mediator and the one used for the
   * layout id are different instances.
   */
  private MdlInviteParticipantView getMdlInviteParticipantView() {
    return new MdlInviteParticipantView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private MdlInviteParticipantController getMdlInviteParticipantController() {
    return new MdlInviteParticipantController();
  }

  /**
   * Mixes shared and fresh inputs: the launch delegate and FwfCoordinator are the memoized
   * instances, while the view, controller, subscription manager and analytics tracker come from
   * new calls for each mediator.
   */
  private MdlInviteParticipantMediator getMdlInviteParticipantMediator() {
    return new MdlInviteParticipantMediator(provideLaunchDelegateProvider.get(), getMdlInviteParticipantView(), getMdlInviteParticipantController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), provideCoordinatorProvider.get());
  }

  private MdlInviteParticipantEventDelegate getMdlInviteParticipantEventDelegate() {
    return new MdlInviteParticipantEventDelegate(getMdlInviteParticipantMediator());
  }

  /**
   * provideActivityProvider must be assigned first because the launch delegate factory receives it
   * by value at construction and would otherwise get null. The lambdas read the other fields only
   * when first called, after every assignment here has run.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlInviteParticipantDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
    this.navigatorProvider = DoubleCheck.provider(() -> new MdlInviteParticipantNavigator(provideLaunchDelegateProvider.get()));
    // On the first get the navigator is resolved and the wizard payload is read from the rodeo
    // activity's intent; later gets reuse this coordinator and do not read the intent again.
    this.coordinatorProvider = DoubleCheck.provider(() -> new MdlInviteParticipantCoordinator(navigatorProvider.get(), moduleParam.provideWizardPayload(MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(moduleParam, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(moduleParam)))));
    this.provideCoordinatorProvider = DoubleCheck.provider(() -> moduleParam.provideCoordinator(coordinatorProvider.get()));
  }

  @Override
  public void inject(MdlInviteParticipantActivity target) {
    injectMdlInviteParticipantActivity(target);
  }

  /**
   * Builds a view solely to derive the layout id, so every call creates another view.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlInviteParticipantView());
  }

  /**
   * Sets the event delegate, layout id, display metrics and subscription manager, then the
   * coordinator. Each call builds a new event delegate chain, so injecting twice leaves the
   * activity with a different mediator.
   */
  private MdlInviteParticipantActivity injectMdlInviteParticipantActivity(MdlInviteParticipantActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlInviteParticipantEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    // Hands over the memoized coordinator itself, the instance that also feeds
    // provideCoordinatorProvider, so the activity and the mediator work from one coordinator.
    MdlSecureRodeoWizardCoordinatorActivity_MembersInjector.injectMCoordinator(instance, coordinatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private MdlInviteParticipantDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlInviteParticipantDependencyFactory.Module module) {
      // A null module fails here at once with NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still rejects null even though the value is then discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlInviteParticipantDependencyFactory.Component build() {
      // Throws IllegalStateException if the invite-participant module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlInviteParticipantDependencyFactory.Module.class);
      return new DaggerMdlInviteParticipantDependencyFactory_Component(module);
    }
  }
}
