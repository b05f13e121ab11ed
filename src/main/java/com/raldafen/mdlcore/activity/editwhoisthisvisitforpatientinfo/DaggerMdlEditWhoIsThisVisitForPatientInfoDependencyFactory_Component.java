/*
 * Wires the screen for editing who a visit is for. Inject builds an event delegate over a mediator
 * that receives the cached launch delegate, a new view, a controller with no dependencies, the
 * subscription manager, the analytics tracker and the wizard payload read from the activity's
 * intent. The activity then receives the layout id, display metrics and subscription manager. The
 * Builder must receive this screen's Module before build. Every getter reads from that Module and
 * builds new objects on each call.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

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
 * Component for MdlEditWhoIsThisVisitForPatientInfoActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlEditWhoIsThisVisitForPatientInfoDependencyFactory_Component implements MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Component {
  /**
   * Kept only as the input the launch delegate factory reads the activity from.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck caches the first launch delegate it builds, so every mediator from this component
   * shares it.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module module;

  /**
   * The module field is set before initialize, so providers and getters all read the same Module.
   */
  private DaggerMdlEditWhoIsThisVisitForPatientInfoDependencyFactory_Component(MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  /**
   * The constructor is private, so components come only from a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the activity and then the view-binding action for it on every call.
   */
  private Consumer<RodeoView<MdlEditWhoIsThisVisitForPatientInfoActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Reads the launch intent through the module from the rodeo activity it provides, and does so
   * again for each mediator built.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * A new view per call, built from the rodeo activity and a freshly fetched binding action.
   */
  private MdlEditWhoIsThisVisitForPatientInfoView getMdlEditWhoIsThisVisitForPatientInfoView() {
    return new MdlEditWhoIsThisVisitForPatientInfoView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  private MdlEditWhoIsThisVisitForPatientInfoController getMdlEditWhoIsThisVisitForPatientInfoController() {
    // The controller takes no arguments, so a fresh one is made with no lookups.
    return new MdlEditWhoIsThisVisitForPatientInfoController();
  }

  private MdlEditWhoIsThisVisitForPatientInfoMediator getMdlEditWhoIsThisVisitForPatientInfoMediator() {
    // The wizard payload comes straight from the module's provideWizardPayload applied to the
    // intent, not through a provider, and is computed again each time a mediator is built.
    return new MdlEditWhoIsThisVisitForPatientInfoMediator(
        provideLaunchDelegateProvider.get(),
        getMdlEditWhoIsThisVisitForPatientInfoView(),
        getMdlEditWhoIsThisVisitForPatientInfoController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        module.provideWizardPayload(getIntent()));
  }

  private MdlEditWhoIsThisVisitForPatientInfoEventDelegate getMdlEditWhoIsThisVisitForPatientInfoEventDelegate() {
    // Every call builds a complete new mediator chain, including a new payload.
    return new MdlEditWhoIsThisVisitForPatientInfoEventDelegate(
        getMdlEditWhoIsThisVisitForPatientInfoMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module moduleParam) {
    // Created first because the launch delegate factory below takes it as input.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlEditWhoIsThisVisitForPatientInfoActivity target) {
    // Delegates to the private injector and ignores the instance it returns.
    injectMdlEditWhoIsThisVisitForPatientInfoActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view of its own, apart from the mediator's, and passes it to the module to look up
    // the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlEditWhoIsThisVisitForPatientInfoView());
  }

  private MdlEditWhoIsThisVisitForPatientInfoActivity injectMdlEditWhoIsThisVisitForPatientInfoActivity(MdlEditWhoIsThisVisitForPatientInfoActivity instance) {
    // Only this call builds the event delegate and mediator; the layout id on the next line comes
    // from a second view.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlEditWhoIsThisVisitForPatientInfoEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * A null module fails at once with NullPointerException.
     */
    public Builder module(MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // The argument is null-checked and then discarded; the component never stores it.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Component build() {
      // Throws IllegalStateException when no Module was set, so every built component has one.
      Preconditions.checkBuilderRequirement(module, MdlEditWhoIsThisVisitForPatientInfoDependencyFactory.Module.class);
      return new DaggerMdlEditWhoIsThisVisitForPatientInfoDependencyFactory_Component(module);
    }
  }
}
