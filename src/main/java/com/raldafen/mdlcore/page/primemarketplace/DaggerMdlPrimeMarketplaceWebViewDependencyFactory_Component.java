/*
 * Dagger component that assembles the prime marketplace web-view page from one required Module.
 * Each inject builds a fresh chain of view, controller, mediator and event delegate, then stores
 * the delegate on the page through RodeoPage_MembersInjector. The launch delegate is the one
 * object held in a DoubleCheck provider, so every mediator this component builds shares it. Views,
 * controllers, mediators and delegates are created anew on each call, and provideLayoutResourceId
 * builds its own view just to read the id. Builder.module must be called before build.
 */
package com.raldafen.mdlcore.page.primemarketplace;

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

public final class DaggerMdlPrimeMarketplaceWebViewDependencyFactory_Component implements MdlPrimeMarketplaceWebViewDependencyFactory.Component {
  /**
   * Only the launch-delegate provider uses this activity provider; the other paths call
   * provideActivity on the module directly.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlPrimeMarketplaceWebViewDependencyFactory.Module module;

  /**
   * initialize reads the module field rather than its parameter, so the field must be assigned
   * before initialize runs, as here.
   */
  private DaggerMdlPrimeMarketplaceWebViewDependencyFactory_Component(
      MdlPrimeMarketplaceWebViewDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // The activity is fetched from the module again for each binding action; it does not come from
    // provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlPrimeMarketplaceWebViewView getMdlPrimeMarketplaceWebViewView() {
    // Each call yields a new view, so the mediator and provideLayoutResourceId never share one.
    return new MdlPrimeMarketplaceWebViewView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private MdlPrimeMarketplaceWebViewMediator getMdlPrimeMarketplaceWebViewMediator() {
    // The launch delegate is the cached instance, while the view, controller, subscription manager
    // and tracker come fresh from their sources on each call. The controller is constructed inline
    // because it takes no arguments.
    return new MdlPrimeMarketplaceWebViewMediator(provideLaunchDelegateProvider.get(), getMdlPrimeMarketplaceWebViewView(), new MdlPrimeMarketplaceWebViewController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPrimeMarketplaceWebViewEventDelegate getMdlPrimeMarketplaceWebViewEventDelegate() {
    return new MdlPrimeMarketplaceWebViewEventDelegate(getMdlPrimeMarketplaceWebViewMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPrimeMarketplaceWebViewDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck calls the module factory on the first get and returns that same object
    // afterwards. Double-checked locking ensures that concurrent first calls still produce one
    // instance.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlPrimeMarketplaceWebViewPage page) {
    injectMdlPrimeMarketplaceWebViewPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPrimeMarketplaceWebViewView());
  }

  private MdlPrimeMarketplaceWebViewPage injectMdlPrimeMarketplaceWebViewPage(MdlPrimeMarketplaceWebViewPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPrimeMarketplaceWebViewEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPrimeMarketplaceWebViewDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPrimeMarketplaceWebViewDependencyFactory.Module module) {
      // A null module is rejected at once with a NullPointerException instead of failing later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     *             Please switch to {@link #module(MdlPrimeMarketplaceWebViewDependencyFactory.Module)} .
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlPrimeMarketplaceWebViewDependencyFactory.Component build() {
      // build throws an IllegalStateException if the web-view Module was never supplied.
      Preconditions.checkBuilderRequirement(module, MdlPrimeMarketplaceWebViewDependencyFactory.Module.class);
      return new DaggerMdlPrimeMarketplaceWebViewDependencyFactory_Component(module);
    }
  }
}
