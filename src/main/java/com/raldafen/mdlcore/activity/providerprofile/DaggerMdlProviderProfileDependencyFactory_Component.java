/*
 * Dagger component that injects an MdlProviderProfileActivity from a single
 * MdlProviderProfileDependencyFactory.Module. Builder.build() requires that module and passes it
 * to the private constructor, which runs initialize() to set up the only two stored providers.
 * Every other dependency is built anew on each request by private getters that call the module's
 * static provide methods. inject() chains these getters: an event delegate wraps a mediator, and
 * the mediator receives the launch delegate, a view, a controller, a subscription manager, the
 * wizard payload read from the intent, and an analytics tracker. Only the launch delegate is
 * cached.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlProviderProfileDependencyFactory_Component implements MdlProviderProfileDependencyFactory.Component {
  private final MdlProviderProfileDependencyFactory.Module module;

  /**
   * Used only inside initialize(), as the input of the launch-delegate provider.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the launch delegate and later calls return
   * that same instance to every mediator.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private DaggerMdlProviderProfileDependencyFactory_Component(MdlProviderProfileDependencyFactory.Module module) {
    this.module = module;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<MdlProviderProfileActivity>> getConsumerOfRodeoViewOfMdlProviderProfileActivity() {
    // Asks the module for the Activity through the static provide method rather than through
    // provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  @SuppressWarnings("unchecked")
  private Picasso getPicasso() {
    // Asks the module for a session on each call and hands it to the Picasso provide method.
    // getProviderCenter makes its own separate session request in the same way.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  @SuppressWarnings("unchecked")
  private MdlProviderProfileView getMdlProviderProfileView() {
    // Builds a new view on each call. One injection calls this twice, once for the mediator and
    // once in provideLayoutResourceId, so the layout id is read from a different view object than
    // the one the mediator holds.
    return new MdlProviderProfileView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlProviderProfileActivity(), getPicasso());
  }

  @SuppressWarnings("unchecked")
  private ProviderCenter getProviderCenter() {
    return MdlRodeoSessionDependencyFactory_Module_ProvideProviderCenterFactory.provideProviderCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  @SuppressWarnings("unchecked")
  private MdlProviderProfileController getMdlProviderProfileController() {
    return new MdlProviderProfileController(getProviderCenter());
  }

  @SuppressWarnings("unchecked")
  private Intent getIntent() {
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  @SuppressWarnings("unchecked")
  private MdlFindProviderWizardPayload getNamedMdlFindProviderWizardPayload() {
    // Derives the Intent from the rodeo activity, then parses the payload from it. The static
    // provide method throws NullPointerException if the module returns null, which stops
    // injection.
    return MdlProviderProfileDependencyFactory_Module_ProvideFindProviderWizardPayloadFactory.provideFindProviderWizardPayload(module, getIntent());
  }

  @SuppressWarnings("unchecked")
  private MdlProviderProfileMediator getMdlProviderProfileMediator() {
    // Arguments are evaluated left to right, so the launch delegate is fetched, and created on
    // first use, before the view, controller and payload are built.
    return new MdlProviderProfileMediator(provideLaunchDelegateProvider.get(), getMdlProviderProfileView(), getMdlProviderProfileController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getNamedMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  @SuppressWarnings("unchecked")
  private MdlProviderProfileEventDelegate getMdlProviderProfileEventDelegate() {
    return new MdlProviderProfileEventDelegate(getMdlProviderProfileMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MdlProviderProfileDependencyFactory.Module module) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // Runs once from the constructor. The launch delegate is created lazily, on the first get() of
    // this provider.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(MdlProviderProfileActivity fwfProviderProfileActivity) {
    injectMdlProviderProfileActivity(fwfProviderProfileActivity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlProviderProfileView());
  }

  @SuppressWarnings("unchecked")
  private MdlProviderProfileActivity injectMdlProviderProfileActivity(MdlProviderProfileActivity instance) {
    // The event delegate is injected first, then the layout id, display metrics and subscription
    // manager. The subscription manager is requested here and again for the mediator, so both
    // receive whatever the module returns on two separate calls.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProviderProfileEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private MdlProviderProfileDependencyFactory.Module module;

    private Builder() {
    }

    public Builder module(MdlProviderProfileDependencyFactory.Module module) {
      // Null is rejected here, so build() can fail only when this method was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      // Checks only that the argument is non-null. The instance is discarded, and the component
      // never reads it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public MdlProviderProfileDependencyFactory.Component build() {
      // Throws if no MdlProviderProfileDependencyFactory.Module was supplied before build().
      Preconditions.checkBuilderRequirement(module, MdlProviderProfileDependencyFactory.Module.class);
      return new DaggerMdlProviderProfileDependencyFactory_Component(module);
    }
  }
}
