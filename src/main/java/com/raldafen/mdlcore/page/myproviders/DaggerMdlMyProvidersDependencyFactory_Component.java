/*
 * Generated Dagger component that wires the my-providers page from the page module plus an
 * application-constants module. Each inject call builds a fresh event delegate over a fresh
 * mediator, which gets the cached launch delegate, a new view given the find-provider page size
 * from the constants module, a new controller over the patient and account centers, a subscription
 * manager and an analytics tracker. The builder requires the page module and creates a default
 * constants module when none is given.
 */
package com.raldafen.mdlcore.page.myproviders;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlMyProvidersDependencyFactory_Component implements MdlMyProvidersDependencyFactory.Component {
  private final MdlMyProvidersDependencyFactory.Module module;

  /**
   * Read only for the find-provider page size that each new view receives.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * Used only by initialize to build the launch delegate factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck wrapper: the first get() builds the launch delegate, and all later mediators share
   * it.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlMyProvidersDependencyFactory_Component(MdlMyProvidersDependencyFactory.Module moduleParam, MdlApplicationConstantsDependencyFactory.Module module2Param) {
    this.module = moduleParam;
    this.module2 = module2Param;
    // Only the page module needs setup here; module2 is used directly whenever a view is built.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlMyProvidersView getMdlMyProvidersView() {
    // The page size is read from module2 on every view built, including the one made for
    // provideLayoutResourceId.
    return new MdlMyProvidersView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), module2.providesFindProviderPageSize());
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlMyProvidersController getMdlMyProvidersController() {
    // The controller takes the patient center first and the account center second; each is built
    // from a fresh session lookup.
    return new MdlMyProvidersController(getPatientCenter(), getAccountCenter());
  }

  private MdlMyProvidersMediator getMdlMyProvidersMediator() {
    // Only the launch delegate comes from a held provider; the view and controller are new here,
    // and the subscription manager and tracker are fetched from the module on this call.
    return new MdlMyProvidersMediator(provideLaunchDelegateProvider.get(), getMdlMyProvidersView(), getMdlMyProvidersController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlMyProvidersEventDelegate getMdlMyProvidersEventDelegate() {
    return new MdlMyProvidersEventDelegate(getMdlMyProvidersMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlMyProvidersDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // Captures the activity provider assigned just above, so the two lines must stay in this
    // order.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlMyProvidersPage page) {
    // Each call sets a new event delegate graph on the page; only the launch delegate carries
    // over.
    injectMdlMyProvidersPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a view separate from the mediator's, solely so the module can derive the layout id
    // from it.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlMyProvidersView());
  }

  private MdlMyProvidersPage injectMdlMyProvidersPage(MdlMyProvidersPage instance) {
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlMyProvidersEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlMyProvidersDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module module2;

    private Builder() {
    }

    public Builder module(MdlMyProvidersDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Null is rejected, but leaving this setter uncalled is allowed.
      this.module2 = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlMyProvidersDependencyFactory.Component build() {
      // The page module has no default: build throws if it was never set.
      Preconditions.checkBuilderRequirement(module, MdlMyProvidersDependencyFactory.Module.class);
      // With no constants module set, a default one is made with its no-argument constructor, so
      // this module can never make build fail.
      if (module2 == null) {
        this.module2 = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlMyProvidersDependencyFactory_Component(module, module2);
    }
  }
}
