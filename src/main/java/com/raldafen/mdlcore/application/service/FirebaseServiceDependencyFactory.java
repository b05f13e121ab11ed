/*
 * Builds FirebaseService through Dagger in two stages: Module wires the fcm.googleapis.com
 * endpoint (fixed base URL, an Authorization header taken from remote config, a Retrofit-created
 * FirebaseMessagingApi) plus a remote-config Single, and returns a Callable that constructs the
 * service. ProviderModule builds the subcomponent, invokes that Callable and publishes the result
 * as a singleton. Construction therefore happens only when FirebaseService is requested, and a
 * failure while building the subcomponent or calling the Callable surfaces at that point as an
 * IllegalStateException.
 */
package com.raldafen.mdlcore.application.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.application.service.firebase.messaging.FirebaseMessagingApi;
import com.raldafen.mdlcore.util.LogUtil;

import dagger.Provides;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Headers;

import retrofit2.Retrofit;

public class FirebaseServiceDependencyFactory {

    @dagger.Module
    public static class Module extends RetrofitSingleModule {
        private static final String HEADER_KEY_AUTHORIZATION = "Authorization";
        /**
         * This prefix goes in front of the remote-config value, so the header reads Authorization:
         * key=<value>.
         */
        private static final String HEADER_KEY_AUTHORIZATION_VALUE_PREFIX = "key=";

        @Provides
        public Single<String> provideBaseUrlSingle() {
            return Single.just("https://fcm.googleapis.com/fcm/");
        }

        @Provides
        public Single<Headers> provideHeaders(final Single<FirebaseRemoteConfig> remoteConfigSingle) {
            // Each map runs per subscription: it reads the string under firebase_web_api_key, adds
            // the prefix, and wraps the result as a single-entry Headers; for example a value of
            // abc yields Authorization: key=abc.
            return remoteConfigSingle.map(remoteConfig -> remoteConfig.getString("firebase_web_api_key"))
                    .map(value -> HEADER_KEY_AUTHORIZATION_VALUE_PREFIX + value)
                    .map(value -> Headers.of(HEADER_KEY_AUTHORIZATION, value));
        }

        @Provides
        public Single<FirebaseMessagingApi> provideFirebaseMessagingApiSingle(final Single<Retrofit> retrofitSingle) {
            return retrofitSingle.map(retrofit -> retrofit.create(FirebaseMessagingApi.class));
        }

        @Provides
        public Single<FirebaseRemoteConfig> provideRemoteConfigObservable(@Named("Debug") final boolean isDebugBuild,
                @Named("FirebaseDefaultFilename") final String firebaseFilename) {
            return FirebaseService.newRemoteConfigSingle(isDebugBuild, false);
        }

        @Provides
        public Callable<FirebaseService> provideFirebaseService(@Named("Debug") final boolean isDebugBuild,
                final Single<FirebaseRemoteConfig> firebaseRemoteConfigObservable,
                final Single<FirebaseMessagingApi> firebaseMessagingApiSingle,
                @Named("FirebaseDefaultFilename") final String firebaseFilename) {
            // Returning a Callable defers the constructor, so the resources from
            // MdlApplicationSupport are read only when call() runs, not when Dagger resolves this
            // binding.
            return () -> new FirebaseService(isDebugBuild, firebaseRemoteConfigObservable, firebaseMessagingApiSingle,
                    MdlApplicationSupport.getResources(), firebaseFilename);
        }
    }

    @dagger.Subcomponent(modules = Module.class)
    public interface Subcomponent {
        /**
         * Exposes the Callable rather than the service, so whoever holds it controls when
         * construction happens.
         */
        Callable<FirebaseService> serviceBuilder();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }

    @dagger.Module(subcomponents = {Subcomponent.class})
    public static class ProviderModule {
        // With @Singleton on this binding, the subcomponent is built and the Callable invoked once
        // per owning component; later requests reuse that same instance.
        @Provides
        @Singleton
        FirebaseService provideFirebaseService(final Subcomponent.Builder firebaseSubcomponentBuilder) {
            // If building the subcomponent or calling the Callable throws, the exception is
            // logged and rethrown with its cause.
            FirebaseService firebaseService = null;
            try {
                firebaseService = firebaseSubcomponentBuilder.build().serviceBuilder().call();
            } catch (final Exception e) {
                LogUtil.e(this, e.getMessage(), e);
                throw new IllegalStateException("Unable to create FirebaseService", e);
            }
            return firebaseService;
        }
    }
}
