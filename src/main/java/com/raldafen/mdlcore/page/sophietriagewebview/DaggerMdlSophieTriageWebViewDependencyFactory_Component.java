/*
 * Assembles the Sophie triage web view page's object graph. inject gives the page an event
 * delegate that wraps a mediator, and the mediator is built from the cached launch delegate, a
 * view, a controller, a subscription manager, the find-provider payload and an analytics tracker.
 * The view gets an authentication token provider taken from the session, the payload is decoded
 * from the activity's intent, and the controller takes no arguments. Apart from the launch
 * delegate, every object comes from direct module calls, so each inject call builds a fresh chain.
 */
package com.raldafen.mdlcore.page.sophietriagewebview;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Wires the page from one module instance. Only the launch delegate is held once per component; every other object is built anew on each request.
 */
public final class DaggerMdlSophieTriageWebViewDependencyFactory_Component implements MdlSophieTriageWebViewDependencyFactory.Component {
  private final MdlSophieTriageWebViewDependencyFactory.Module module;

  /**
   * Only feeds the launch-delegate factory; the view binding action calls the activity provide
   * method directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * DoubleCheck makes the first get create the delegate; every later get returns that same
   * instance.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlSophieTriageWebViewDependencyFactory_Component(MdlSophieTriageWebViewDependencyFactory.Module moduleParam) {
    this.module = moduleParam;
    // initialize needs module already assigned; it prepares the one cached provider that every
    // mediator built later reuses.
    initialize(moduleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private MdlSophieTriageWebViewView getMdlSophieTriageWebViewView() {
    // Each call makes a new view and asks the session for a token provider again.
    return new MdlSophieTriageWebViewView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf(), MdlRodeoSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module)));
  }

  private MdlSophieTriageWebViewController getMdlSophieTriageWebViewController() {
    // Has no dependencies, so it is created without touching the module.
    return new MdlSophieTriageWebViewController();
  }

  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  /**
   * Decodes the payload from the activity's intent; a null result throws, so the mediator always
   * receives a payload.
   */
  private MdlFindProviderWizardPayload getNamedMdlFindProviderWizardPayload() {
    return MdlSophieTriageWebViewDependencyFactory_Module_ProvideStateFactory.provideState(module, getIntent());
  }

  private MdlSophieTriageWebViewMediator getMdlSophieTriageWebViewMediator() {
    // Among the mediator's inputs, only the launch delegate is shared; the payload is read again
    // from the intent for each mediator.
    return new MdlSophieTriageWebViewMediator(provideLaunchDelegateProvider.get(), getMdlSophieTriageWebViewView(), getMdlSophieTriageWebViewController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getNamedMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private MdlSophieTriageWebViewEventDelegate getMdlSophieTriageWebViewEventDelegate() {
    return new MdlSophieTriageWebViewEventDelegate(getMdlSophieTriageWebViewMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlSophieTriageWebViewDependencyFactory.Module moduleParam) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));
  }

  @Override
  public void inject(MdlSophieTriageWebViewPage page) {
    injectMdlSophieTriageWebViewPage(page);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Builds its own view just to read the layout id, so a token provider is requested from the
    // session here as well.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlSophieTriageWebViewView());
  }

  private MdlSophieTriageWebViewPage injectMdlSophieTriageWebViewPage(MdlSophieTriageWebViewPage instance) {
    // Sets the page's event delegate through the base page injector; no other page member is
    // injected.
    RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlSophieTriageWebViewEventDelegate());
    return instance;
  }

  public static final class Builder {
    private MdlSophieTriageWebViewDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlSophieTriageWebViewDependencyFactory.Module module) {
      // A null module fails immediately with a NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Still throws on null, even though the value is not kept.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlSophieTriageWebViewDependencyFactory.Component build() {
      // Throws IllegalStateException when the page module was never supplied, because every
      // binding reads from it.
      Preconditions.checkBuilderRequirement(module, MdlSophieTriageWebViewDependencyFactory.Module.class);
      return new DaggerMdlSophieTriageWebViewDependencyFactory_Component(module);
    }
  }
}
