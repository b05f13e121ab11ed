/*
 * Supplies a SecurityQuestionService through a Dagger subcomponent, turning the shared
 * Single<Retrofit> into a Single of the API proxy that the service implementation consumes.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.securityquestion.SecurityQuestionApi;
import com.raldafen.services.securityquestion.SecurityQuestionService;
import com.raldafen.services.securityquestion.SecurityQuestionServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the SecurityQuestionService, used before sign-in: its requests carry the API token.
 */
public class SecurityQuestionServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        /**
         * No scope is declared, so each request through the subcomponent yields a new
         * SecurityQuestionServiceImpl.
         */
        @Provides
        SecurityQuestionService provideSecurityQuestionService(final Single<SecurityQuestionApi> apiSingle) {
            return new SecurityQuestionServiceImpl(apiSingle);
        }

        /**
         * Returns a Single despite the method name. Dagger matches on the return type, so the name
         * does not affect wiring.
         */
        @Provides
        Single<SecurityQuestionApi> provideSecurityQuestionApiFlowable(final Single<Retrofit> retrofitSingle) {
            // retrofit.create runs inside map only when subscribed, once per subscriber.
            return retrofitSingle.map(retrofit -> retrofit.create(SecurityQuestionApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        SecurityQuestionService securityQuestionService();

        // No setters are required before build().
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
