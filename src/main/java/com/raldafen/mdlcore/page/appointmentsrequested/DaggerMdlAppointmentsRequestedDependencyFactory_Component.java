/*
 * Wires the requested-appointments page: a Builder takes the page module, build makes the
 * component, and inject fills the page's Rodeo event delegate with a freshly assembled object
 * graph. That graph runs from the event delegate down to a mediator. The mediator combines the
 * launch delegate, a view built on the Rodeo activity with a view binding action, a controller
 * over the session's PatientCenter, a subscription manager and an analytics tracker. Only the
 * launch delegate is kept per component, through DoubleCheck. Each other piece is rebuilt on every
 * call, so each inject or provideLayoutResourceId call makes its own view.
 */
package com.raldafen.mdlcore.page.appointmentsrequested;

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

public final class DaggerMdlAppointmentsRequestedDependencyFactory_Component implements MdlAppointmentsRequestedDependencyFactory.Component {
  /**
   * Feeds only the launch delegate factory; the view and the binding action call provideActivity
   * on the module directly instead.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Set in initialize to a DoubleCheck wrapper, so every mediator built by this component shares
   * one launch delegate, created on the first get.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Read by every static provide call below; set once in the constructor and non-null, since build
   * checks it.
   */
  private final MdlAppointmentsRequestedDependencyFactory.Module module;

  private DaggerMdlAppointmentsRequestedDependencyFactory_Component(MdlAppointmentsRequestedDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Runs after module is assigned, and sets up the provider fields before any inject call can
    // read them.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the binding action from the module and a newly provided activity; it is called again
   * for each view.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAppointmentsRequestedView getMdlAppointmentsRequestedView() {
    return new MdlAppointmentsRequestedView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Gets a session from the module, then hands it to the module's PatientCenter provide method;
   * both steps repeat on each call.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAppointmentsRequestedController getMdlAppointmentsRequestedController() {
    return new MdlAppointmentsRequestedController(getPatientCenter());
  }

  private MdlAppointmentsRequestedMediator getMdlAppointmentsRequestedMediator() {
    // Arguments follow the mediator constructor's order: launch delegate, view, controller,
    // subscription manager, analytics tracker.
    return new MdlAppointmentsRequestedMediator(provideLaunchDelegateProvider.get(), getMdlAppointmentsRequestedView(), getMdlAppointmentsRequestedController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAppointmentsRequestedEventDelegate getMdlAppointmentsRequestedEventDelegate() {
    return new MdlAppointmentsRequestedEventDelegate(getMdlAppointmentsRequestedMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAppointmentsRequestedDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck creates the launch delegate lazily on first get and then returns that same
    // instance for this component.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAppointmentsRequestedPage mdlAppointmentsRequestedPage) {
    injectMdlAppointmentsRequestedPage(mdlAppointmentsRequestedPage);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just to compute the layout resource id; it is not the view later
    // placed in the page's delegate chain.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAppointmentsRequestedView());
  }

  private MdlAppointmentsRequestedPage injectMdlAppointmentsRequestedPage(
      MdlAppointmentsRequestedPage instance) {
    // Only the Rodeo event delegate member is set, and it brings a new mediator, view and
    // controller with it.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAppointmentsRequestedEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlAppointmentsRequestedDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAppointmentsRequestedDependencyFactory.Module module) {
      // Throws NullPointerException on null, so build never sees a null module passed here.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null-checks its argument and returns the builder without storing it; build reads only the
     * page module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAppointmentsRequestedDependencyFactory.Component build() {
      // Throws IllegalStateException if the page module was never given to the builder.
      Preconditions.checkBuilderRequirement(module, MdlAppointmentsRequestedDependencyFactory.Module.class);
      return new DaggerMdlAppointmentsRequestedDependencyFactory_Component(module);
    }
  }
}
