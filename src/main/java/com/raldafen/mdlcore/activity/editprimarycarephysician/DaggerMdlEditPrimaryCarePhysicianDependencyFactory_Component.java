/*
 * Builds and wires the objects for the edit-primary-care-physician screen from one Module
 * instance. The Builder requires that module, the constructor stores it and runs initialize, and
 * inject then fills the activity's fields. The activity gets an event delegate wrapping a
 * mediator, and the mediator holds a launch delegate, a view, a controller backed by the patient
 * center, a subscription manager and an analytics tracker. Only the launch delegate sits behind a
 * double-checked provider, so one instance is shared for the life of the component. Every other
 * object is built anew each time its getter runs.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlEditPrimaryCarePhysicianDependencyFactory_Component implements MdlEditPrimaryCarePhysicianDependencyFactory.Component {
  /**
   * Source for every provision below. It is set once in the constructor and is never null, because
   * build() rejects a missing module.
   */
  private final MdlEditPrimaryCarePhysicianDependencyFactory.Module module;

  /**
   * Set in initialize and handed to the launch-delegate factory as that delegate's activity
   * source.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and every later get()
   * returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlEditPrimaryCarePhysicianDependencyFactory_Component(MdlEditPrimaryCarePhysicianDependencyFactory.Module module) {
    this.module = module;
    // The providers must exist before any getter runs, since
    // getMdlEditPrimaryCarePhysicianMediator calls provideLaunchDelegateProvider.get() and would
    // hit null otherwise.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the activity from the module and passes it to the module's view-binding provision,
   * yielding the Consumer given to the view's constructor.
   */
  private Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>> getConsumerOfRodeoViewOfMdlEditPrimaryCarePhysicianActivity(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Creates a fresh view on every call, so the mediator and provideLayoutResourceId each receive
   * their own view instance.
   */
  private MdlEditPrimaryCarePhysicianView getMdlEditPrimaryCarePhysicianView() {
    return new MdlEditPrimaryCarePhysicianView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlEditPrimaryCarePhysicianActivity(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  /**
   * Derives the patient center from the session the module provides; neither value is cached here.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlEditPrimaryCarePhysicianController getMdlEditPrimaryCarePhysicianController() {
    return new MdlEditPrimaryCarePhysicianController(getPatientCenter());
  }

  /**
   * Takes the shared launch delegate from the cached provider, while the view and controller are
   * newly built and the subscription manager and tracker come straight from the module.
   */
  private MdlEditPrimaryCarePhysicianMediator getMdlEditPrimaryCarePhysicianMediator() {
    return new MdlEditPrimaryCarePhysicianMediator(provideLaunchDelegateProvider.get(), getMdlEditPrimaryCarePhysicianView(), getMdlEditPrimaryCarePhysicianController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlEditPrimaryCarePhysicianEventDelegate getMdlEditPrimaryCarePhysicianEventDelegate() {
    return new MdlEditPrimaryCarePhysicianEventDelegate(getMdlEditPrimaryCarePhysicianMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlEditPrimaryCarePhysicianDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlEditPrimaryCarePhysicianActivity instance) {
    injectMdlEditPrimaryCarePhysicianActivity(instance);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlEditPrimaryCarePhysicianView());
  }

  private MdlEditPrimaryCarePhysicianActivity injectMdlEditPrimaryCarePhysicianActivity(MdlEditPrimaryCarePhysicianActivity instance) {
    // Fills the base activity's fields. The event delegate made here carries its own view,
    // separate from the one built for the layout id on the next line.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlEditPrimaryCarePhysicianEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the screen module, which is the only input build() requires.
   */
  public static final class Builder {
    private MdlEditPrimaryCarePhysicianDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once, so a later build() failure can only mean this method was never called.
     */
    public Builder module(MdlEditPrimaryCarePhysicianDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlEditPrimaryCarePhysicianDependencyFactory.Component build() {
      // Throws if no screen module was set, before the component constructor can run.
      Preconditions.checkBuilderRequirement(module, MdlEditPrimaryCarePhysicianDependencyFactory.Module.class);

      return new DaggerMdlEditPrimaryCarePhysicianDependencyFactory_Component(module);
    }
  }
}
