/*
 * Assembles the SSO home screen's object graph from a single
 * MdlSSODashboardDependencyFactory.Module and injects it into the activity. The activity is taken
 * from the module each time it is needed. The AccountCenter and PatientCenter are built on the
 * module's session and feed the controller. The view, controller, permission delegate and
 * analytics tracker feed the mediator, which the event delegate wraps. Apart from the launch
 * delegate, every get method builds a new object on each call, so nothing else is shared between
 * the pieces wired up here.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import android.app.Activity;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlSSODashboardDependencyFactory_Component implements MdlSSODashboardDependencyFactory.Component {
  private final MdlSSODashboardDependencyFactory.Module module;

  /**
   * Used only as the input of the launch-delegate factory; the other activity lookups go straight
   * to the module.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the launch delegate. Every later call, from
   * the mediator and from the permission delegate, returns that same instance for this component.
   */
  private Provider<MdlSSODashboardLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSSODashboardDependencyFactory_Component(MdlSSODashboardDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the action that binds a RodeoView's fields for this activity; each view instance built
   * here gets its own action.
   */
  private Consumer<RodeoView<MdlSSODashboardActivity>> getConsumerOfRodeoView() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSSODashboardView getMdlSSODashboardView() {
    return new MdlSSODashboardView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoView());
  }

  private AccountCenter getAccountCenter() {
    // Each call resolves the session from the module again and asks the module for an
    // AccountCenter built on it; getPatientCenter does the same for PatientCenter.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private PatientCenter getPatientCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlSSODashboardController getMdlSSODashboardController() {
    return new MdlSSODashboardController(getAccountCenter(), getPatientCenter());
  }

  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Takes the rodeo activity, the shared launch delegate and a permission manager from the
    // module.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private MdlSSODashboardMediator getMdlSSODashboardMediator() {
    // Mediator arguments in constructor order: launch delegate, view, controller, subscription
    // manager, permission delegate and analytics tracker.
    return new MdlSSODashboardMediator(provideLaunchDelegateProvider.get(), getMdlSSODashboardView(), getMdlSSODashboardController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getRodeoPermissionedActionDelegate(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSSODashboardEventDelegate getMdlSSODashboardEventDelegate() {
    return new MdlSSODashboardEventDelegate(getMdlSSODashboardMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSSODashboardDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSSODashboardActivity target) {
    injectMdlSSODashboardActivity(target);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds a separate MdlSSODashboardView of its own to look up the layout id, so injecting one
    // activity constructs two views: one inside the mediator and this one.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSSODashboardView());
  }

  /**
   * Sets the four RodeoActivity fields in this order and returns the instance. The event delegate,
   * and with it the whole mediator graph, is created first.
   */
  private MdlSSODashboardActivity injectMdlSSODashboardActivity(MdlSSODashboardActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSSODashboardEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlSSODashboardDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSSODashboardDependencyFactory.Module module) {
      // Rejects a null module at this call rather than at build time.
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

    public MdlSSODashboardDependencyFactory.Component build() {
      // Throws IllegalStateException when no SSO module was set, since every provider reads from
      // it.
      Preconditions.checkBuilderRequirement(module, MdlSSODashboardDependencyFactory.Module.class);
      return new DaggerMdlSSODashboardDependencyFactory_Component(module);
    }
  }
}
