/*
 * Builds the objects for the call-support screen and injects them into its activity. The Builder
 * collects the screen module and an application-constants module. The constructor keeps both
 * modules and wires two cached providers, and inject then assembles the event delegate, mediator,
 * view and controller before writing four fields onto the activity. Only the launch delegate is
 * wrapped in DoubleCheck, so it is created once per component and reused. The other objects are
 * built anew on each request, and the title, message and number override are each read again from
 * the activity's intent.
 */
package com.raldafen.mdlcore.activity.callsupport;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory;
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

public final class DaggerMdlCallSupportDependencyFactory_Component implements MdlCallSupportDependencyFactory.Component {
  /**
   * Set in initialize and wrapped in DoubleCheck, so every mediator built by this component
   * receives the same launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  /**
   * Module-backed provider of the activity, kept only as the input to the launch-delegate
   * provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Screen module that supplies the activity, intent, dialog strings, binding action, display
   * metrics and subscription manager; the Builder guarantees it is non-null.
   */
  private final MdlCallSupportDependencyFactory.Module module;

  /**
   * Source of the default support number; the Builder creates one when none is supplied.
   */
  private final MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactory$Module;

  private DaggerMdlCallSupportDependencyFactory_Component(
      MdlCallSupportDependencyFactory.Module module,
      MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactory$Module) {
    this.module = module;
    this.mdlApplicationConstantsDependencyFactory$Module = mdlApplicationConstantsDependencyFactory$Module;
    // Only the two providers are wired here; the module fields above are read again by the getters
    // on each injection.
    initialize(module, mdlApplicationConstantsDependencyFactory$Module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity provider must exist before the launch-delegate factory, which takes it as input.
   * DoubleCheck creates the delegate lazily on first get and returns that same instance
   * afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MdlCallSupportDependencyFactory.Module module,
      final MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactory$Module) {
    this.provideActivityProvider =
        RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    this.provideLaunchDelegateProvider =
        DoubleCheck.provider(
            RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(
                module, provideActivityProvider));
  }

  /**
   * Builds a complete new set of collaborators for the activity passed in.
   */
  @Override
  public void inject(MdlCallSupportActivity mdlCallSupportActivity) {
    injectMdlCallSupportActivity(mdlCallSupportActivity);
  }

  /**
   * Builds its own MdlCallSupportView to ask the module for the layout id, so this view is a
   * separate instance from the one handed to the mediator during inject.
   */
  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory
        .provideLayoutResourceId(module, getMdlCallSupportView());
  }

  /**
   * The module turns the activity it holds into the action that binds a RodeoView to that
   * activity.
   */
  private Consumer<RodeoView<MdlCallSupportActivity>> getConsumerOfRodeoViewOfMdlCallSupportActivity() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory
        .provideViewBindingAction(
            module,
            RodeoDependencyFactory_Module_ProvideActivityFactory
                .provideActivity(module));
  }

  /**
   * Null when the intent lacks the number extra; MdlCallSupportView then keeps the default number.
   */
  private String getSupportDialogNumberOverride() {
    return module.provideSupportDialogNumberOverride(getIntent());
  }

  /**
   * Fetched from the module's activity on every call, so title, message and override each read the
   * intent that activity holds at that moment.
   */
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(
        module,
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory
            .provideRodeoActivity(module));
  }

  /**
   * The default number is passed before the override, matching the view constructor's parameter
   * order; the two are told apart only by position.
   */
  private MdlCallSupportView getMdlCallSupportView() {
    return new MdlCallSupportView(
        RodeoDependencyFactory_Module_ProvideRodeoActivityFactory
            .provideRodeoActivity(module),
        getConsumerOfRodeoViewOfMdlCallSupportActivity(),
        MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory
            .provideSupportNumber(mdlApplicationConstantsDependencyFactory$Module),
        getSupportDialogNumberOverride());
  }

  /**
   * The launch delegate comes from the cached provider. The view, controller, subscription
   * manager, strings and tracker are obtained fresh for this mediator.
   */
  private MdlCallSupportMediator getMdlCallSupportMediator() {
    return new MdlCallSupportMediator(
        provideLaunchDelegateProvider.get(),
        getMdlCallSupportView(),
        new MdlCallSupportController(),
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module),
        getSupportDialogTitle(),
        getSupportDialogMessage(),
        MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory
            .provideAnalyticsEventTracker(module));
  }

  /**
   * Null when the intent carries no title extra.
   */
  private String getSupportDialogTitle() {
    return module.provideSupportDialogTitle(getIntent());
  }

  /**
   * Null when the intent carries no message extra.
   */
  private String getSupportDialogMessage() {
    return module.provideSupportDialogMessage(getIntent());
  }

  private MdlCallSupportEventDelegate getMdlCallSupportEventDelegate() {
    return new MdlCallSupportEventDelegate(getMdlCallSupportMediator());
  }

  /**
   * The event delegate is built first, and through the mediator it constructs one view. The
   * layout-id call then constructs a second view. The display metrics and the subscription manager
   * used for permissions come straight from the module.
   */
  private MdlCallSupportActivity injectMdlCallSupportActivity(
      MdlCallSupportActivity mdlCallSupportActivity) {
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(
        mdlCallSupportActivity, getMdlCallSupportEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(
        mdlCallSupportActivity, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(
        mdlCallSupportActivity,
        RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(
            module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(
        mdlCallSupportActivity,
        RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory
            .provideRxSubscriptionManager(module));
    return mdlCallSupportActivity;
  }

  /**
   * Collects the two modules before build; each setter rejects null through checkNotNull.
   */
  public static final class Builder {
    private MdlCallSupportDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module mdlApplicationConstantsDependencyFactory$Module;

    private Builder() {}

    /**
     * Overloaded by parameter type; this overload sets the required call-support module.
     */
    public Builder module(MdlCallSupportDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the optional constants module, replacing the default that build would otherwise create.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.mdlApplicationConstantsDependencyFactory$Module = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlCallSupportDependencyFactory.Component build() {
      // Throws IllegalStateException if the call-support module was never set.
      Preconditions.checkBuilderRequirement(module, MdlCallSupportDependencyFactory.Module.class);
      if (mdlApplicationConstantsDependencyFactory$Module == null) {
       // The default constants module is used when the caller supplied none, as
       // MdlCallSupportDependencyFactory does.
       this.mdlApplicationConstantsDependencyFactory$Module = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlCallSupportDependencyFactory_Component(module, mdlApplicationConstantsDependencyFactory$Module);
    }
  }
}
