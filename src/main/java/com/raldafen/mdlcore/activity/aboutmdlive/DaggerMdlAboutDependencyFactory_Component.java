/*
 * Wires the about screen for one activity. The builder supplies the module, and the constructor
 * stores it and runs initialize. inject then builds the view, controller, mediator and event
 * delegate chain, and writes it into the activity along with the layout id, display metrics and
 * subscription manager. Apart from the cached launch delegate, every value comes from static
 * factory calls against the one module, so the module is the state all pieces share.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the about screen, built only through Builder. Only the launch delegate is cached; every other getter builds a fresh object on each
 * call.
 */
public final class DaggerMdlAboutDependencyFactory_Component implements MdlAboutDependencyFactory.Component {
  /**
   * Read only by initialize, which hands it to the launch delegate factory. The view binding
   * action asks the module directly instead.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the delegate, and every later get() on this
   * component returns that same object.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlAboutDependencyFactory.Module module;

  private DaggerMdlAboutDependencyFactory_Component(MdlAboutDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run in the constructor. Without it provideLaunchDelegateProvider stays null, and
    // building the mediator throws a NullPointerException.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlAboutActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Makes a new view on each call, so one injection constructs two views: the one inside the
   * mediator and the one passed to provideLayoutResourceId.
   */
  private MdlAboutView getMdlAboutView() {
    return new MdlAboutView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  private MdlAboutController getMdlAboutController() {
    return new MdlAboutController();
  }

  /**
   * Arguments follow the mediator constructor's order. Only the launch delegate is shared; the
   * view and controller are new.
   */
  private MdlAboutMediator getMdlAboutMediator() {
    return new MdlAboutMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAboutView(),
        getMdlAboutController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlAboutEventDelegate getMdlAboutEventDelegate() {
    return new MdlAboutEventDelegate(getMdlAboutMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAboutDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAboutActivity target) {
    injectMdlAboutActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Public because the component interface declares it. The module derives the id from a freshly
    // built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAboutView());
  }

  /**
   * Building the event delegate also builds the mediator, view and controller behind it. The
   * remaining three members are separate module lookups.
   */
  private MdlAboutActivity injectMdlAboutActivity(MdlAboutActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAboutEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAboutDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAboutDependencyFactory.Module module) {
      // A null module throws a NullPointerException at once. Calling this again replaces the
      // earlier module.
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

    public MdlAboutDependencyFactory.Component build() {
      // Throws an IllegalStateException when module was never set, so no component exists without
      // its module.
      Preconditions.checkBuilderRequirement(module, MdlAboutDependencyFactory.Module.class);
      // Each build gives a new component with its own cached launch delegate, so nothing is shared
      // between components.
      return new DaggerMdlAboutDependencyFactory_Component(module);
    }
  }
}
