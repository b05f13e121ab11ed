/*
 * Dagger component that wires the debug menu activity. The module reads the activity's Intent to
 * pick the MdlDebugMenu the view shows. The view, a new controller and the cached launch delegate
 * go into the mediator, which the event delegate wraps. inject then adds the layout id, display
 * metrics and subscription manager, and the Builder must be given a Module before build.
 */
package com.raldafen.mdlcore.activity.debugmenu;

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

public final class DaggerMdlDebugMenuDependencyFactory_Component implements MdlDebugMenuDependencyFactory.Component {
  /**
   * Uncached; only the launch delegate factory uses it.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlDebugMenuDependencyFactory.Module module;

  private DaggerMdlDebugMenuDependencyFactory_Component(MdlDebugMenuDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new binding action per call, made from the module and its activity.
   */
  private Consumer<RodeoView<MdlDebugMenuActivity>> getConsumerOfRodeoViewOfMdlDebugMenuActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Read from the activity on each call; the debug menu choice is made from it.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlDebugMenu getMdlDebugMenu() {
    // The module turns the Intent into the menu that the view lists.
    return MdlDebugMenuDependencyFactory_Module_ProvideMdlDebugMenuFactory.provideMdlDebugMenu(module, getIntent());
  }

  private MdlDebugMenuView getMdlDebugMenuView() {
    // The view is built through its factory with the activity, binding action and menu, so each
    // call resolves the menu again from the Intent.
    return MdlDebugMenuView_Factory.newInstance(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlDebugMenuActivity(), getMdlDebugMenu());
  }

  private MdlDebugMenuMediator getMdlDebugMenuMediator() {
    // The controller is constructed inline with no dependencies.
    return new MdlDebugMenuMediator(provideLaunchDelegateProvider.get(), getMdlDebugMenuView(), new MdlDebugMenuController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlDebugMenuEventDelegate getMdlDebugMenuEventDelegate() {
    return new MdlDebugMenuEventDelegate(getMdlDebugMenuMediator());
  }

  private void initialize(final MdlDebugMenuDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Cached, so every mediator this component builds shares one launch delegate.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlDebugMenuActivity activity) {
    injectMdlDebugMenuActivity(activity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds another view, and so looks up the menu again, only to get the layout id.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlDebugMenuView());
  }

  /**
   * Each inject builds two views: one inside the event delegate and one for the layout id.
   */
  private MdlDebugMenuActivity injectMdlDebugMenuActivity(MdlDebugMenuActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlDebugMenuEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlDebugMenuDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlDebugMenuDependencyFactory.Module module) {
      // The parameter shadows the field, so this.module is the field. Null throws at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is not used by {@link DaggerMdlDebugMenuDependencyFactory_Component}.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Null-checked, then ignored.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlDebugMenuDependencyFactory.Component build() {
      // Throws IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(module, MdlDebugMenuDependencyFactory.Module.class);
      return new DaggerMdlDebugMenuDependencyFactory_Component(module);
    }
  }
}
