/*
 * Builds the object graph of the progress-bar wizard step from one module that wraps the step.
 * inject() constructs the view, then the mediator, then the event delegate, and stores the
 * delegate in the step. provideLayoutResourceId() hands the module a separately built view.
 * Besides the module, the component caches only the launch delegate: it is made once per component
 * and shared by every mediator built here, while views, mediators, controllers and event delegates
 * are new on each call.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar;

import android.app.Activity;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerFwfProgressBarWizardStepDependencyFactory_Component implements FwfProgressBarWizardStepDependencyFactory.Component {
  /**
   * Read at each use by the static provide calls for the activity, layout, view binding action and
   * subscription manager.
   */
  private final FwfProgressBarWizardStepDependencyFactory.Module module;

  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls return
   * that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerFwfProgressBarWizardStepDependencyFactory_Component(FwfProgressBarWizardStepDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks the activity up again through the module on each call, not through
   * provideActivityProvider.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call returns a new view, so inject and provideLayoutResourceId work on different
   * instances.
   */
  private FwfProgressBarWizardStepView getFwfProgressBarWizardStepView() {
    return new FwfProgressBarWizardStepView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  /**
   * The controller is made directly because its constructor takes no arguments.
   */
  private FwfProgressBarWizardStepMediator getFwfProgressBarWizardStepMediator() {
    return new FwfProgressBarWizardStepMediator(provideLaunchDelegateProvider.get(), getFwfProgressBarWizardStepView(), new FwfProgressBarWizardStepController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
  }

  private FwfProgressBarWizardStepEventDelegate getFwfProgressBarWizardStepEventDelegate() {
    return new FwfProgressBarWizardStepEventDelegate(getFwfProgressBarWizardStepMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FwfProgressBarWizardStepDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Must follow provideActivityProvider, which it takes as input.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(FwfProgressBarWizardStep target) {
    injectFwfProgressBarWizardStep(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view only so the module can read the layout resource from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getFwfProgressBarWizardStepView());
  }

  private FwfProgressBarWizardStep injectFwfProgressBarWizardStep(FwfProgressBarWizardStep instance) {
    // The event delegate is the one member injected; it carries the mediator, view and controller
    // it was built with.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getFwfProgressBarWizardStepEventDelegate());
    return instance;
  }

  public static final class Builder {
    private FwfProgressBarWizardStepDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(FwfProgressBarWizardStepDependencyFactory.Module module) {
      // A null module fails here rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FwfProgressBarWizardStepDependencyFactory.Component build() {
      // Throws IllegalStateException when module() was never called.
      Preconditions.checkBuilderRequirement(module, FwfProgressBarWizardStepDependencyFactory.Module.class);
      return new DaggerFwfProgressBarWizardStepDependencyFactory_Component(module);
    }
  }
}
