/*
 * Builds the account preferences page's object graph from one Module and injects the page's event
 * delegate. The Builder requires that module before build. The constructor stores it and runs
 * initialize, which sets up an activity provider and a DoubleCheck launch delegate provider, so
 * one launch delegate is shared by everything this component builds. The view, controller,
 * mediator and event delegate getters call new on every use. Control runs inject → event delegate
 * → mediator, which pulls in the view, controller, shared launch delegate, subscription manager
 * and tracker, each taken from the module's static provide methods.
 */
package com.raldafen.mdlcore.page.accountpreferences;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlAccountPreferencesDependencyFactory_Component implements MdlAccountPreferencesDependencyFactory.Component {
  /**
   * The one module every static provide call and every factory receives; it is kept so each getter
   * can reach it after construction.
   */
  private final MdlAccountPreferencesDependencyFactory.Module module;

  /**
   * Feeds only the launch delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Caches after its first get(), so mediators built by repeated inject calls share one launch
   * delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlAccountPreferencesDependencyFactory_Component(
      MdlAccountPreferencesDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run before any getter, since getMdlAccountPreferencesMediator dereferences
    // provideLaunchDelegateProvider and would throw NullPointerException if it were still unset.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the activity and then for the view-binding action built from it; this runs
   * once per view construction.
   */
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module) );
  }

  private MdlAccountPreferencesView getMdlAccountPreferencesView() {
    // Creates a new view each call, so the view given to the mediator and the one used for the
    // layout id are different objects.
    return new MdlAccountPreferencesView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module) , getConsumerOfRodeoViewOfMdlRodeoActivityOf() );
  }

  private MdlAccountPreferencesController getMdlAccountPreferencesController() {
    return new MdlAccountPreferencesController(MdlRodeoDependencyFactory_Module_ProvideMdlApplicationPreferenceCenterFactory.provideMdlApplicationPreferenceCenter(module) );
  }

  private MdlAccountPreferencesMediator getMdlAccountPreferencesMediator() {
    // Arguments follow the mediator constructor's order; only the launch delegate comes from the
    // cached provider.
    return new MdlAccountPreferencesMediator(provideLaunchDelegateProvider.get(), getMdlAccountPreferencesView(), getMdlAccountPreferencesController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module) , MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module) );
  }

  private MdlAccountPreferencesEventDelegate getMdlAccountPreferencesEventDelegate() {
    return new MdlAccountPreferencesEventDelegate(getMdlAccountPreferencesMediator());
  }

  private void initialize(final MdlAccountPreferencesDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck.provider memoizes the factory, so the delegate is created lazily on first use
    // and then reused.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlAccountPreferencesPage injectingPage) {
    injectMdlAccountPreferencesPage(injectingPage);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a fresh view only so the module can derive the layout id from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlAccountPreferencesView() );
  }

  private MdlAccountPreferencesPage injectMdlAccountPreferencesPage(
      MdlAccountPreferencesPage instance) {
    // Building the event delegate here constructs the whole chain: mediator, view, controller and
    // the rest, all for this one page.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlAccountPreferencesEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlAccountPreferencesDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlAccountPreferencesDependencyFactory.Module module) {
      // A null module fails here at once rather than later in build.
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

    public MdlAccountPreferencesDependencyFactory.Component build() {
      // Throws if module(...) was never called, before any construction takes place.
      Preconditions.checkBuilderRequirement(module, MdlAccountPreferencesDependencyFactory.Module.class);
      return new DaggerMdlAccountPreferencesDependencyFactory_Component(module);
    }
  }
}
