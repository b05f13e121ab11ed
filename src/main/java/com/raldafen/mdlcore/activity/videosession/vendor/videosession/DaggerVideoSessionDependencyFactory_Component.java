/*
 * Assembles the object graph for VideoSessionActivity from the video-session module and an
 * application-constants module. Builder gathers the two modules. The constructor stores them and
 * runs initialize. inject then fills the activity's fields by building a VideoSessionEventDelegate
 * around a VideoSessionMediator, which in turn pulls in the view, the controller, the values read
 * from the intent, the permission delegate and the Twilio client. Only the launch delegate is
 * cached in a provider held as a field. Every other getter builds its value anew on each call, so
 * repeated calls yield separate objects rather than shared ones.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.videosession.vendor.twilio.TwilioClient;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory;
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideApplicationFactory;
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
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerVideoSessionDependencyFactory_Component implements VideoSessionDependencyFactory.Component {
  /**
   * Raw activity provider, kept only so initialize can feed it to the launch-delegate factory; the
   * other getters ask the module for the activity directly.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized through DoubleCheck, so the mediator and the permission delegate receive the same
   * MdlRodeoLaunchDelegate for the life of this component.
   */
  private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

  private final VideoSessionDependencyFactory.Module module;

  /**
   * Never null once built, because Builder substitutes a default instance when none was supplied.
   */
  private final MdlApplicationConstantsDependencyFactory.Module constantsModule;

  private DaggerVideoSessionDependencyFactory_Component(VideoSessionDependencyFactory.Module module,
      MdlApplicationConstantsDependencyFactory.Module constantsModule) {
    this.module = module;
    this.constantsModule = constantsModule;
    // Must run after both fields are set, since it creates the launch-delegate provider that later
    // getters dereference.
    initialize(module, constantsModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Consumer<RodeoView<VideoSessionActivity>> getConsumerOfRodeoViewOfVideoSessionActivity() {
    // Binds the view-binding action to the activity the module returns at call time, not to
    // provideActivityProvider.
    return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
  }

  private VideoSessionView getVideoSessionView() {
    // Builds a new VideoSessionView on every call, so getVideoSessionMediator and
    // provideLayoutResourceId each get their own instance.
    return new VideoSessionView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfVideoSessionActivity(), MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory.provideSupportNumber(constantsModule));
  }

  private PatientCenter getPatientCenter() {
    // The module's session is resolved first and is then used to obtain the PatientCenter that the
    // controller talks to.
    return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
  }

  private VideoSessionController getVideoSessionController() {
    return new VideoSessionController(getPatientCenter());
  }

  private Intent getIntent() {
    // Read from the rodeo activity on each call; each of the five named values below calls
    // getIntent separately.
    return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
  }

  private MdlDeepLinkEvent getMdlDeepLinkEvent() {
    return module.providePushNotificationParameters(getIntent());
  }

  private MdlDeepLinkEvent.VideoCall getVideoCall() {
    // Yields null when the intent's event is not a video call; in that case the named-value
    // getters below rely on the intent extras alone.
    return module.providePushNotificationParametersVideoCall(getMdlDeepLinkEvent());
  }

  private int getNamedInteger() {
    // Takes the session id from the intent extra and falls back to the video-call event only when
    // the extra is missing (-1).
    return module.provideVideoConsultationSessionId(getIntent(), getVideoCall());
  }

  private String getNamedString() {
    return module.provideProviderName(getIntent(), getVideoCall());
  }

  private boolean getNamedBoolean() {
    return module.provideIsFirstAvailableProvider(getIntent());
  }

  private boolean getNamedBoolean2() {
    return module.provideIsAvailableByVideoOnly(getIntent());
  }

  private String getNamedString2() {
    return module.providePhoneNumber(getIntent(), getVideoCall());
  }

  @SuppressWarnings("unchecked")
  private RodeoPermissionedActionDelegate getRodeoPermissionedActionDelegate() {
    // Uses the cached launch delegate, so permission requests go through the same delegate the
    // mediator uses.
    return RodeoDependencyFactory_Module_ProvidePermissionedActionDelegateFactory.providePermissionedActionDelegate(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), provideLaunchDelegateProvider.get(), RodeoDependencyFactory_Module_ProvideRxPermissionManagerFactory.provideRxPermissionManager(module));
  }

  private TwilioClient getTwilioClient() {
    return VideoSessionDependencyFactory_Module_ProvideTwilioClientFactory.provideTwilioClient(module, RodeoDependencyFactory_Module_ProvideApplicationFactory.provideApplication(module));
  }

  @SuppressWarnings("unchecked")
  private VideoSessionMediator getVideoSessionMediator() {
    // The argument order must match the VideoSessionMediator constructor: session id, provider
    // name, first-available flag, video-only flag, then phone number. The two Strings and the two
    // booleans are positional, so swapping them would still compile but would pass the wrong
    // values. Each named getter re-reads the intent and derives the video-call event again.
    return new VideoSessionMediator(provideLaunchDelegateProvider.get(), getVideoSessionView(), getVideoSessionController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module), getNamedInteger(), getNamedString(), getNamedBoolean(), getNamedBoolean2(), getNamedString2(), VideoSessionDependencyFactory_Module_ProvideKeyReaderObservableFactory.provideKeyReaderObservable(module), getRodeoPermissionedActionDelegate(), getTwilioClient(), VideoSessionDependencyFactory_Module_ProviderActiveApiEnvironmentObservableFactory.providerActiveApiEnvironmentObservable(module), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module));
  }

  private VideoSessionEventDelegate getVideoSessionEventDelegate() {
    return new VideoSessionEventDelegate(getVideoSessionMediator());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VideoSessionDependencyFactory.Module module,
      final MdlApplicationConstantsDependencyFactory.Module constantsModule) {
    this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
    // Built after provideActivityProvider because the launch-delegate factory takes that provider
    // as input. Through DoubleCheck, the first get() creates the delegate and later calls return
    // that same object.
    this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, provideActivityProvider));
  }

  @Override
  public void inject(VideoSessionActivity videoSessionActivity) {
    injectVideoSessionActivity(videoSessionActivity);
  }

  @Override
  public Integer provideLayoutResourceId() {
    // Resolves the layout id from a freshly built view, separate from the view held inside the
    // mediator.
    return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getVideoSessionView());
  }

  private VideoSessionActivity injectVideoSessionActivity(VideoSessionActivity instance) {
    // Fields are filled in this order: the event delegate (which builds the whole mediator chain),
    // the layout id, the display metrics, then the permissions subscription manager.
    RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getVideoSessionEventDelegate());
    RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
    RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(module));
    RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module));
    return instance;
  }

  public static final class Builder {
    private VideoSessionDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module constantsModule;

    private Builder() {
    }

    public Builder module(VideoSessionDependencyFactory.Module module) {
      // Both overloads reject null through checkNotNull, and Java picks between them by the
      // argument's static type.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.constantsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public VideoSessionDependencyFactory.Component build() {
      // Fails if the video-session module was never supplied; it has no default because it wraps
      // the activity and the session.
      Preconditions.checkBuilderRequirement(module, VideoSessionDependencyFactory.Module.class);
      if(constantsModule == null) {
        // The constants module needs no constructor arguments, so an omitted one is replaced with
        // a default instance.
        this.constantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerVideoSessionDependencyFactory_Component(module, constantsModule);
    }
  }
}
