/*
 * Builds the object graph for the medical history page from a single module. inject(page) sets the
 * page's event delegate, which wraps a mediator made from the launch delegate, a view, a
 * controller, a subscription manager and an analytics tracker. The launch delegate is created once
 * per component and reused; the view, the controller and its patient and account centers are built
 * anew on each call. Instances come only from Builder, which requires the module before build.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlMedicalHistoryDependencyFactory_Component implements MdlMedicalHistoryDependencyFactory.Component {
  /**
   * Supplies the Activity from the module; it is used only to create the launch delegate.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the launch delegate and later calls return
   * that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Single source for every module method called below; it is set before initialize runs.
   */
  private final MdlMedicalHistoryDependencyFactory.Module module;

  private DaggerMdlMedicalHistoryDependencyFactory_Component(MdlMedicalHistoryDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf(
      ) {
    // Builds the action that binds a RodeoView, passing it the module's Activity.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlMedicalHistoryView getMdlMedicalHistoryView() {
    return new MdlMedicalHistoryView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMedicalHistoryController getMdlMedicalHistoryController() {
    return new MdlMedicalHistoryController(getPatientCenter(), getAccountCenter());
  }

  private MdlMedicalHistoryMediator getMdlMedicalHistoryMediator() {
    // Each call builds a new view and controller; only the launch delegate comes from the cached
    // provider.
    return new MdlMedicalHistoryMediator(provideLaunchDelegateProvider.get(), getMdlMedicalHistoryView(), getMdlMedicalHistoryController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMedicalHistoryEventDelegate getMdlMedicalHistoryEventDelegate() {
    return new MdlMedicalHistoryEventDelegate(getMdlMedicalHistoryMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMedicalHistoryDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // The launch delegate factory receives the Activity provider rather than an Activity, and
    // DoubleCheck keeps the delegate it builds.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlMedicalHistoryPage page) {
    // For one page this builds an event delegate around a new mediator, which gets the cached
    // launch delegate, a new view, a new controller with patient and account centers from the
    // module's session, a subscription manager and a tracker.
    injectMdlMedicalHistoryPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just to ask the module for the layout id; it is not the view later
    // given to the mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMedicalHistoryView());
  }

  private MdlMedicalHistoryPage injectMdlMedicalHistoryPage(MdlMedicalHistoryPage instance) {
    // The event delegate is the only member set on the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMedicalHistoryEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMedicalHistoryDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMedicalHistoryDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMedicalHistoryDependencyFactory.Component build() {
      // Throws if the medical history module was never passed to module(...).
      Preconditions.checkBuilderRequirement(module, MdlMedicalHistoryDependencyFactory.Module.class);
      return new DaggerMdlMedicalHistoryDependencyFactory_Component(module);
    }
  }
}
