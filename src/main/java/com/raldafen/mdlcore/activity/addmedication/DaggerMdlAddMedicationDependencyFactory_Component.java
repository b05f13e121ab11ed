/*
 * Wires every object the add-medication screen needs from one
 * MdlAddMedicationDependencyFactory.Module and injects them into MdlAddMedicationActivity. Only
 * the launch delegate is held once per component. The view, controller, centers, mediator and
 * event delegate are built fresh each time their getter runs, so one inject call constructs two
 * separate MdlAddMedicationView objects: one for the layout id and one inside the mediator.
 * Objects flow along a chain: the view and controller go into the mediator, the mediator into the
 * event delegate, and that delegate into the activity. The Builder must receive the module before
 * build.
 */
package com.raldafen.mdlcore.activity.addmedication;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.medication.MedicationCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideMedicationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlAddMedicationDependencyFactory_Component
    implements MdlAddMedicationDependencyFactory.Component {
  /**
   * Not wrapped in DoubleCheck, unlike the launch delegate provider below.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the launch delegate is created on the first get and the same
   * instance is returned afterwards for this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlAddMedicationDependencyFactory.Module module;

  private DaggerMdlAddMedicationDependencyFactory_Component(
      MdlAddMedicationDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MdlAddMedicationDependencyFactory.Module module) {

    // The activity provider is built first because the launch delegate provider takes it as an
    // input.
    this.provideActivityProvider =
        RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);

    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                module, provideActivityProvider));
  }

  @Override
  public void inject(MdlAddMedicationActivity activity) {
    injectMdlAddMedicationActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a whole new MdlAddMedicationView only so the module can read its layout resource id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAddMedicationView());
  }

  private Consumer<RodeoView<MdlAddMedicationActivity>>
      getConsumerOfRodeoViewOfMdlAddMedicationActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory
        .provideViewBindingAction(
            module,
            RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(
                module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module,
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(
            module));
  }

  /**
   * The edit-medication id from the launching intent's "MEDICATION_ID" extra, or -1 when that
   * extra is absent.
   */
  private Integer getInteger() {
    return MdlAddMedicationDependencyFactory_Module_ProvideEditMedicationIdFactory
        .provideEditMedicationId(module, getIntent());
  }

  private MdlAddMedicationView getMdlAddMedicationView() {
    // Creates a new view on each call, passing the id from getInteger as the third constructor
    // argument.
    return new MdlAddMedicationView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(
            module),
        getConsumerOfRodeoViewOfMdlAddMedicationActivity(),
        getInteger());
  }

  private PatientCenter getPatientCenter() {
    // Each center getter asks the module for the session separately, once per center.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module,
        MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(
            module));
  }

  private MedicationCenter getMedicationCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideMedicationCenterFactory.provideMedicationCenter(
        module,
        MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(
            module));
  }

  private MdlAddMedicationController getMdlAddMedicationController() {
    // Built anew on each call from the patient and medication centers.
    return new MdlAddMedicationController(getPatientCenter(), getMedicationCenter());
  }

  private MdlAddMedicationMediator getMdlAddMedicationMediator() {
    // The launch delegate comes from the DoubleCheck provider, so every mediator this component
    // builds shares one delegate; the view and controller are new each time.
    return new MdlAddMedicationMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAddMedicationView(),
        getMdlAddMedicationController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory
            .provideAnalyticsEventTracker(module));
  }

  private MdlAddMedicationEventDelegate getMdlAddMedicationEventDelegate() {
    return new MdlAddMedicationEventDelegate(getMdlAddMedicationMediator());
  }

  private MdlAddMedicationActivity injectMdlAddMedicationActivity(
      MdlAddMedicationActivity instance) {
    // Members are set in this order: event delegate, layout id, display metrics, subscription
    // manager. The whole event delegate chain is therefore built before the layout-id view is
    // constructed.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(
        instance, getMdlAddMedicationEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance,
        RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(
            module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAddMedicationDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAddMedicationDependencyFactory.Module module) {
      // Rejects null when the module is set, so build's check fires only when this method was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is no longer required. Instead, this module type should allow its dependencies to be
     *     satisfied by passing them as method parameters.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The argument is null-checked and then dropped, leaving the builder's state unchanged.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAddMedicationDependencyFactory.Component build() {
      // Fails fast with the module's canonical name in the message, for example when
      // builder().build() is called with no module set.
      if (module == null) {
        throw new IllegalStateException(
            MdlAddMedicationDependencyFactory.Module.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerMdlAddMedicationDependencyFactory_Component(module);
    }
  }
}
