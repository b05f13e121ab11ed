/*
 * Builds the object graph for the edit-email dialog activity and injects it into the activity. A
 * Builder takes the single required module, and build() passes it to the private constructor. The
 * constructor then calls initialize(), which sets up the two stored providers. inject() fills the
 * activity's fields with a new event delegate, which wraps a mediator holding a view, a
 * controller, a subscription manager, an analytics tracker and the patient ID. The getters reach
 * the activity, email, name, ID and session through that one module. Only the launch delegate is
 * cached, so every other object is built anew on each call.
 */
package com.raldafen.mdlcore.activity.editemaildialog;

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

public final class DaggerMdlEditEmailDependencyFactory_Component implements MdlEditEmailDependencyFactory.Component {
  /**
   * Activity provider from the module, kept only to feed the launch delegate provider built in
   * initialize().
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the launch delegate and every later get() on
   * this component returns that same instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Set once in the constructor and read by the getters below, so a component is bound to the one
   * module given to its builder.
   */
  private final MdlEditEmailDependencyFactory.Module module;

  private DaggerMdlEditEmailDependencyFactory_Component(MdlEditEmailDependencyFactory.Module module) {

    this.module = module;
    // Fills both provider fields before any inject() call can reach provideLaunchDelegateProvider
    // through getMdlEditEmailMediator().
    initialize(module);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Binding action for the view, obtained from the module with the activity the module supplies;
   * it is resolved again on each call.
   */
  private Consumer<RodeoView<MdlEditEmailDialogActivity>> getConsumerOfRodeoViewOfMdlEditEmailDialogActivity(
      ) {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module,
        RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Email and name come from the module, given the activity; the static factory methods turn a
   * null result into a NullPointerException.
   */
  private String getPatientEmail() {
    return MdlEditEmailDependencyFactory_Module_ProvidePatientEmailFactory.providePatientEmail(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private String getPatientName() {
    return MdlEditEmailDependencyFactory_Module_ProvidePatientNameFactory.providePatientName(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Assembles a new view on each call from the rodeo activity, the binding action, the email and
   * the name. Both inject() and provideLayoutResourceId() reach this method, so one injection
   * builds two views.
   */
  private MdlEditEmailView getMdlEditEmailView() {
    return new MdlEditEmailView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlEditEmailDialogActivity(),
        getPatientEmail(),
        getPatientName());
  }

  /**
   * Account center taken from the module for the session the module provides; the controller below
   * wraps it.
   */
  private AccountCenter getAccountCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(
        module,
        MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlEditEmailController getMdlEditEmailController() {
    return new MdlEditEmailController(getAccountCenter());
  }

  /**
   * Patient ID read straight from the module with its activity; no null check is applied, since
   * the value is a primitive int.
   */
  private int getPatientId() {
    return module.providePatientID(RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  /**
   * Combines the cached launch delegate with a freshly built view, controller, subscription
   * manager and analytics tracker, plus the patient ID, in the mediator constructor's order.
   */
  private MdlEditEmailMediator getMdlEditEmailMediator() {
    return new MdlEditEmailMediator(
        provideLaunchDelegateProvider.get(),
        getMdlEditEmailView(),
        getMdlEditEmailController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),
        getPatientId());
  }

  private MdlEditEmailEventDelegate getMdlEditEmailEventDelegate() {
    return new MdlEditEmailEventDelegate(getMdlEditEmailMediator());
  }

  private void initialize(final MdlEditEmailDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // The launch delegate factory depends on the activity provider, so that provider must be
    // created first.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  /**
   * Each call assembles a whole new set of objects for the activity; only the launch delegate is
   * shared between calls.
   */
  @Override
  public void inject(MdlEditEmailDialogActivity pActivity) {
    injectMdlEditEmailDialogActivity(pActivity);
  }

  /**
   * The layout id is computed by the module from a separately built view, not the one held by the
   * mediator.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlEditEmailView());
  }

  /**
   * Injects the event delegate, layout id, display metrics and then the subscription manager. The
   * subscription manager here comes from a separate module call from the one passed to the
   * mediator.
   */
  private MdlEditEmailDialogActivity injectMdlEditEmailDialogActivity(
      MdlEditEmailDialogActivity instance) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlEditEmailEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlEditEmailDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * The module is required; a null argument fails at once with a NullPointerException.
     */
    public Builder module(
        MdlEditEmailDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Accepts an application constants module only to check that it is non-null; the argument is
     * then dropped and has no effect on the component.
     */
    @Deprecated
    public Builder module(
        MdlApplicationConstantsDependencyFactory.Module rodeoApplicationModule) {
      Preconditions.checkNotNull(rodeoApplicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the edit-email module was never set on this builder.
     */
    public MdlEditEmailDependencyFactory.Component build() {
      Preconditions.checkBuilderRequirement(module, MdlEditEmailDependencyFactory.Module.class);
      return new DaggerMdlEditEmailDependencyFactory_Component(module);
    }
  }
}
