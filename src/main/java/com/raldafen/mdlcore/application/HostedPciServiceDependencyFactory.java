/*
 * Wires a HostedPciService through Dagger. The subcomponent exposes only the service, and its
 * Module supplies the parts the base WebServiceDependencyFactory.Module builds on. provideApi
 * turns a Retrofit from the graph into a HostedPciApi, and provideService pairs that API with the
 * server id read once from the API environment in the constructor.
 */
package com.raldafen.mdlcore.application;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.HostedPciApi;
import com.raldafen.services.account.HostedPciService;
import com.raldafen.services.account.HostedPciServiceImpl;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger wiring for HostedPciService against its base URL (fixed unless a setting points it elsewhere), using the server id from the API
 * environment.
 */
public final class HostedPciServiceDependencyFactory {
    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();

            /**
             * The Module must be passed in explicitly, since its only constructor needs an
             * MdlApiEnvironment and Dagger cannot create it alone.
             */
            Builder module(Module module);
        }

        HostedPciService service();
    }

    @dagger.Module
    public static class Module extends WebServiceDependencyFactory.Module {
        /** The system property hostedpci.base_url, when set, points the service at another host (the local stand-in). */
        @Override
        public String getBaseUrl() {
            return System.getProperty("hostedpci.base_url", "https://ccframe.hostedpci.com/");
        }

        /**
         * Set once at construction; every service this module provides shares the same id.
         */
        private final String mHostedPciServerId;

        public Module(final MdlApiEnvironment target) {
            // Fails fast with a NullPointerException when the environment has no HostedPci server
            // id, so the subcomponent cannot be built without one.
            mHostedPciServerId = Preconditions.checkNotNull(target.getHostedPciServerId().orNull(), "HostedPciServerId must not be Null!!!");
        }

        @Provides
        public OkHttpClient.Builder provideOkHttpClientBuilder() {
            // Sets sixty-second connect, read and write timeouts. A new builder is returned on
            // each call, so changes made to one do not reach another.
            return new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);
        }

        @Provides
        public HostedPciService provideService(final HostedPciApi api) {
            return new HostedPciServiceImpl(api, mHostedPciServerId);
        }

        @Provides
        public HostedPciApi provideApi(final Retrofit retrofit) {
            return retrofit.create(HostedPciApi.class);
        }

    }
}
