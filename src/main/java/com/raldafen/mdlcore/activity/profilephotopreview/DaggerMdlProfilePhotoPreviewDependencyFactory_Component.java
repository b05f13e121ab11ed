/*
 * Dagger component that assembles the profile photo preview screen from one Module and injects it
 * into the activity. Only the launch delegate is cached: initialize wraps its factory in
 * DoubleCheck, so it is built once on first use and then shared. Every other object (view,
 * controller, mediator, event delegate and the values read from the intent) is rebuilt on each
 * getter call, so a single inject constructs the whole mediator graph fresh. The Builder must
 * receive the module before build, and the constructor runs initialize before any getter can be
 * reached.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlProfilePhotoPreviewDependencyFactory_Component implements MdlProfilePhotoPreviewDependencyFactory.Component {
  /**
   * Feeds the launch delegate factory; set once in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized by DoubleCheck, so every mediator built by this component shares one launch delegate.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final MdlProfilePhotoPreviewDependencyFactory.Module module;

  private DaggerMdlProfilePhotoPreviewDependencyFactory_Component(MdlProfilePhotoPreviewDependencyFactory.Module module) {
    this.module = module;
    // Must run in the constructor: getMdlProfilePhotoPreviewMediator dereferences
    // provideLaunchDelegateProvider and would fail if it were still null.
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlProfilePhotoPreviewActivity>> getConsumerOfRodeoViewOfMdlProfilePhotoPreviewActivity(
      ) {
    // The binding action is built for the activity that the module itself supplies, not one passed
    // in.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private Intent getIntent() {
    // Re-read from the rodeo activity on every call; getUri and both boolean flags each call this
    // separately.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private boolean getUsesSquaredLayout() {
    return module.provideUsesquaredLayout(getIntent());
  }

  /**
   * Each call builds a new view, so provideLayoutResourceId and the mediator each receive their
   * own instance during one injection.
   */
  private MdlProfilePhotoPreviewView getMdlProfilePhotoPreviewView() {
    return new MdlProfilePhotoPreviewView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlProfilePhotoPreviewActivity(), getUsesSquaredLayout());
  }

  private AccountCenter getAccountCenter() {
    // The account center comes from the session the module was constructed with.
    return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private MdlProfilePhotoPreviewController getMdlProfilePhotoPreviewController() {
    // New controller per call; it only wraps the account center.
    return new MdlProfilePhotoPreviewController(getAccountCenter());
  }

  private Uri getUri() {
    // Goes through the static factory method so a null URI is rejected with an exception instead
    // of being injected.
    return MdlProfilePhotoPreviewDependencyFactory_Module_ProvidePhotoUriFactory.providePhotoUri(module, getIntent());
  }

  private boolean getRotateImage() {
    // False unless the intent extras carry the rotate flag set to true.
    return module.provideRotateImage(getIntent());
  }

  private MdlProfilePhotoPreviewMediator getMdlProfilePhotoPreviewMediator() {
    // Arguments follow the mediator constructor's order: cached launch delegate, view, controller,
    // subscription manager, photo URI, rotate flag, analytics tracker.
    return new MdlProfilePhotoPreviewMediator(provideLaunchDelegateProvider.get(), getMdlProfilePhotoPreviewView(), getMdlProfilePhotoPreviewController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getUri(), getRotateImage(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlProfilePhotoPreviewEventDelegate getMdlProfilePhotoPreviewEventDelegate() {
    return new MdlProfilePhotoPreviewEventDelegate(getMdlProfilePhotoPreviewMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlProfilePhotoPreviewDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // DoubleCheck makes the inner factory run at most once, lazily on the first get().
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlProfilePhotoPreviewActivity instance) {
    injectMdlProfilePhotoPreviewActivity(instance);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Derives the layout id from a freshly built view.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlProfilePhotoPreviewView());
  }

  private MdlProfilePhotoPreviewActivity injectMdlProfilePhotoPreviewActivity(
      MdlProfilePhotoPreviewActivity instance) {
    // Building the event delegate constructs the entire mediator graph, so any failure reading the
    // intent surfaces here, before the other fields are set.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProfilePhotoPreviewEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    // Same module call as the mediator's subscription manager; whether both receive one instance
    // depends on the module.
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlProfilePhotoPreviewDependencyFactory.Module module;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a module can never be cleared once set.
     */
    public Builder module(MdlProfilePhotoPreviewDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Accepted only so callers can pass it; the instance is null-checked, then discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlProfilePhotoPreviewDependencyFactory.Component build() {
      // Throws IllegalStateException when module(...) was never called with the screen's module.
      Preconditions.checkBuilderRequirement(module, MdlProfilePhotoPreviewDependencyFactory.Module.class);
      return new DaggerMdlProfilePhotoPreviewDependencyFactory_Component(module);
    }
  }
}
