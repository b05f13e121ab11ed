/*
 * Assembles the past visit details page's object graph. inject gives the page an event delegate
 * that wraps a mediator, and the mediator is built from the launch delegate, a view, a controller,
 * a subscription manager and an analytics tracker. The view receives the appointment decoded from
 * the activity's intent, and the controller receives a patient center taken from the session.
 * Everything except the launch delegate comes from direct static calls on the single module, so
 * each inject call produces a fresh chain of objects.
 */
package com.raldafen.mdlcore.page.pastvisitdetails;

import android.app.Activity;
import android.content.Intent;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.models.model.MdlPatientAppointment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlPastVisitDetailsDependencyFactory_Component implements MdlPastVisitDetailsDependencyFactory.Component {
  private final MdlPastVisitDetailsDependencyFactory.Module module;

  /**
   * Used only as input to the launch-delegate factory; the other getters call the activity provide
   * method directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped by DoubleCheck, so the first get creates the delegate and every later get returns that
   * same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPastVisitDetailsDependencyFactory_Component(MdlPastVisitDetailsDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize must run after module is assigned; it builds the cached provider once, and every
    // mediator created later reuses it.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * The appointment below is parsed from this intent, so the intent must carry the payload before
   * the page is injected.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlPatientAppointment getNamedMdlPatientAppointment() {
    return MdlPastVisitDetailsDependencyFactory_Module_ProvidePatientAppointmentFactory.providePatientAppointment(module, getIntent());
  }

  /**
   * Builds a new view on every call, so the view given to the mediator and the one queried for the
   * layout id are separate instances.
   */
  private MdlPastVisitDetailsView getMdlPastVisitDetailsView() {
    return new MdlPastVisitDetailsView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), getNamedMdlPatientAppointment());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPastVisitDetailsController getMdlPastVisitDetailsController() {
    return new MdlPastVisitDetailsController(getPatientCenter());
  }

  /**
   * Only the launch delegate is shared between calls; the view, the controller and their inputs
   * are created anew for each mediator.
   */
  private MdlPastVisitDetailsMediator getMdlPastVisitDetailsMediator() {
    return new MdlPastVisitDetailsMediator(provideLaunchDelegateProvider.get(), getMdlPastVisitDetailsView(), getMdlPastVisitDetailsController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPastVisitDetailsEventDelegate getMdlPastVisitDetailsEventDelegate() {
    return new MdlPastVisitDetailsEventDelegate(getMdlPastVisitDetailsMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPastVisitDetailsDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPastVisitDetailsPage page) {
    injectMdlPastVisitDetailsPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Derives the layout id from a freshly built view, so the view's construction, including the
    // appointment parse, also runs here.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPastVisitDetailsView());
  }

  private MdlPastVisitDetailsPage injectMdlPastVisitDetailsPage(MdlPastVisitDetailsPage instance) {
    // Sets the page's event delegate through the base page injector; this is the only member this
    // component injects into the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPastVisitDetailsEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPastVisitDetailsDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPastVisitDetailsDependencyFactory.Module module) {
      // A null module fails at once with a NullPointerException rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still throws on null, even though the value is then discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPastVisitDetailsDependencyFactory.Component build() {
      // Throws IllegalStateException if the page module was never supplied, since every binding
      // reads from it.
      Preconditions.checkBuilderRequirement(module, MdlPastVisitDetailsDependencyFactory.Module.class);
      return new DaggerMdlPastVisitDetailsDependencyFactory_Component(module);
    }
  }
}
