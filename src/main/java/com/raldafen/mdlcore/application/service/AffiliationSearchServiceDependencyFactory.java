/*
 * Supplies an AffiliationSearchService through a Dagger subcomponent, wiring a Single of the
 * search API proxy, derived from the shared Single<Retrofit>, into the service implementation.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.search.AffiliationSearchApi;
import com.raldafen.services.affiliation.search.AffiliationSearchService;
import com.raldafen.services.affiliation.search.AffiliationSearchServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the AffiliationSearchService, used before sign-in: its requests carry the API token.
 */
public class AffiliationSearchServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        /**
         * With no scope annotation, every injection of the service gets a fresh
         * AffiliationSearchServiceImpl.
         */
        @Provides
        AffiliationSearchService provideAffiliationService(final Single<AffiliationSearchApi> apiSingle) {
            return new AffiliationSearchServiceImpl(apiSingle);
        }

        @Provides
        Single<AffiliationSearchApi> provideAffiliationSearchServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // The proxy is not created here; retrofit.create runs inside map when the Single is
            // subscribed, once per subscriber.
            return retrofitSingle.map(retrofit -> retrofit.create(AffiliationSearchApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        AffiliationSearchService affiliationSearchService();

        // build() needs nothing set beforehand, since Module has no constructor arguments.
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
