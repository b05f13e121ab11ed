/*
 * Builds the object graph for the pediatric history page from one module instance. inject gives
 * the page an event delegate, which wraps a mediator. That mediator is assembled from the launch
 * delegate, a fresh view, a controller backed by account and patient centers, an Rx subscription
 * manager and an analytics tracker. Each private getter makes new objects on every call through
 * the module's static provide helpers. Only the launch delegate is cached, through a DoubleCheck
 * provider set up in initialize. The constructor must run initialize before any getter that reads
 * that provider, which the mediator getter does.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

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

public final class DaggerMdlPediatricHistoryDependencyFactory_Component implements MdlPediatricHistoryDependencyFactory.Component {
  /**
   * Module instance passed to every static provide helper below; it is set once in the constructor
   * and never replaced.
   */
  private final MdlPediatricHistoryDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so every mediator built by this component gets the same launch
   * delegate instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPediatricHistoryDependencyFactory_Component(
      MdlPediatricHistoryDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run after module is assigned, because initialize reads the field rather than its
    // parameter; reversing these two lines would hand null to the provider factories.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Derives the view binding action from the activity the module provides, resolving that activity
   * again on each call.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>>
      getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Returns a new view on every call, so the mediator and provideLayoutResourceId each work with
   * their own instance.
   */
  private MdlPediatricHistoryView getMdlPediatricHistoryView() {
    return new MdlPediatricHistoryView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Both centers are obtained from the module's session, and the session is requested again for
   * each center.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlPediatricHistoryController getMdlPediatricHistoryController() {
    return new MdlPediatricHistoryController(getAccountCenter(), getPatientCenter());
  }

  /**
   * Reads provideLaunchDelegateProvider, so it relies on initialize having already run.
   */
  private MdlPediatricHistoryMediator getMdlPediatricHistoryMediator() {
    return new MdlPediatricHistoryMediator(provideLaunchDelegateProvider.get(), getMdlPediatricHistoryView(), getMdlPediatricHistoryController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPediatricHistoryEventDelegate getMdlPediatricHistoryEventDelegate() {
    return new MdlPediatricHistoryEventDelegate(getMdlPediatricHistoryMediator());
  }

  private void initialize(final MdlPediatricHistoryDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlPediatricHistoryPage mdlPediatricHistoryPage) {
    injectMdlPediatricHistoryPage(mdlPediatricHistoryPage);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view here only so that the module can derive the layout resource id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPediatricHistoryView());
  }

  private MdlPediatricHistoryPage injectMdlPediatricHistoryPage(
      MdlPediatricHistoryPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPediatricHistoryEventDelegate());
    return instance;
  }

  /**
   * Holds the required page module until build is called; the component cannot be built without
   * it.
   */
  public static final class Builder {
    private MdlPediatricHistoryDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPediatricHistoryDependencyFactory.Module module) {
      // A null module fails here with a NullPointerException rather than later, inside the graph.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPediatricHistoryDependencyFactory.Component build() {
      // Throws IllegalStateException if module was never called with a page module.
      Preconditions.checkBuilderRequirement(module, MdlPediatricHistoryDependencyFactory.Module.class);
      return new DaggerMdlPediatricHistoryDependencyFactory_Component(module);
    }
  }
}
