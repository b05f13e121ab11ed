/*
 * Builds the need-help screen's objects from a screen module and an application-constants module.
 * inject creates an event delegate over a fresh mediator, and the mediator's view, controller,
 * subscription manager, tracker and upcoming appointment are produced by module calls at that
 * moment. Only the launch delegate is created once per component and reused. The builder requires
 * the screen module and makes a default constants module when none is given.
 */
package com.raldafen.mdlcore.activity.needhelp;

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
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlNeedHelpDependencyFactory_Component implements MdlNeedHelpDependencyFactory.Component {
  private final MdlNeedHelpDependencyFactory.Module module;

  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  /**
   * Used only to feed the launch delegate's factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The DoubleCheck wrapper makes every get return the same launch delegate for this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlNeedHelpDependencyFactory_Component(MdlNeedHelpDependencyFactory.Module moduleParam,
      MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    this.module = moduleParam;
    this.applicationConstantsModule = applicationConstantsModuleParam;
    // Must run before any getter, because getMdlNeedHelpMediator reads
    // provideLaunchDelegateProvider.
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlNeedHelpActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Each call builds a new view, so the view given to the layout-id factory is a different
   * instance from the one inside the mediator.
   */
  private MdlNeedHelpView getMdlNeedHelpView() {
    // The support number from the constants module is passed into the view here.
    return new MdlNeedHelpView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView(), applicationConstantsModule.provideSupportNumber());
  }

  private MdlNeedHelpController getMdlNeedHelpController() {
    return new MdlNeedHelpController();
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * The appointment is parsed from the intent anew on every call.
   */
  private MdlPatientUpcomingAppointment getMdlPatientUpcomingAppointment() {
    return module.provideUpcomingAppointment(getIntent());
  }

  private MdlNeedHelpMediator getMdlNeedHelpMediator() {
    // The arguments follow the mediator constructor's order; the launch delegate is the shared
    // instance.
    return new MdlNeedHelpMediator(provideLaunchDelegateProvider.get(), getMdlNeedHelpView(), getMdlNeedHelpController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module), getMdlPatientUpcomingAppointment());
  }

  private MdlNeedHelpEventDelegate getMdlNeedHelpEventDelegate() {
    return new MdlNeedHelpEventDelegate(getMdlNeedHelpMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlNeedHelpDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlNeedHelpActivity target) {
    injectMdlNeedHelpActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // The module derives the layout id from a freshly built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlNeedHelpView());
  }

  /**
   * Sets the four fields of the rodeo base activity. inject ignores the returned instance.
   */
  private MdlNeedHelpActivity injectMdlNeedHelpActivity(MdlNeedHelpActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlNeedHelpEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlNeedHelpDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private Builder() {
    }

    public Builder module(MdlNeedHelpDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overloaded with the other module setter and chosen by parameter type; both reject null.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule) {
      this.applicationConstantsModule = Preconditions.checkNotNull(applicationConstantsModule);
      return this;
    }

    public MdlNeedHelpDependencyFactory.Component build() {
      // Throws if the screen module was never set.
      Preconditions.checkBuilderRequirement(module, MdlNeedHelpDependencyFactory.Module.class);
      // A missing constants module is made with its no-argument constructor.
      if (applicationConstantsModule == null) {
        this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlNeedHelpDependencyFactory_Component(module, applicationConstantsModule);
    }
  }
}
