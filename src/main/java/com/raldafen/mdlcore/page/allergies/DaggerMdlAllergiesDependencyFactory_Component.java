/*
 * Wires the allergies page from one module. The Builder requires that module, and the constructor
 * stores it and sets up the one cached binding. inject() then builds the event delegate, mediator,
 * view and controller and hands the delegate to the page. Apart from the launch delegate, which
 * DoubleCheck keeps as one instance per component, each private getter builds new objects on every
 * call. So provideLayoutResourceId works from its own MdlAllergiesView, separate from the one
 * inside the injected mediator.
 */
package com.raldafen.mdlcore.page.allergies;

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

public final class DaggerMdlAllergiesDependencyFactory_Component implements MdlAllergiesDependencyFactory.Component {
  /**
   * Every binding below comes from passing this module to a static provide method, so all objects
   * share the page and session the module was built with.
   */
  private final MdlAllergiesDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck during initialize, so every get() on this component returns the same
   * launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Reached only through Builder.build, which has already checked that the module is set.
   */
  private DaggerMdlAllergiesDependencyFactory_Component(MdlAllergiesDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a view binding action tied to the module's activity, and requests a new
   * one on each call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAllergiesView getMdlAllergiesView() {
    return new MdlAllergiesView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAllergiesController getMdlAllergiesController() {
    return new MdlAllergiesController(getPatientCenter());
  }

  /**
   * Combines the shared launch delegate with a new view and controller; the subscription manager
   * and analytics tracker are requested from the module each time.
   */
  private MdlAllergiesMediator getMdlAllergiesMediator() {
    return new MdlAllergiesMediator(provideLaunchDelegateProvider.get(), getMdlAllergiesView(), getMdlAllergiesController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAllergiesEventDelegate getMdlAllergiesEventDelegate() {
    return new MdlAllergiesEventDelegate(getMdlAllergiesMediator());
  }

  /**
   * The activity provider must be assigned first because the launch delegate factory is created
   * around it.
   */
  private void initialize(final MdlAllergiesDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAllergiesPage instance) {
    injectMdlAllergiesPage(instance);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAllergiesView());
  }

  /**
   * Places a newly built event delegate, and through it a new mediator chain, into the page's
   * event delegate field.
   */
  private MdlAllergiesPage injectMdlAllergiesPage(MdlAllergiesPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAllergiesEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlAllergiesDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module throws at once through checkNotNull rather than failing later in build.
     */
    public Builder module(MdlAllergiesDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAllergiesDependencyFactory.Component build() {
      // Throws IllegalStateException if the allergies module was never set.
      Preconditions.checkBuilderRequirement(module, MdlAllergiesDependencyFactory.Module.class);
      return new DaggerMdlAllergiesDependencyFactory_Component(module);
    }
  }
}
