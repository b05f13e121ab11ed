/*
 * Builds and injects the object graph for the find-provider page with Dagger. The Builder is the
 * only entry point: it requires the find-provider module, and it creates a default
 * application-constants module when none is given. The constructor stores both modules and sets up
 * the only cached dependency, the launch delegate. Every other object is built fresh on each
 * request by the private getters. Those getters call the static module-factory methods directly,
 * and each call pulls in its own view, controller and centers. inject() walks this chain from the
 * event delegate down.
 */
package com.raldafen.mdlcore.page.findprovider;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideBreakthroughAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlFindProviderDependencyFactory_Component implements MdlFindProviderDependencyFactory.Component {
  /**
   * Backs nearly every dependency. Each getter passes it to a static module-factory method, which
   * checks the result for null.
   */
  private final MdlFindProviderDependencyFactory.Module module;

  /**
   * Supplies only the network timeout retry count handed to the mediator. The Builder fills it
   * with a default instance if it was never set.
   */
  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  /**
   * Unscoped provider whose only use is feeding the launch-delegate factory in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the delegate and every later get() on this
   * component returns that same instance. As a result, the mediator and the permissioned-action
   * delegate built for it share one launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlFindProviderDependencyFactory_Component(
      MdlFindProviderDependencyFactory.Module moduleParam,
      MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    this.module = moduleParam;
    this.applicationConstantsModule = applicationConstantsModuleParam;
    // Must run inside the constructor, before any getter can be reached, because the getters
    // dereference provideLaunchDelegateProvider, which is null until initialize sets it.
    initialize(moduleParam, applicationConstantsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf(
      ) {
      // The binding action is built from the module's activity and handed to the view constructor
      // below.
      return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module) );
  }

  private MdlFindProviderView getMdlFindProviderView() {
      // Returns a new view on every call. The view injected through the mediator and the view used
      // by provideLayoutResourceId are therefore distinct instances.
      return new MdlFindProviderView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module) , getConsumerOfRodeoViewOfMdlRodeoActivityOf() );
  }

  private AccountCenter getAccountCenter() {
      // The session is requested from the module again here. It is requested separately in
      // getBreakthroughAuthenticationCenter, so each center gets its own provideSession call.
      return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module) );
  }

  private BreakthroughAuthenticationCenter getBreakthroughAuthenticationCenter() {
      return MdlRodeoSessionDependencyFactory_Module_ProvideBreakthroughAuthenticationCenterFactory.provideBreakthroughAuthenticationCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module) );
  }

  private MdlFindProviderController getMdlFindProviderController() {
      // The session center comes from the module's provideSessionManager. The arguments follow the
      // controller constructor order: session center, account center, breakthrough center.
      return new MdlFindProviderController(MdlFindProviderDependencyFactory_Module_ProvideSessionManagerFactory.provideSessionManager(module) , getAccountCenter(), getBreakthroughAuthenticationCenter() );
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
      // Uses the cached launch delegate, so this delegate and the mediator see the same instance.
      return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module) , provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module) );
  }

  private MdlFindProviderMediator getMdlFindProviderMediator() {
      // The arguments must match the MdlFindProviderMediator constructor order. The retry count
      // comes from the constants module, and the is-production Single comes from the find-provider
      // module.
      return new MdlFindProviderMediator(provideLaunchDelegateProvider.get(), getMdlFindProviderView(), getMdlFindProviderController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module) , applicationConstantsModule.provideNetworkTimeoutRetryCount(), MdlFindProviderDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory.provideIsProductionEnvironmentObservable(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module) );
  }

  private MdlFindProviderEventDelegate getMdlFindProviderEventDelegate() {
      return new MdlFindProviderEventDelegate(getMdlFindProviderMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlFindProviderDependencyFactory.Module moduleParam,
      final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // The activity provider is created first because the launch-delegate factory takes it as an
    // input.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlFindProviderPage page) {
    injectMdlFindProviderPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The module derives the layout id from a freshly built view, not from the view that was
    // injected into the page.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlFindProviderView());
  }

  private MdlFindProviderPage injectMdlFindProviderPage(MdlFindProviderPage instance) {
    // The event delegate is the only member set on the page. Building it constructs the mediator,
    // which in turn builds a view, a controller and a permissioned-action delegate.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlFindProviderEventDelegate());
    return instance;
  }

  /**
   * Both setters are named module. Java picks the overload by argument type, so the argument's
   * static type decides which field is set.
   */
  public static final class Builder {
    private MdlFindProviderDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private Builder() {
    }

    public Builder module(MdlFindProviderDependencyFactory.Module module) {
      // Passing null fails at once with a NullPointerException, not later inside build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule) {
      this.applicationConstantsModule = Preconditions.checkNotNull(applicationConstantsModule);
      return this;
    }

    public MdlFindProviderDependencyFactory.Component build() {
      // Throws IllegalStateException if the find-provider module was never supplied, because
      // nothing can replace it.
      Preconditions.checkBuilderRequirement(module, MdlFindProviderDependencyFactory.Module.class);
      // The constants module is optional; a no-argument instance is created so the retry count is
      // always available.
      if (applicationConstantsModule == null) {
        this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlFindProviderDependencyFactory_Component(module, applicationConstantsModule);
    }
  }
}
