/*
 * Assembles and injects the schedule-appointment screen's dependencies from a single module.
 * initialize memoizes only the launch delegate. The private getters build a new view,
 * provider-center controller, payload and mediator on every call, and inject chains them into the
 * activity's fields. Callers obtain the component through builder(), set the module and call
 * build() before inject.
 */
package com.raldafen.mdlcore.activity.scheduleappointment;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlScheduleAppointmentDependencyFactory_Component implements MdlScheduleAppointmentDependencyFactory.Component {
  /**
   * The sole configuration source; every static factory call below receives it.
   */
  private final MdlScheduleAppointmentDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck caches the first delegate created, so every mediator this component builds shares
   * it.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlScheduleAppointmentDependencyFactory_Component(MdlScheduleAppointmentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlScheduleAppointmentActivity>> getConsumerOfRodeoView() {
    // The activity for the binding action is fetched from the module directly, bypassing
    // provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Constructs a new view per call; inject reaches this twice, once through the mediator and once
   * through provideLayoutResourceId.
   */
  private MdlScheduleAppointmentView getMdlScheduleAppointmentView() {
    return new MdlScheduleAppointmentView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * Requests the session from the module, then the provider center the module builds from that
   * session.
   */
  private ProviderCenter getProviderCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory.provideProviderCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlScheduleAppointmentController getMdlScheduleAppointmentController() {
    // This controller takes only the provider center, whereas the request-appointment controller
    // also takes patient and chief-complaint centers.
    return new MdlScheduleAppointmentController(getProviderCenter());
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlFindProviderWizardPayload getNamedMdlFindProviderWizardPayload() {
    // Chains the intent lookup and the payload extraction, both delegated to the module.
    return module.provideFindProviderWizardPayload(getIntent());
  }

  private MdlScheduleAppointmentMediator getMdlScheduleAppointmentMediator() {
    // Parameter order follows the mediator constructor: launch delegate, view, controller,
    // subscription manager, wizard payload, analytics tracker. Only the first is shared across
    // calls.
    return new MdlScheduleAppointmentMediator(provideLaunchDelegateProvider.get(), getMdlScheduleAppointmentView(), getMdlScheduleAppointmentController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getNamedMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlScheduleAppointmentEventDelegate getMdlScheduleAppointmentEventDelegate() {
    return new MdlScheduleAppointmentEventDelegate(getMdlScheduleAppointmentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlScheduleAppointmentDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlScheduleAppointmentActivity target) {
    injectMdlScheduleAppointmentActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id comes from a view built only for this lookup.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlScheduleAppointmentView());
  }

  /**
   * Order: the event delegate comes first, which triggers the mediator graph and memoizes the
   * launch delegate; then the layout id, display metrics and the permissions subscription manager.
   */
  private MdlScheduleAppointmentActivity injectMdlScheduleAppointmentActivity(MdlScheduleAppointmentActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlScheduleAppointmentEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    /**
     * Remains null until the module setter runs.
     */
    private MdlScheduleAppointmentDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlScheduleAppointmentDependencyFactory.Module module) {
      // Null input throws at once; repeated calls keep the last module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Does nothing beyond its null check.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlScheduleAppointmentDependencyFactory.Component build() {
      // Fails with IllegalStateException if no module was supplied.
      Preconditions.checkBuilderRequirement(module, MdlScheduleAppointmentDependencyFactory.Module.class);
      return new DaggerMdlScheduleAppointmentDependencyFactory_Component(module);
    }
  }
}
