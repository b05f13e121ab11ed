/*
 * Builds the add-allergy screen's objects for one activity. Beyond the pieces every screen gets,
 * the module supplies a session and an intent. From the session, a patient center and an allergy
 * center are made for the controller. From the intent, the mediator gets a patient allergy id and
 * a list of patient allergies. inject resolves the event delegate, which builds that mediator with
 * the cached launch delegate, and then sets the layout id, display metrics and subscription
 * manager on the activity. initialize must run before the first inject, because the mediator reads
 * the launch delegate provider.
 */
package com.raldafen.mdlcore.activity.addallergy;

import android.app.Activity;
import android.content.Intent;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the add-allergy screen, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlAddAllergyDependencyFactory_Component implements MdlAddAllergyDependencyFactory.Component {
  /**
   * Only initialize reads it, handing it to the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the delegate, and this component returns that
   * same one from then on.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlAddAllergyDependencyFactory.Module module;

  private DaggerMdlAddAllergyDependencyFactory_Component(MdlAddAllergyDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize sets both providers here; skipping it would leave the launch delegate provider
    // null when the mediator is built.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlAddAllergyActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call asks the module for the intent of the module's activity. The mediator getter calls
   * it twice, once for each value it extracts.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlAddAllergyView getMdlAddAllergyView() {
    // This view also takes an analytics tracker from the module, and a new view is made on each
    // call.
    return new MdlAddAllergyView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAddAllergyController getMdlAddAllergyController() {
    // provideSession is called once for each center, so the patient center and the allergy center
    // are each built from their own session lookup.
    return new MdlAddAllergyController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
        module.provideAllergyCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  private MdlAddAllergyMediator getMdlAddAllergyMediator() {
    // The allergy id and the allergy list are read from the intent when the mediator is built,
    // which happens during inject, not later.
    return new MdlAddAllergyMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAddAllergyView(),
        getMdlAddAllergyController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        module.providePatientAllergyId(getIntent()),
        module.providePatientAllergies(getIntent()),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAddAllergyEventDelegate getMdlAddAllergyEventDelegate() {
    // Building the event delegate is what creates the mediator and, through it, the view and
    // controller.
    return new MdlAddAllergyEventDelegate(getMdlAddAllergyMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAddAllergyDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAddAllergyActivity target) {
    injectMdlAddAllergyActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Required by the component interface. The module reads the id from a second view built only
    // for this call.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAddAllergyView());
  }

  private MdlAddAllergyActivity injectMdlAddAllergyActivity(MdlAddAllergyActivity instance) {
    // This single call resolves the controller's centers and the intent values, through the
    // mediator.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAddAllergyEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAddAllergyDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAddAllergyDependencyFactory.Module module) {
      // Null throws a NullPointerException, and the last module passed wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null but otherwise drops the argument; this component never reads that module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAddAllergyDependencyFactory.Component build() {
      // Without a module, build throws an IllegalStateException instead of making a half-wired
      // component.
      Preconditions.checkBuilderRequirement(module, MdlAddAllergyDependencyFactory.Module.class);
      // Each build yields a separate graph with its own launch delegate.
      return new DaggerMdlAddAllergyDependencyFactory_Component(module);
    }
  }
}
