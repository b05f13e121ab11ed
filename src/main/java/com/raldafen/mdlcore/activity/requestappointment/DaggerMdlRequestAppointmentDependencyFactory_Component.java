/*
 * Builds the object graph for the request-appointment screen from a single module and injects it
 * into the activity. The Builder checks that the module is set, and the constructor memoizes the
 * launch delegate in initialize. inject then assembles a new event delegate, mediator, view and
 * controller through the private getters. Only the launch delegate is shared; every other getter
 * constructs a value, or asks the module for one, on each call. The mediator also receives the
 * find-provider payload, read from the activity's intent through the module.
 */
package com.raldafen.mdlcore.activity.requestappointment;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlRequestAppointmentDependencyFactory_Component implements MdlRequestAppointmentDependencyFactory.Component {
  /**
   * Passed to every static factory call below; besides the two providers it is the component's
   * only state.
   */
  private final MdlRequestAppointmentDependencyFactory.Module module;

  /**
   * Feeds the launch delegate factory; nothing else in this component reads it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls return
   * that same instance for the component's life.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlRequestAppointmentDependencyFactory_Component(MdlRequestAppointmentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity for the binding action comes straight from the module, not from
   * provideActivityProvider.
   */
  private Consumer<RodeoView<MdlRequestAppointmentActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Unscoped: each call constructs a new view, so during one injection the mediator and the
   * layout-id lookup each get their own instance.
   */
  private MdlRequestAppointmentView getMdlRequestAppointmentView() {
    return new MdlRequestAppointmentView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * Both center getters ask the module for the session anew and hand it to the module's center
   * factory.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientChiefComplaintCenter getPatientChiefComplaintCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory.providePatientChiefComplaintCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlRequestAppointmentController getMdlRequestAppointmentController() {
    return new MdlRequestAppointmentController(getPatientCenter(), getPatientChiefComplaintCenter());
  }

  /**
   * Reads the intent of the rodeo activity the module supplies; it is used only to extract the
   * wizard payload.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Delegates to the module with the activity's intent; how the payload is read from it is up to
   * the module.
   */
  private MdlFindProviderWizardPayload getNamedMdlFindProviderWizardPayload() {
    return module.provideFindProviderWizardPayload(getIntent());
  }

  /**
   * Argument order must match the mediator constructor: launch delegate, view, controller,
   * subscription manager, payload, analytics tracker. Only the launch delegate is the memoized
   * one; the rest are obtained fresh for this call.
   */
  private MdlRequestAppointmentMediator getMdlRequestAppointmentMediator() {
    return new MdlRequestAppointmentMediator(provideLaunchDelegateProvider.get(), getMdlRequestAppointmentView(), getMdlRequestAppointmentController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getNamedMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlRequestAppointmentEventDelegate getMdlRequestAppointmentEventDelegate() {
    return new MdlRequestAppointmentEventDelegate(getMdlRequestAppointmentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlRequestAppointmentDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlRequestAppointmentActivity target) {
    injectMdlRequestAppointmentActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlRequestAppointmentView());
  }

  /**
   * Sets the activity's fields in order: event delegate (which builds the whole mediator chain),
   * layout id, display metrics, then subscription manager. An exception in any getter propagates
   * out of inject and leaves the later fields unset.
   */
  private MdlRequestAppointmentActivity injectMdlRequestAppointmentActivity(MdlRequestAppointmentActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlRequestAppointmentEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    /**
     * Null until module(...) is called; build() rejects it if it is still null.
     */
    private MdlRequestAppointmentDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlRequestAppointmentDependencyFactory.Module module) {
      // Rejects null at once; calling again replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still null-checks, but the argument is discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlRequestAppointmentDependencyFactory.Component build() {
      // Throws IllegalStateException naming the module class if module(...) was never called.
      Preconditions.checkBuilderRequirement(module, MdlRequestAppointmentDependencyFactory.Module.class);
      return new DaggerMdlRequestAppointmentDependencyFactory_Component(module);
    }
  }
}
