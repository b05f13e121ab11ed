/*
 * Builds and wires every object the procedures page needs from a single
 * MdlProceduresDependencyFactory.Module. Builder requires that module, the constructor stores it,
 * and initialize creates the only cached value, the launch delegate. Every other private getter
 * creates a fresh object on each call. inject runs the chain event delegate → mediator → view,
 * controller, subscription manager and tracker, and hands the result to the page. The module field
 * and the launch delegate provider are the only state that these calls share.
 */
package com.raldafen.mdlcore.page.procedures;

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

public final class DaggerMdlProceduresDependencyFactory_Component implements MdlProceduresDependencyFactory.Component {
  /**
   * Supplies the Activity from the module, and its only use is as input to the launch delegate
   * factory; it is set in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and every later get()
   * on this component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlProceduresDependencyFactory.Module module;

  /**
   * The module must be stored before initialize, because the getters read the field rather than
   * the parameter.
   */
  private DaggerMdlProceduresDependencyFactory_Component(MdlProceduresDependencyFactory.Module module) {
    this.module = module;
    initialize(module);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the activity straight from the module each call, not through provideActivityProvider,
   * and builds a new binding action from it.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * No caching: each call builds a new view, so the view inside the mediator and the one used for
   * the layout id are distinct objects.
   */
  private MdlProceduresView getMdlProceduresView() {
    return new MdlProceduresView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Derives the patient center from the module's session, which is also fetched anew on each call.
   */
  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlProceduresController getMdlProceduresController() {
    return new MdlProceduresController(getPatientCenter());
  }

  /**
   * Only the launch delegate is shared; view, controller, subscription manager and tracker are
   * obtained anew for each mediator.
   */
  private MdlProceduresMediator getMdlProceduresMediator() {
    return new MdlProceduresMediator(provideLaunchDelegateProvider.get(), getMdlProceduresView(), getMdlProceduresController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlProceduresEventDelegate getMdlProceduresEventDelegate() {
    return new MdlProceduresEventDelegate(getMdlProceduresMediator());
  }

  /**
   * Order matters: the launch delegate factory receives provideActivityProvider, so that provider
   * must exist first.
   */
  private void initialize(final MdlProceduresDependencyFactory.Module module) {

    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }



  /**
   * Sets the page's event delegate, built with a new mediator graph, through
   * RodeoPage_MembersInjector.
   */
  @Override
  public void inject(MdlProceduresPage page) {

    injectMdlProceduresPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view of its own only to pass to the module; it is not the view held by the injected
    // mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlProceduresView());
  }

  private MdlProceduresPage injectMdlProceduresPage(MdlProceduresPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProceduresEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlProceduresDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException from checkNotNull.
     */
    public Builder module(MdlProceduresDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the argument for null and then discards it; the component never uses this module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlProceduresDependencyFactory.Component build() {
      // Throws if module(...) was never called with a procedures module, so a component cannot
      // exist without one.
      Preconditions.checkBuilderRequirement(module, MdlProceduresDependencyFactory.Module.class);
      return new DaggerMdlProceduresDependencyFactory_Component(module);
    }
  }
}
