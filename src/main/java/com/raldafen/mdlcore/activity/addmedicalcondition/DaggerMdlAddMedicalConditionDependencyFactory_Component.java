/*
 * Implements the add-medical-condition component. inject runs
 * injectMdlAddMedicalConditionActivity, which builds the event delegate; that delegate builds the
 * mediator, and the mediator pulls in a view, a controller and the shared launch delegate. The
 * same method then sets the layout id, display metrics and subscription manager on the activity.
 * Every binding is read from the single module passed to the constructor, and initialize must run
 * before any getter because the mediator reads provideLaunchDelegateProvider.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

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
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the add-medical-condition screen, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlAddMedicalConditionDependencyFactory_Component implements MdlAddMedicalConditionDependencyFactory.Component {
  /**
   * Source of the Activity for the launch delegate factory; it is read only inside initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() creates the delegate and every later get() on this
   * component returns that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Every uncached binding is produced by passing this module to a static factory helper, or by
   * calling one of its methods directly.
   */
  private final MdlAddMedicalConditionDependencyFactory.Module module;

  private DaggerMdlAddMedicalConditionDependencyFactory_Component(MdlAddMedicalConditionDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Sets the provider fields before any getter can read them.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the view the action that binds its fields, built from the Activity the module exposes.
   */
  private Consumer<RodeoView<MdlAddMedicalConditionActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Builds a new view on each call, so a single inject builds two views: one for the mediator and
   * one for provideLayoutResourceId.
   */
  private MdlAddMedicalConditionView getMdlAddMedicalConditionView() {
    return new MdlAddMedicalConditionView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * provideSession is called once per center; the patient center comes through its factory helper,
   * and the clinical-concept center comes from the module method directly.
   */
  private MdlAddMedicalConditionController getMdlAddMedicalConditionController() {
    return new MdlAddMedicalConditionController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
        module.provideClinicalConceptCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * The arguments follow the mediator constructor's order: launch delegate, view, controller,
   * subscription manager, analytics tracker.
   */
  private MdlAddMedicalConditionMediator getMdlAddMedicalConditionMediator() {
    return new MdlAddMedicalConditionMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAddMedicalConditionView(),
        getMdlAddMedicalConditionController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  /**
   * Building the event delegate also builds its whole mediator chain.
   */
  private MdlAddMedicalConditionEventDelegate getMdlAddMedicalConditionEventDelegate() {
    return new MdlAddMedicalConditionEventDelegate(getMdlAddMedicalConditionMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAddMedicalConditionDependencyFactory.Module moduleParam) {
    // Must be assigned before the next statement, which passes this provider into the launch
    // delegate factory.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  /**
   * Called by the screen's dependency factory right after build().
   */
  @Override
  public void inject(MdlAddMedicalConditionActivity target) {
    injectMdlAddMedicalConditionActivity(target);
  }

  /**
   * Computes the layout id from the module and a view built just for this call.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAddMedicalConditionView());
  }

  /**
   * Sets the four RodeoActivity members in order: event delegate, layout id, display metrics and
   * permissions subscription manager.
   */
  private MdlAddMedicalConditionActivity injectMdlAddMedicalConditionActivity(MdlAddMedicalConditionActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAddMedicalConditionEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // The subscription manager comes from its own provideRxSubscriptionManager call, separate from
    // the call made for the mediator.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the screen module; build() refuses to proceed without it.
   */
  public static final class Builder {
    private MdlAddMedicalConditionDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAddMedicalConditionDependencyFactory.Module module) {
      // Rejects null right away instead of waiting for build().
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

    public MdlAddMedicalConditionDependencyFactory.Component build() {
      // Throws IllegalStateException, naming the Module class, when module(...) was never called
      // with the screen module.
      Preconditions.checkBuilderRequirement(module, MdlAddMedicalConditionDependencyFactory.Module.class);
      return new DaggerMdlAddMedicalConditionDependencyFactory_Component(module);
    }
  }
}
