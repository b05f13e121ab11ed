/*
 * Generated Dagger component that wires the password validation page from one module. Each inject
 * call builds a fresh event delegate over a fresh mediator, which gets the cached launch delegate,
 * a new view, a new controller over the authentication center, a subscription manager and an
 * analytics tracker. No session is read here, because the authentication center comes straight
 * from the module. The builder requires the page module before build.
 */
package com.raldafen.mdlcore.page.passwordvalidation;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlPasswordValidationDependencyFactory_Component implements MdlPasswordValidationDependencyFactory.Component {
  private final MdlPasswordValidationDependencyFactory.Module module;

  /**
   * Used only by initialize to build the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck wrapper: the first get() builds the launch delegate, and all later mediators share
   * it.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlPasswordValidationDependencyFactory_Component(MdlPasswordValidationDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run in the constructor, since every mediator built later calls get() on the provider it
    // sets.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    // Activity and binding action come from the module on each call, so every view gets its own
    // consumer.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlPasswordValidationView getMdlPasswordValidationView() {
    // A new view per call; the mediator and provideLayoutResourceId each get a separate one.
    return new MdlPasswordValidationView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
  }

  private MdlPasswordValidationController getMdlPasswordValidationController() {
    // The authentication center is requested from the module each time a controller is built.
    return new MdlPasswordValidationController(MdlRodeoDependencyFactory_Module_ProvideAuthenticationCenterFactory.provideAuthenticationCenter(module));
  }

  private MdlPasswordValidationMediator getMdlPasswordValidationMediator() {
    // Argument order is launch delegate, view, controller, subscription manager, tracker; only the
    // first comes from a held provider.
    return new MdlPasswordValidationMediator(provideLaunchDelegateProvider.get(), getMdlPasswordValidationView(), getMdlPasswordValidationController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlPasswordValidationEventDelegate getMdlPasswordValidationEventDelegate() {
    return new MdlPasswordValidationEventDelegate(getMdlPasswordValidationMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlPasswordValidationDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Captures the activity provider set just above, so these two assignments must keep this
    // order.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlPasswordValidationPage page) {
    // Injecting the same page again replaces its event delegate with a new graph that still shares
    // the launch delegate.
    injectMdlPasswordValidationPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view separate from the mediator's, solely so the module can derive the layout id
    // from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlPasswordValidationView());
  }

  private MdlPasswordValidationPage injectMdlPasswordValidationPage(MdlPasswordValidationPage instance) {
    // The event delegate is the only page member set, through the shared Rodeo page injector.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlPasswordValidationEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlPasswordValidationDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlPasswordValidationDependencyFactory.Module module) {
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

    public MdlPasswordValidationDependencyFactory.Component build() {
      // Throws when no page module was set; no default exists for it.
      Preconditions.checkBuilderRequirement(module, MdlPasswordValidationDependencyFactory.Module.class);
      return new DaggerMdlPasswordValidationDependencyFactory_Component(module);
    }
  }
}
