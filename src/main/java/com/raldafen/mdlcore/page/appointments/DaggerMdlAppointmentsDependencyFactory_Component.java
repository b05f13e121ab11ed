/*
 * Builds the appointments page's object graph from one module. A call to inject creates an event
 * delegate around a mediator. The mediator receives the shared launch delegate, a new view, a
 * controller with no dependencies, a subscription manager, an analytics tracker, and an
 * appointment id and origin activity name read from the activity's intent. The view also receives
 * a page target read from that intent. The Builder needs the page module before build, and the
 * memoized launch delegate provider set up in initialize is the only state kept between calls.
 */
package com.raldafen.mdlcore.page.appointments;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlAppointmentsDependencyFactory_Component implements MdlAppointmentsDependencyFactory.Component {
  /**
   * Every static provide call in this class is passed this instance.
   */
  private final MdlAppointmentsDependencyFactory.Module module;

  /**
   * Used only to create the launch delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlAppointmentsDependencyFactory_Component(MdlAppointmentsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Sets up the launch delegate provider; the delegate itself is created on the first get().
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Passes the module's activity to the module's view-binding-action method; each call returns a
    // new consumer.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    // Asks the module for the intent from its rodeo activity on every call, so the page target,
    // appointment id and origin name each trigger a separate lookup.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlPageTarget getNamedMdlPageTarget() {
    // The target chosen from the intent is passed on to the view constructor below.
    return MdlAppointmentsDependencyFactory_Module_ProvidePageToShowFactory.providePageToShow(module, getIntent());
  }

  private MdlAppointmentsView getMdlAppointmentsView() {
    // Makes a new view on every call, so the mediator's view and the view used for the layout id
    // are separate instances.
    return new MdlAppointmentsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getNamedMdlPageTarget());
  }

  private MdlAppointmentsController getMdlAppointmentsController() {
    // Built directly, since the controller takes no dependencies.
    return new MdlAppointmentsController();
  }

  private int getNamedInteger() {
    // Returns an int: the factory null-checks the module's value and unboxes it.
    return MdlAppointmentsDependencyFactory_Module_ProvideAppointmentIdFactory.provideAppointmentId(module, getIntent());
  }

  private String getNamedString() {
    // The factory applies no null check, so whatever the module returns reaches the mediator
    // unchanged.
    return MdlAppointmentsDependencyFactory_Module_ProvideOriginActivityFactory.provideOriginActivity(module, getIntent());
  }

  private MdlAppointmentsMediator getMdlAppointmentsMediator() {
    // After the subscription manager and the analytics tracker, the last two arguments are the
    // appointment id and then the origin activity name.
    return new MdlAppointmentsMediator(provideLaunchDelegateProvider.get(), getMdlAppointmentsView(), getMdlAppointmentsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getNamedInteger(), getNamedString());
  }

  private MdlAppointmentsEventDelegate getMdlAppointmentsEventDelegate() {
    return new MdlAppointmentsEventDelegate(getMdlAppointmentsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAppointmentsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck memoizes the factory: the first get() builds the delegate from the activity
    // provider, and later calls reuse that instance.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAppointmentsPage page) {
    // Each call wires a new delegate chain into the page's event delegate field.
    injectMdlAppointmentsPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id comes from a view built only for this call, so this call also reads the intent
    // again.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAppointmentsView());
  }

  private MdlAppointmentsPage injectMdlAppointmentsPage(MdlAppointmentsPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAppointmentsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlAppointmentsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAppointmentsDependencyFactory.Module module) {
      // Null is rejected here, not at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Null-checked, though the value is otherwise ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAppointmentsDependencyFactory.Component build() {
      // Throws if the page module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlAppointmentsDependencyFactory.Module.class);
      return new DaggerMdlAppointmentsDependencyFactory_Component(module);
    }
  }
}
