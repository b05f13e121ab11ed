/*
 * Dagger component that injects the medications page from one Module. For each injection it builds
 * a fresh chain: session to PatientCenter to controller. That controller, a new view, the launch
 * delegate, a subscription manager and an analytics tracker go into the mediator. The mediator
 * goes into an event delegate, which is set on the page. Only the launch delegate is kept per
 * component, through a DoubleCheck provider built in initialize. Every other getter creates new
 * objects on each call.
 */
package com.raldafen.mdlcore.page.medications;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMdlMedicationsDependencyFactory_Component implements MdlMedicationsDependencyFactory.Component {
  // The only module instance; every provide call in this component goes through it.
  private final MdlMedicationsDependencyFactory.Module module;

  // Feeds only the launch delegate provider built in initialize.
  private Provider<Activity> provideActivityProvider;

  // Wrapped in DoubleCheck, so all mediators from this component share one launch delegate.
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  // Reached only through Builder.build, which has already checked that the module is set.
  private DaggerMdlMedicationsDependencyFactory_Component(
      MdlMedicationsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // The view-binding action is built from the module's activity.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  @SuppressWarnings("unchecked")
  private MdlMedicationsView getMdlMedicationsView() {
    // Returns a new view each call, so the mediator and provideLayoutResourceId each work with
    // their own instance.
    return new MdlMedicationsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  @SuppressWarnings("unchecked")
  private PatientCenter getPatientCenter() {
    // PatientCenter is obtained from the module's session.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  @SuppressWarnings("unchecked")
  private MdlMedicationsController getMdlMedicationsController() {
    return new MdlMedicationsController(getPatientCenter());
  }

  @SuppressWarnings("unchecked")
  private MdlMedicationsMediator getMdlMedicationsMediator() {
    // The launch delegate comes from the cached provider; all other arguments are newly created
    // for this mediator.
    return new MdlMedicationsMediator(provideLaunchDelegateProvider.get(), getMdlMedicationsView(), getMdlMedicationsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  @SuppressWarnings("unchecked")
  private MdlMedicationsEventDelegate getMdlMedicationsEventDelegate() {
    return new MdlMedicationsEventDelegate(getMdlMedicationsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMedicationsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider must exist before this line, because the launch delegate factory takes
    // it as input.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMedicationsPage mdlMedicationsPage) {
    injectMdlMedicationsPage(mdlMedicationsPage);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Integer provideLayoutResourceId() {
    // The layout id is derived from a newly built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMedicationsView());
  }

  @SuppressWarnings("unchecked")
  private MdlMedicationsPage injectMdlMedicationsPage(MdlMedicationsPage instance) {
    // Sets the page's event delegate, backed by a new mediator graph.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMedicationsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMedicationsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMedicationsDependencyFactory.Module module) {
      // A null module throws NullPointerException here rather than failing later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is checked for null and then discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMedicationsDependencyFactory.Component build() {
      // Throws IllegalStateException if module(MdlMedicationsDependencyFactory.Module) was never
      // called.
      Preconditions.checkBuilderRequirement(module, MdlMedicationsDependencyFactory.Module.class);
      return new DaggerMdlMedicationsDependencyFactory_Component(module);
    }
  }
}
