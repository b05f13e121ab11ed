package com.raldafen.mdlcore.activity.accountactivationmodal;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Object graph for the account activation modal, built only through Builder. All provisions come
 * from the one module stored here, and only the launch delegate is cached. Every other getter
 * builds a fresh object on each call.
 */
public final class DaggerMdlAccountActivationModalDependencyFactory_Component
    implements MdlAccountActivationModalDependencyFactory.Component {
  private Provider<Activity> provideActivityProvider;

  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlAccountActivationModalDependencyFactory.Module module;

  private DaggerMdlAccountActivationModalDependencyFactory_Component(
      MdlAccountActivationModalDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // Must run before any getter, because getMdlAccountActivationModalMediator reads
    // provideLaunchDelegateProvider, which is null until initialize sets it.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlAccountActivationModalActivity>>
      getConsumerOfRodeoViewOfMdlAccountActivationModalActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private String getNamedString() {
    return MdlAccountActivationModalDependencyFactory_Module_ProvidePatientEmailFactory.providePatientEmail(
        module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * A new view on every call, so the mediator and provideLayoutResourceId each get their own
   * instance rather than a shared one.
   */
  private MdlAccountActivationModalView getMdlAccountActivationModalView() {
    return new MdlAccountActivationModalView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlAccountActivationModalActivity(),
        getNamedString());
  }

  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlAccountActivationModalController getMdlAccountActivationModalController() {
    return new MdlAccountActivationModalController(getAccountCenter());
  }

  /**
   * Looked up from the activity each time it is needed and never stored on the component.
   */
  private int getNamedInteger() {
    return module.providePatientID(
        RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlAccountActivationModalMediator getMdlAccountActivationModalMediator() {
    return new MdlAccountActivationModalMediator(
        provideLaunchDelegateProvider.get(),
        getMdlAccountActivationModalView(),
        getMdlAccountActivationModalController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        getNamedInteger());
  }

  private MdlAccountActivationModalEventDelegate getMdlAccountActivationModalEventDelegate() {
    return new MdlAccountActivationModalEventDelegate(getMdlAccountActivationModalMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlAccountActivationModalDependencyFactory.Module moduleParam) {
    // The activity provider is assigned first because the launch delegate factory below is created
    // from it.
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    // DoubleCheck keeps the first launch delegate it creates, so every mediator from this
    // component shares that one delegate.
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlAccountActivationModalActivity target) {
    injectMdlAccountActivationModalActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(
        module, getMdlAccountActivationModalView());
  }

  /**
   * Member order matters here. The event delegate is built first, which also builds the mediator,
   * controller and view, before the layout id is resolved from another view.
   */
  private MdlAccountActivationModalActivity injectMdlAccountActivationModalActivity(
      MdlAccountActivationModalActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(
        instance, getMdlAccountActivationModalEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        instance,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlAccountActivationModalDependencyFactory.Module module;

    private Builder() {}

    public Builder module(MdlAccountActivationModalDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null but otherwise drops the argument; this component never reads that module.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlAccountActivationModalDependencyFactory.Component build() {
      // Throws IllegalStateException unless module(...) was called with the activation-modal
      // module beforehand.
      Preconditions.checkBuilderRequirement(module, MdlAccountActivationModalDependencyFactory.Module.class);
      return new DaggerMdlAccountActivationModalDependencyFactory_Component(module);
    }
  }
}
