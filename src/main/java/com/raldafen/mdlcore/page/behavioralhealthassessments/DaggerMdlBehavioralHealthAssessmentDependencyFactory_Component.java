/*
 * Wires the behavioral-health-assessment page. inject(page) sets the page's event delegate, whose
 * mediator gets the launch delegate, a new view, a controller over the behavioral health
 * assessment center, the subscription manager and the analytics tracker. The center is fetched
 * from the module using the session that the module also supplies. The only fields are the module
 * and two providers set up by initialize. build() must succeed before inject or
 * provideLayoutResourceId; the latter creates its own view, separate from the one inside the
 * mediator.
 */
package com.raldafen.mdlcore.page.behavioralhealthassessments;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component implements MdlBehavioralHealthAssessmentDependencyFactory.Component {
  /**
   * Passed to every provision method and never reassigned after construction.
   */
  private final MdlBehavioralHealthAssessmentDependencyFactory.Module module;

  /**
   * Feeds only the launch-delegate factory; the view and binding-action getters fetch the activity
   * straight from the module.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck memoizes: the delegate is created on the first get(), then the same instance is
   * returned for the life of this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component(MdlBehavioralHealthAssessmentDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new binding action tied to the module's activity, one per view built.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlBehavioralHealthAssessmentView getMdlBehavioralHealthAssessmentView() {
    return new MdlBehavioralHealthAssessmentView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  /**
   * Makes two module calls: the session first, then the center built from the module and that
   * session.
   */
  private BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideBehavioralHealthAssessmentCenterFactory.provideBehavioralHealthAssessmentCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlBehavioralHealthAssessmentController getMdlBehavioralHealthAssessmentController() {
    // Creates a new controller on every call, wrapping the center from the getter above.
    return new MdlBehavioralHealthAssessmentController(getBehavioralHealthAssessmentCenter());
  }

  private MdlBehavioralHealthAssessmentMediator getMdlBehavioralHealthAssessmentMediator() {
    // Arguments follow the mediator's constructor order; the tracker also reaches the base
    // mediator through that constructor.
    return new MdlBehavioralHealthAssessmentMediator(provideLaunchDelegateProvider.get(), getMdlBehavioralHealthAssessmentView(), getMdlBehavioralHealthAssessmentController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlBehavioralHealthAssessmentEventDelegate getMdlBehavioralHealthAssessmentEventDelegate() {
    return new MdlBehavioralHealthAssessmentEventDelegate(getMdlBehavioralHealthAssessmentMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlBehavioralHealthAssessmentDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Order matters: the activity provider must exist before it is passed into the launch-delegate
    // factory.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlBehavioralHealthAssessmentPage page) {
    injectMdlBehavioralHealthAssessmentPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The view made here is used only to look up the layout id and is then discarded.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlBehavioralHealthAssessmentView());
  }

  private MdlBehavioralHealthAssessmentPage injectMdlBehavioralHealthAssessmentPage(MdlBehavioralHealthAssessmentPage instance) {
    // Sets only the event delegate; a second inject on the same page builds a second, unrelated
    // mediator chain.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlBehavioralHealthAssessmentEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlBehavioralHealthAssessmentDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlBehavioralHealthAssessmentDependencyFactory.Module module) {
      // Null is rejected here, so build() only has to check that this setter ran.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Validates and ignores its argument; calling it or not changes nothing in the built
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlBehavioralHealthAssessmentDependencyFactory.Component build() {
      // Throws IllegalStateException when no module was set.
      Preconditions.checkBuilderRequirement(module, MdlBehavioralHealthAssessmentDependencyFactory.Module.class);
      return new DaggerMdlBehavioralHealthAssessmentDependencyFactory_Component(module);
    }
  }
}
