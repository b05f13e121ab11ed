/*
 * Provides one ApiAuthenticationService per parent component by building a private subcomponent
 * once. SubcomponentModule maps the shared Single<Retrofit> to the API proxy and exposes a
 * Callable that constructs the service. ProviderModule builds that subcomponent and calls the
 * Callable inside a @Singleton provider. Its module extends MdlApiServiceModule, not the
 * unauthenticated module used by the other service factories shown.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.authentication.ApiAuthenticationService;
import com.raldafen.services.authentication.ApiAuthenticationServiceApi;
import com.raldafen.services.authentication.ApiAuthenticationServiceImpl;

import java.util.concurrent.Callable;

import javax.inject.Singleton;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the service that obtains the API token. Its own requests carry no token.
 */
public class ApiAuthenticationServiceDependencyFactory {

    @dagger.Module
    public static class SubcomponentModule extends MdlApiServiceModule {

        @Provides
        Single<ApiAuthenticationServiceApi> provideApiAuthenticationServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            return retrofitSingle.map(retrofit -> retrofit.create(ApiAuthenticationServiceApi.class));
        }

        @Provides
        Callable<ApiAuthenticationService> provideApiAuthenticationService(final Single<ApiAuthenticationServiceApi> apiSingle) {
            // Each call makes a new service. The @Singleton provider below calls it once, so one
            // instance is shared.
            return () -> new ApiAuthenticationServiceImpl(apiSingle);
        }
    }

    @dagger.Subcomponent(modules = SubcomponentModule.class)
    public interface Subcomponent {

        Callable<ApiAuthenticationService> serviceBuilder();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }

    /**
     * Listing the subcomponent here lets Dagger inject its Builder into the provider below.
     */
    @dagger.Module(subcomponents = {Subcomponent.class})
    public static class ProviderModule {

        @Provides
        @Singleton
        ApiAuthenticationService provideApiAuthenticationService(final Subcomponent.Builder builder) {
            // Callable.call() declares Exception, so any failure is rethrown unchecked as an
            // IllegalStateException with the cause attached, surfacing when the singleton is first
            // injected.
            try {
                return builder.build().serviceBuilder().call();
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
