/*
 * Builds the announcement activity's object graph from one Module. inject creates a view,
 * controller, mediator and event delegate and sets them on the activity. It also sets the layout
 * id, display metrics and a subscription manager. Every getter creates a new object on each call.
 * So provideLayoutResourceId builds a second view, separate from the one held by the mediator. The
 * Builder requires this screen's Module. For the constants module it only runs a null check.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement;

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

/**
 * Component for MdlExtraInformationAnnouncementActivity. Everything it builds comes from the single Module instance it holds; only the
 * launch delegate is cached.
 */
public final class DaggerMdlExtraInformationAnnouncementDependencyFactory_Component implements MdlExtraInformationAnnouncementDependencyFactory.Component {
  /**
   * Unscoped activity provider, read only by the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The first get creates the delegate through DoubleCheck; later gets return that same object for
   * the component's life.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Kept so the getters can call the module's provider methods directly.
   */
  private final MdlExtraInformationAnnouncementDependencyFactory.Module module;

  /**
   * Private: instances come only from Builder.build, which has already checked that the module is
   * set.
   */
  private DaggerMdlExtraInformationAnnouncementDependencyFactory_Component(MdlExtraInformationAnnouncementDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new binding action from the module's activity on each call.
   */
  private Consumer<RodeoView<MdlExtraInformationAnnouncementActivity>> getViewBindingAction() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on each call; nothing here caches it.
   */
  private MdlExtraInformationAnnouncementView getMdlExtraInformationAnnouncementView() {
    return new MdlExtraInformationAnnouncementView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getViewBindingAction());
  }

  private MdlExtraInformationAnnouncementController getMdlExtraInformationAnnouncementController() {
    // The controller takes no dependencies.
    return new MdlExtraInformationAnnouncementController();
  }

  /**
   * The cached launch delegate is combined with a fresh view and controller. The subscription
   * manager and analytics tracker come straight from the module.
   */
  private MdlExtraInformationAnnouncementMediator getMdlExtraInformationAnnouncementMediator() {
    return new MdlExtraInformationAnnouncementMediator(
        provideLaunchDelegateProvider.get(),
        getMdlExtraInformationAnnouncementView(),
        getMdlExtraInformationAnnouncementController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  /**
   * Each call wraps a newly built mediator, so every inject gets its own mediator chain.
   */
  private MdlExtraInformationAnnouncementEventDelegate getMdlExtraInformationAnnouncementEventDelegate() {
    return new MdlExtraInformationAnnouncementEventDelegate(
        getMdlExtraInformationAnnouncementMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlExtraInformationAnnouncementDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // This provider reads provideActivityProvider, so the activity provider has to be assigned
    // first.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlExtraInformationAnnouncementActivity target) {
    injectMdlExtraInformationAnnouncementActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The layout id is read from a newly constructed view, not from the mediator's view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlExtraInformationAnnouncementView());
  }

  private MdlExtraInformationAnnouncementActivity injectMdlExtraInformationAnnouncementActivity(MdlExtraInformationAnnouncementActivity instance) {
    // The event delegate is set first; building it also builds the mediator, its view and its
    // controller.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlExtraInformationAnnouncementEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // The subscription manager is requested from the module again here. Whether it matches the
    // mediator's instance depends on that module method.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlExtraInformationAnnouncementDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlExtraInformationAnnouncementDependencyFactory.Module moduleParam) {
      // A null module fails at once with NullPointerException, not later in build.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactoryModuleParam) {
      // The constants module is null-checked and then dropped, so passing it changes nothing in
      // the graph.
      Preconditions.checkNotNull(mdlApplicationConstantsDependencyFactoryModuleParam);
      return this;
    }

    public MdlExtraInformationAnnouncementDependencyFactory.Component build() {
      // Throws IllegalStateException if module(...) was never called with this screen's Module.
      Preconditions.checkBuilderRequirement(module, MdlExtraInformationAnnouncementDependencyFactory.Module.class);
      return new DaggerMdlExtraInformationAnnouncementDependencyFactory_Component(module);
    }
  }
}
