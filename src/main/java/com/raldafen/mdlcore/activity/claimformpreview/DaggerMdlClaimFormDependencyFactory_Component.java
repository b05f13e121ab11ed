/*
 * Wires the claim-form preview screen. inject() gives the activity an event delegate over a
 * mediator. The mediator holds the claim-form view, a controller on the session's patient center,
 * the launch delegate, an Rx subscription manager, an analytics tracker and the claim-form URL
 * that module.provideUrlClaimForm extracts from the launching intent. Only the launch delegate is
 * memoized; views, controllers, mediators and event delegates are new on every call.
 * Builder.build() refuses to run until module(...) has been supplied.
 */
package com.raldafen.mdlcore.activity.claimformpreview;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Component for MdlClaimFormPreviewActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlClaimFormDependencyFactory_Component implements MdlClaimFormDependencyFactory.Component {
  /**
   * Read only by the launch-delegate factory in initialize().
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The first get() creates the delegate, and the same instance is returned for the rest of this
   * component's life.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlClaimFormDependencyFactory.Module module;

  private DaggerMdlClaimFormDependencyFactory_Component(MdlClaimFormDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on each call from the module's plain Activity and handed to the view constructor.
   */
  private Consumer<RodeoView<MdlClaimFormPreviewActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Obtained from the rodeo activity on every call; the claim-form URL is read from it.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlClaimFormView getMdlClaimFormView() {
    return new MdlClaimFormView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  /**
   * Both the session and the patient center are fetched from the module again for each controller.
   */
  private MdlClaimFormController getMdlClaimFormController() {
    return new MdlClaimFormController(
        MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  /**
   * The first argument triggers creation of the cached launch delegate the first time a mediator
   * is built.
   */
  private MdlClaimFormMediator getMdlClaimFormMediator() {
    return new MdlClaimFormMediator(
        provideLaunchDelegateProvider.get(),
        getMdlClaimFormView(),
        getMdlClaimFormController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        module.provideUrlClaimForm(getIntent()));
  }

  private MdlClaimFormEventDelegate getMdlClaimFormEventDelegate() {
    return new MdlClaimFormEventDelegate(
        getMdlClaimFormMediator());
  }

  /**
   * The activity provider must be assigned before the launch-delegate factory is created, because
   * the factory takes the field's value at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MdlClaimFormDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlClaimFormPreviewActivity target) {
    injectMdlClaimFormPreviewActivity(target);
  }

  /**
   * Builds its own view only to derive the layout ID, separate from the mediator's view.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlClaimFormView());
  }

  /**
   * The event delegate is built first, so the mediator and launch delegate exist before the layout
   * ID, display metrics and subscription manager are set. Each of those three is fetched from the
   * module on the spot.
   */
  private MdlClaimFormPreviewActivity injectMdlClaimFormPreviewActivity(MdlClaimFormPreviewActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlClaimFormEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  /**
   * Requires exactly one module. The deprecated overload only null-checks its argument.
   */
  public static final class Builder {
    private MdlClaimFormDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlClaimFormDependencyFactory.Module moduleParam) {
      // A null module throws NullPointerException immediately.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlClaimFormDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was skipped. Every build() yields an
      // independent component with its own launch delegate.
      Preconditions.checkBuilderRequirement(module, MdlClaimFormDependencyFactory.Module.class);
      return new DaggerMdlClaimFormDependencyFactory_Component(module);
    }
  }
}
