/*
 * Dagger builds an AffiliationCoverageService through this subcomponent by mapping a
 * Single<Retrofit> binding to a Retrofit-created AffiliationCoverageApi. The service is
 * constructed over that Single, not over an emitted API instance.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.application.service.MdlUnauthenticatedApiServiceModule;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageApi;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageService;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the AffiliationCoverageService, used before sign-in: its requests carry the API token.
 */
public class AffiliationCoverageServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        @Provides
        AffiliationCoverageService provideAffiliationCoverageService(final Single<AffiliationCoverageApi> apiSingle) {
            return new AffiliationCoverageServiceImpl(apiSingle);
        }

        /**
         * Dagger binds by return type, so the method's name has no effect on which Single it
         * provides.
         */
        @Provides
        Single<AffiliationCoverageApi> provideAffiliationEligibilityServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // retrofit.create runs only when the mapped Single is subscribed.
            return retrofitSingle.map(retrofit -> retrofit.create(AffiliationCoverageApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        AffiliationCoverageService affiliationCoverageService();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
