/*
 * Builds the object graph of the learn-more annual wellness page from one module. inject gives the
 * page an event delegate that wraps a mediator. The mediator holds the launch delegate, a view, a
 * controller, an Rx subscription manager and an analytics event tracker. A component is made
 * through Builder, and build() requires the page module. provideLayoutResourceId derives the
 * layout id from a separately built view, and the activity provider exists only to feed the launch
 * delegate factory.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness;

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

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlLearnMoreAnnualWellnessDependencyFactory_Component implements MdlLearnMoreAnnualWellnessDependencyFactory.Component {
  /**
   * Passed to every static provide call, including the calls of the rodeo and analytics factories.
   */
  private final MdlLearnMoreAnnualWellnessDependencyFactory.Module module;

  /**
   * A Provider, so the launch delegate factory asks for the activity only when the delegate is
   * first built.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck creates the delegate on the first get() and returns that instance afterwards, and
   * its locking makes the first creation thread-safe.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlLearnMoreAnnualWellnessDependencyFactory_Component(MdlLearnMoreAnnualWellnessDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run in the constructor; otherwise provideLaunchDelegateProvider would still be null
    // when the first mediator is built.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Calls provideActivity directly instead of through provideActivityProvider, so each binding
    // action gets the activity from the module at the time it is built.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlLearnMoreAnnualWellnessView getMdlLearnMoreAnnualWellnessView() {
    // Each call makes a new view, so the mediator's view and the view used by
    // provideLayoutResourceId are separate instances.
    return new MdlLearnMoreAnnualWellnessView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private MdlLearnMoreAnnualWellnessController getMdlLearnMoreAnnualWellnessController() {
    return new MdlLearnMoreAnnualWellnessController();
  }

  private MdlLearnMoreAnnualWellnessMediator getMdlLearnMoreAnnualWellnessMediator() {
    // The only reader of provideLaunchDelegateProvider, so every mediator this component builds
    // shares one launch delegate.
    return new MdlLearnMoreAnnualWellnessMediator(provideLaunchDelegateProvider.get(), getMdlLearnMoreAnnualWellnessView(), getMdlLearnMoreAnnualWellnessController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlLearnMoreAnnualWellnessEventDelegate getMdlLearnMoreAnnualWellnessEventDelegate() {
    return new MdlLearnMoreAnnualWellnessEventDelegate(getMdlLearnMoreAnnualWellnessMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlLearnMoreAnnualWellnessDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider has to exist before it is handed to the launch delegate factory.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlLearnMoreAnnualWellnessPage page) {
    injectMdlLearnMoreAnnualWellnessPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate view just so the module can derive the layout id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlLearnMoreAnnualWellnessView());
  }

  private MdlLearnMoreAnnualWellnessPage injectMdlLearnMoreAnnualWellnessPage(MdlLearnMoreAnnualWellnessPage instance) {
    // Each inject builds the whole chain anew: event delegate, mediator, view and controller.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlLearnMoreAnnualWellnessEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlLearnMoreAnnualWellnessDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlLearnMoreAnnualWellnessDependencyFactory.Module module) {
      // Rejects null at once, so a missing module surfaces here or in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Throws on null even though the argument is then dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlLearnMoreAnnualWellnessDependencyFactory.Component build() {
      // Throws IllegalStateException when the page module was never set.
      Preconditions.checkBuilderRequirement(module, MdlLearnMoreAnnualWellnessDependencyFactory.Module.class);
      return new DaggerMdlLearnMoreAnnualWellnessDependencyFactory_Component(module);
    }
  }
}
