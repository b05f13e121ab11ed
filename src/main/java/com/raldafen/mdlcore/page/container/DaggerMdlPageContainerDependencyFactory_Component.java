/*
 * Assembles the page-container screen from a single module. inject hands the page an event
 * delegate that wraps a mediator. The mediator receives the launch delegate, a new view, a new
 * controller, a subscription manager and an analytics tracker. Static provide methods are called
 * with the module each time an object is needed, so views, controllers and binding actions are not
 * reused between calls. initialize has to run from the constructor before any getter, because the
 * mediator getter reads the provider field it fills.
 */
package com.raldafen.mdlcore.page.container;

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
public final class DaggerMdlPageContainerDependencyFactory_Component implements MdlPageContainerDependencyFactory.Component {
  /**
   * Passed to every static provide call; set once in the constructor.
   */
  private final MdlPageContainerDependencyFactory.Module module;

  /**
   * Not cached; the launch-delegate factory asks it for the activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so concurrent first calls still end up with one delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPageContainerDependencyFactory_Component(MdlPageContainerDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh binding action per view, built from the activity the module returns.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlPageContainerView getMdlPageContainerView() {
    // Each call makes a separate view, so the one used for the layout id is not the one the
    // mediator drives.
    return new MdlPageContainerView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private MdlPageContainerController getMdlPageContainerController() {
    return new MdlPageContainerController();
  }

  private MdlPageContainerMediator getMdlPageContainerMediator() {
    // Argument order follows the mediator constructor: launch delegate, view, controller,
    // subscription manager, tracker.
    return new MdlPageContainerMediator(provideLaunchDelegateProvider.get(), getMdlPageContainerView(), getMdlPageContainerController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPageContainerEventDelegate getMdlPageContainerEventDelegate() {
    return new MdlPageContainerEventDelegate(getMdlPageContainerMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPageContainerDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider must exist before this line, because the launch-delegate factory
    // captures it. Swapping the two lines would hand the factory null.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPageContainerPage page) {
    injectMdlPageContainerPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds an extra view whose only use here is the layout lookup.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPageContainerView());
  }

  private MdlPageContainerPage injectMdlPageContainerPage(MdlPageContainerPage instance) {
    // Sets the page's event-delegate field. Calling inject again installs a new mediator chain
    // that still shares the cached launch delegate.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPageContainerEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPageContainerDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPageContainerDependencyFactory.Module module) {
      // A null module fails here with NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPageContainerDependencyFactory.Component build() {
      // Calling build without a module throws IllegalStateException from checkBuilderRequirement.
      Preconditions.checkBuilderRequirement(module, MdlPageContainerDependencyFactory.Module.class);
      return new DaggerMdlPageContainerDependencyFactory_Component(module);
    }
  }
}
