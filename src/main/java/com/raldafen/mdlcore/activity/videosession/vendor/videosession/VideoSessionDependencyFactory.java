/*
 * Wires VideoSessionActivity to its dependencies. inject builds a component from a Module that
 * holds the activity and the session, then injects the activity. The Module reads the launching
 * intent and an optional video-call deep-link event to supply the session id, provider name, phone
 * number and flags. It also supplies the API environment, the IceLink key and a Twilio client.
 * Intent extras take priority, and the deep-link event fills only the values the intent lacks.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.app.Application;
import android.content.Intent;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.activity.videosession.vendor.twilio.TwilioClient;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.Provides;

import io.reactivex.Single;

import javax.annotation.Nonnull;
import javax.inject.Named;
import javax.inject.Singleton;

final class VideoSessionDependencyFactory {
    public static void inject(VideoSessionActivity videoSessionActivity, @Nonnull MdlSession session) {
        // A fresh component is built on every call, so nothing it creates carries over from one
        // inject to the next.
        buildDaggerComponent(videoSessionActivity, session).inject(videoSessionActivity);
    }

    private static Component buildDaggerComponent(VideoSessionActivity videoSessionActivity,MdlSession session) {
        return DaggerVideoSessionDependencyFactory_Component.builder()
                .module(new Module(videoSessionActivity, session))
                .build();
    }

    private VideoSessionDependencyFactory() {
        // Throwing here blocks instantiation even through reflection, leaving only the static
        // entry points.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<VideoSessionActivity, MdlRodeoLaunchDelegate, VideoSessionEventDelegate, VideoSessionView, VideoSessionMediator, VideoSessionController> {

        public Module(VideoSessionActivity activity, @Nonnull MdlSession session) {
            super(activity, session);
        }

        @Provides
        public Single<MdlApiEnvironment> providerActiveApiEnvironmentObservable() {
            return MdlApplicationSupport.getActiveApiEnvironment();
        }

        @Provides
        public MdlDeepLinkEvent.VideoCall providePushNotificationParametersVideoCall(MdlDeepLinkEvent mdlDeepLinkEvent) {
            // Returns null for any other event type, and for null; the providers below check for
            // null before reading from it.
            return mdlDeepLinkEvent instanceof MdlDeepLinkEvent.VideoCall ? (MdlDeepLinkEvent.VideoCall)mdlDeepLinkEvent : null;
        }

        @Provides @Named("EXTRA__VIDEO_CONSULTATION_SESSION_ID")
        public int provideVideoConsultationSessionId(Intent intent, MdlDeepLinkEvent.VideoCall videoCall) {
            int extraSessionId = intent.getIntExtra("EXTRA__VIDEO_CONSULTATION_SESSION_ID", -1);
            // -1 marks a missing extra. Example: no extra and a video call with appointment id 42
            // gives 42; an extra of 7 gives 7 whatever the event; no extra and no video call gives
            // -1.
            return extraSessionId == - 1  && videoCall != null ? videoCall.getAppointmentId() : extraSessionId;
        }

        @Provides @Named("PROVIDER_NAME")
        public String provideProviderName(Intent intent, MdlDeepLinkEvent.VideoCall videoCall) {
            String extraProviderName = intent.getStringExtra("PROVIDER_NAME");
            // Only a null extra falls back to the event; if both are absent, the result is null.
            return extraProviderName == null  && videoCall != null ? videoCall.getProviderName() : extraProviderName;
        }

        @Provides @Named("IS_FIRST_AVAILABLE_PROVIDER")
        public boolean provideIsFirstAvailableProvider(Intent intent) {
            // Both flags default to false when the intent lacks them, and the deep-link event is
            // never consulted for them.
            return intent.getBooleanExtra("IS_FIRST_AVAILABLE_PROVIDER", false);
        }

        @Provides @Named("IS_PROVIDER_AVAILABLE_BY_VIDEO")
        public boolean provideIsAvailableByVideoOnly(Intent intent) {
            return intent.getBooleanExtra("IS_PROVIDER_AVAILABLE_BY_VIDEO", false);
        }

        @Provides @Named("PHONE_NUMBER")
        public String providePhoneNumber(Intent intent, MdlDeepLinkEvent.VideoCall videoCall) {
            String extraPhoneNumber = intent.getStringExtra("PHONE_NUMBER");
            return extraPhoneNumber == null && videoCall != null ? videoCall.getPhoneNumber() : extraPhoneNumber;
        }

        @Provides
        public Single<String> provideKeyReaderObservable(){
            // Maps the active environment to its optional IceLink key and drops the result when
            // the key is absent. The resulting empty case becomes an IllegalArgumentException
            // error, so subscribers receive either the key or that error.
            return MdlApplicationSupport.getApiEnvironmentService()
                    .getActive()
                    .map(MdlApiEnvironment::getIceLinkKey)
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .switchIfEmpty(Single.error(
                            new IllegalArgumentException("IceLinkKey must not be Null!!!")));
        }

        @Provides
        public TwilioClient provideTwilioClient(Application application){
            // Builds a new TwilioClient on each call, tied to the application rather than to the
            // activity.
            return new TwilioClient(application);
        }
    }

    /**
     * The Singleton scope applies per component; since inject builds a new component each time,
     * scoped objects last for one injection.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionDependencyFactory.Component<VideoSessionActivity> { }
}
