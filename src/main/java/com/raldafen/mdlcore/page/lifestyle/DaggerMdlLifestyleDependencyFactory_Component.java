/*
 * Builds the lifestyle page's object graph from one module. inject gives the page an event
 * delegate that wraps a mediator. The mediator holds the shared launch delegate, a new view, a new
 * controller, an Rx subscription manager and an analytics tracker. The controller is the only
 * piece that reaches session data: it receives a patient center that the module derives from the
 * session. Builder requires the page module before build(), and provideLayoutResourceId answers
 * from a separately built view.
 */
package com.raldafen.mdlcore.page.lifestyle;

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

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlLifestyleDependencyFactory_Component implements MdlLifestyleDependencyFactory.Component {
  /**
   * The single argument of every static provide call, whether the call is a rodeo, session or
   * analytics factory.
   */
  private final MdlLifestyleDependencyFactory.Module module;

  /**
   * Supplies the activity lazily, only when the launch delegate factory first needs it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the delegate under a lock and later calls
   * return that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlLifestyleDependencyFactory_Component(MdlLifestyleDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize has to run here; otherwise provideLaunchDelegateProvider would be null when
    // getMdlLifestyleMediator reads it.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Takes the activity from the module directly, so each view's binding action gets the activity
    // current at build time.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlLifestyleView getMdlLifestyleView() {
    // A new view on every call, so the mediator and provideLayoutResourceId never share one.
    return new MdlLifestyleView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    // The session and the patient center are requested again for each controller, so a controller
    // gets whatever session the module returns at that moment.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlLifestyleController getMdlLifestyleController() {
    return new MdlLifestyleController(getPatientCenter());
  }

  private MdlLifestyleMediator getMdlLifestyleMediator() {
    // Reading the DoubleCheck provider here is what makes all mediators from this component share
    // the launch delegate.
    return new MdlLifestyleMediator(provideLaunchDelegateProvider.get(), getMdlLifestyleView(), getMdlLifestyleController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlLifestyleEventDelegate getMdlLifestyleEventDelegate() {
    return new MdlLifestyleEventDelegate(getMdlLifestyleMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlLifestyleDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // provideActivityProvider must be assigned before this line, because the launch delegate
    // factory captures it.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlLifestylePage page) {
    injectMdlLifestylePage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The view built here exists only for the layout id lookup; the page's mediator gets a
    // different one.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlLifestyleView());
  }

  private MdlLifestylePage injectMdlLifestylePage(MdlLifestylePage instance) {
    // Each inject rebuilds the delegate, the mediator, the view, the controller and the patient
    // center; only the launch delegate is reused.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlLifestyleEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlLifestyleDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlLifestyleDependencyFactory.Module module) {
      // A null module fails here instead of later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The null check still throws even though the module is then ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlLifestyleDependencyFactory.Component build() {
      // Throws IllegalStateException when module(...) was never called with the lifestyle module.
      Preconditions.checkBuilderRequirement(module, MdlLifestyleDependencyFactory.Module.class);
      return new DaggerMdlLifestyleDependencyFactory_Component(module);
    }
  }
}
