/*
 * Wires the onboarding screen's objects from a single Module. The activity gets an event delegate,
 * which holds a mediator; the mediator holds the launch delegate, a view, a new controller, a
 * subscription manager and an analytics tracker. Only the activity provider and the
 * launch-delegate provider are kept as fields. The view, mediator, event delegate and controller
 * are built anew each time a getter runs. A component comes from builder(), which needs the module
 * before build() succeeds. inject() then fills the activity's fields in one pass.
 */
package com.raldafen.mdlcore.activity.onboarding;

import android.app.Activity;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlOnBoardingDependencyFactory_Component implements MdlOnBoardingDependencyFactory.Component {
  /**
   * Created once in initialize and fed into the launch-delegate provider, which needs the activity
   * to build its delegate.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and every later
   * mediator from this component reuses that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlOnBoardingDependencyFactory.Module module;

  private DaggerMdlOnBoardingDependencyFactory_Component(MdlOnBoardingDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the binding action of the activity returned by provideActivity. This runs
   * again for every view that is built.
   */
  private Consumer<RodeoView<MdlOnBoardingActivity>> getConsumerOfRodeoViewOfMdlOnBoardingActivity(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Not cached, and one injection reaches it twice: once through the event delegate and mediator,
   * and once through provideLayoutResourceId. That gives two separate MdlOnBoardingView objects
   * per injection.
   */
  private MdlOnBoardingView getMdlOnBoardingView() {
    return new MdlOnBoardingView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlOnBoardingActivity());
  }

  private MdlOnBoardingMediator getMdlOnBoardingMediator() {
    // The mediator shares the component's launch delegate and gets a newly constructed controller.
    // Its subscription manager and tracker come from the module's provide methods.
    return new MdlOnBoardingMediator(provideLaunchDelegateProvider.get(), getMdlOnBoardingView(), new MdlOnBoardingController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlOnBoardingEventDelegate getMdlOnBoardingEventDelegate() {
    return new MdlOnBoardingEventDelegate(getMdlOnBoardingMediator());
  }

  /**
   * Runs in the constructor before any getter can be called, because getMdlOnBoardingMediator
   * reads provideLaunchDelegateProvider.
   */
  private void initialize(final MdlOnBoardingDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlOnBoardingActivity pActivity) {
    injectMdlOnBoardingActivity(pActivity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The module derives the layout id from a view instance built just for this call.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlOnBoardingView());
  }

  /**
   * Fills the activity's fields from the getters and the module. The event delegate, and with it
   * the whole mediator graph, is built first; then come the layout id, the display metrics and the
   * subscription manager.
   */
  private MdlOnBoardingActivity injectMdlOnBoardingActivity(MdlOnBoardingActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlOnBoardingEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlOnBoardingDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlOnBoardingDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null-checks a MdlApplicationConstantsDependencyFactory.Module and then discards it. The
     * component never reads it.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlOnBoardingDependencyFactory.Component build() {
      // Fails unless module(...) was called with the onboarding Module, so a component is never
      // built without one.
      Preconditions.checkBuilderRequirement(module, MdlOnBoardingDependencyFactory.Module.class);
      return new DaggerMdlOnBoardingDependencyFactory_Component(module);
    }
  }
}
