/*
 * Implements the add-procedure component. inject runs injectMdlAddProcedureActivity, which builds
 * the event delegate; that delegate builds the mediator, and the mediator pulls in a view, a
 * controller holding three centers, and the shared launch delegate. The same method then sets the
 * layout id, display metrics and subscription manager on the activity. All bindings come from the
 * one module given to the constructor, and initialize must finish before any getter reads
 * provideLaunchDelegateProvider.
 */
package com.raldafen.mdlcore.activity.addprocedure;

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
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the add-procedure screen, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlAddProcedureDependencyFactory_Component implements MdlAddProcedureDependencyFactory.Component {
  /**
   * Read only in initialize, where it feeds the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck makes the first get() create the delegate; every later get() on this component
   * returns that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Every uncached binding goes through this module, either through a static factory helper or
   * through a direct method call.
   */
  private final MdlAddProcedureDependencyFactory.Module module;

  private DaggerMdlAddProcedureDependencyFactory_Component(MdlAddProcedureDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Runs before any getter so that both provider fields are non-null.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the view the action that binds its fields, built from the Activity the module exposes.
   */
  private Consumer<RodeoView<MdlAddProcedureActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Builds a new view on each call; one inject builds one view for the mediator and another for
   * provideLayoutResourceId.
   */
  private MdlAddProcedureView getMdlAddProcedureView() {
    return new MdlAddProcedureView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * provideSession is called three times, once per center: the patient and account centers come
   * through factory helpers, and the procedure center comes from the module method directly.
   */
  private MdlAddProcedureController getMdlAddProcedureController() {
    return new MdlAddProcedureController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
        module.provideProcedureCenter(MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)),
        MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * The arguments follow the mediator constructor's order: launch delegate, view, controller,
   * subscription manager, analytics tracker.
   */
  private MdlAddProcedureMediator getMdlAddProcedureMediator() {
    return new MdlAddProcedureMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAddProcedureView(),
        getMdlAddProcedureController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAddProcedureEventDelegate getMdlAddProcedureEventDelegate() {
    // Building the event delegate also builds its whole mediator, view and controller chain.
    return new MdlAddProcedureEventDelegate(getMdlAddProcedureMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAddProcedureDependencyFactory.Module moduleParam) {
    // Must come first, because the next statement hands this provider to the launch delegate
    // factory.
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
  public void inject(MdlAddProcedureActivity target) {
    injectMdlAddProcedureActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Computes the layout id from the module and a view built just for this call.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAddProcedureView());
  }

  /**
   * Sets the four RodeoActivity members in order: event delegate, layout id, display metrics and
   * permissions subscription manager.
   */
  private MdlAddProcedureActivity injectMdlAddProcedureActivity(MdlAddProcedureActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAddProcedureEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // The subscription manager here comes from its own provideRxSubscriptionManager call, separate
    // from the call made for the mediator.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Collects the screen module; build() fails without it.
   */
  public static final class Builder {
    private MdlAddProcedureDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAddProcedureDependencyFactory.Module module) {
      // Rejects null right away instead of waiting for build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null but otherwise drops the argument; this component never reads that module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Null is still rejected, even though the argument is then discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAddProcedureDependencyFactory.Component build() {
      // Throws IllegalStateException, naming the Module class, if module(...) was never called
      // with the screen module.
      Preconditions.checkBuilderRequirement(module, MdlAddProcedureDependencyFactory.Module.class);
      return new DaggerMdlAddProcedureDependencyFactory_Component(module);
    }
  }
}
