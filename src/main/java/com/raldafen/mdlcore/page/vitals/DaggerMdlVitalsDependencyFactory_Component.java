/*
 * Wires the vitals page. Calling inject gives the page a newly built event delegate. That delegate
 * needs a mediator, which needs the shared launch delegate, a view, a controller backed by the
 * session's patient center, a subscription manager and an analytics tracker. The module supplies
 * each of these leaf values through its provide methods. Callers go through builder(), set the
 * vitals module and call build().
 */
package com.raldafen.mdlcore.page.vitals;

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
public final class DaggerMdlVitalsDependencyFactory_Component implements MdlVitalsDependencyFactory.Component {
  /**
   * Kept because each get method calls the module's provide methods again on every request.
   */
  private final MdlVitalsDependencyFactory.Module module;

  /**
   * Not cached; used only to feed the launch-delegate provider below.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the delegate under a lock and later gets return
   * that same instance, so every mediator from this component shares one.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlVitalsDependencyFactory_Component(MdlVitalsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize must run before any getter, since the mediator reads the launch-delegate
    // provider.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlVitalsView getMdlVitalsView() {
    // Each call builds a new view, so provideLayoutResourceId and the mediator get separate
    // instances.
    return new MdlVitalsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    // Takes the session from the module first, then asks the module for that session's patient
    // center.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlVitalsController getMdlVitalsController() {
    return new MdlVitalsController(getPatientCenter());
  }

  private MdlVitalsMediator getMdlVitalsMediator() {
    // Argument order follows the mediator constructor: launch delegate, view, controller,
    // subscription manager, analytics tracker.
    return new MdlVitalsMediator(provideLaunchDelegateProvider.get(), getMdlVitalsView(), getMdlVitalsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlVitalsEventDelegate getMdlVitalsEventDelegate() {
    return new MdlVitalsEventDelegate(getMdlVitalsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlVitalsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Order matters: the launch-delegate factory is given the activity provider, so that provider
    // must be assigned first.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlVitalsPage page) {
    injectMdlVitalsPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Passes a freshly built view to the module, which yields the layout resource ID from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlVitalsView());
  }

  private MdlVitalsPage injectMdlVitalsPage(MdlVitalsPage instance) {
    // A repeat inject call replaces the page's event delegate with a newly built chain.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlVitalsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlVitalsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlVitalsDependencyFactory.Module module) {
      // Rejects null at once with NullPointerException rather than at build time.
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

    public MdlVitalsDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with the vitals module.
      Preconditions.checkBuilderRequirement(module, MdlVitalsDependencyFactory.Module.class);
      return new DaggerMdlVitalsDependencyFactory_Component(module);
    }
  }
}
