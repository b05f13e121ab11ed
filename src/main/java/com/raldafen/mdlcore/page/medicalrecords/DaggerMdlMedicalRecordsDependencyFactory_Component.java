/*
 * Implements the medical records component. Injecting a page builds a fresh view, a controller
 * over the session's patient center, a permissioned action delegate and a mediator, then sets an
 * event delegate wrapping them on the page. The launch delegate is the only object held across
 * requests. The mediator and the permissioned action delegate both draw it from the same
 * DoubleCheck provider, so within one component they hold the same instance.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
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
public final class DaggerMdlMedicalRecordsDependencyFactory_Component implements MdlMedicalRecordsDependencyFactory.Component {
  /**
   * The single module instance that every static factory call receives.
   */
  private final MdlMedicalRecordsDependencyFactory.Module module;

  /**
   * Unscoped and used only as the launch delegate factory's input.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck-wrapped, so one launch delegate serves every request made through this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Reachable only through Builder.build(), which has verified the module.
   */
  private DaggerMdlMedicalRecordsDependencyFactory_Component(MdlMedicalRecordsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // The binding action is built from the plain Activity obtained from the module.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlMedicalRecordsView getMdlMedicalRecordsView() {
    // The view is constructed from the rodeo activity plus a freshly built binding action.
    return new MdlMedicalRecordsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private PatientCenter getPatientCenter() {
    // The session is fetched from the module on each call and used to obtain the patient center.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMedicalRecordsController getMdlMedicalRecordsController() {
    // Each call creates a new controller over a freshly provided patient center.
    return new MdlMedicalRecordsController(getPatientCenter());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // The rodeo activity and permission manager are requested anew here, but the launch delegate
    // comes from the scoped provider and is the same one the mediator receives.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlMedicalRecordsMediator getMdlMedicalRecordsMediator() {
    // Building one mediator asks the module for the rodeo activity twice, once for the view and
    // once for the permissioned action delegate.
    return new MdlMedicalRecordsMediator(provideLaunchDelegateProvider.get(), getMdlMedicalRecordsView(), getMdlMedicalRecordsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMedicalRecordsEventDelegate getMdlMedicalRecordsEventDelegate() {
    // The event delegate wraps a mediator built for this call alone.
    return new MdlMedicalRecordsEventDelegate(getMdlMedicalRecordsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMedicalRecordsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck also makes the launch delegate lazy: nothing is created until the first mediator
    // or permissioned action delegate asks for it.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMedicalRecordsPage page) {
    injectMdlMedicalRecordsPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Asking for the layout id builds a separate view that is never given to a mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMedicalRecordsView());
  }

  private MdlMedicalRecordsPage injectMdlMedicalRecordsPage(MdlMedicalRecordsPage instance) {
    // Only the event delegate field is set on the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMedicalRecordsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMedicalRecordsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlMedicalRecordsDependencyFactory.Module module) {
      // A null module throws here, before build() is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The application-constants module is checked for null and then dropped, so it never reaches
      // the component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMedicalRecordsDependencyFactory.Component build() {
      // build() throws IllegalStateException when the records module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlMedicalRecordsDependencyFactory.Module.class);
      return new DaggerMdlMedicalRecordsDependencyFactory_Component(module);
    }
  }
}
