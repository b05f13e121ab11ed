/*
 * Dagger component for the symptom checker page, created through a Builder that requires a
 * MdlSymptomCheckerDependencyFactory.Module. inject places an event delegate into the page, and
 * that delegate wraps a mediator built from a launch delegate, a view, a new controller, a
 * subscription manager and an analytics tracker. Only the launch delegate is cached, once per
 * component; every other object is made again on each request.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSymptomCheckerDependencyFactory_Component implements MdlSymptomCheckerDependencyFactory.Component {
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlSymptomCheckerDependencyFactory.Module module;

  /**
   * initialize has to run before any getter, because getMdlSymptomCheckerMediator reads
   * provideLaunchDelegateProvider.
   */
  private DaggerMdlSymptomCheckerDependencyFactory_Component(MdlSymptomCheckerDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static DaggerMdlSymptomCheckerDependencyFactory_Component.Builder builder() {
    return new DaggerMdlSymptomCheckerDependencyFactory_Component.Builder();
  }

  /**
   * Returns the global Activity ViewBindingAction
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // This calls the module's activity method directly on each use rather than going through
    // provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSymptomCheckerView getMdlSymptomCheckerView() {
    return new MdlSymptomCheckerView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private MdlSymptomCheckerMediator getMdlSymptomCheckerMediator() {
    // The arguments follow the mediator constructor's order: launch delegate, view, controller,
    // subscription manager, tracker.
    return new MdlSymptomCheckerMediator(provideLaunchDelegateProvider.get(), getMdlSymptomCheckerView(), new MdlSymptomCheckerController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSymptomCheckerEventDelegate getMdlSymptomCheckerEventDelegate() {
    return new MdlSymptomCheckerEventDelegate(getMdlSymptomCheckerMediator());
  }

  private void initialize(final MdlSymptomCheckerDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck memoizes the result, so every mediator from this component shares a single
    // launch delegate.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlSymptomCheckerPage mdlSymptomCheckerPage) {
    injectMdlSymptomCheckerPage(mdlSymptomCheckerPage);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // This builds its own MdlSymptomCheckerView only to read the layout id, and that view is
    // separate from the one inside any injected mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSymptomCheckerView());
  }

  private MdlSymptomCheckerPage injectMdlSymptomCheckerPage(MdlSymptomCheckerPage instance) {
    // Each inject call builds a fresh chain of event delegate, mediator and view for the page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSymptomCheckerEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlSymptomCheckerDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * Sets the module for {@link DaggerMdlSymptomCheckerDependencyFactory_Component}. This module is required.
     */
    public Builder module(MdlSymptomCheckerDependencyFactory.Module module) {
      // A null module is rejected here instead of later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is not used by {@link DaggerMdlSymptomCheckerDependencyFactory_Component}.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // The module is null-checked and then dropped; the component never stores it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSymptomCheckerDependencyFactory.Component build() {
      // Fails if module(...) was never called with a MdlSymptomCheckerDependencyFactory.Module.
      Preconditions.checkBuilderRequirement(module, MdlSymptomCheckerDependencyFactory.Module.class);
      return new DaggerMdlSymptomCheckerDependencyFactory_Component(module);
    }
  }
}
