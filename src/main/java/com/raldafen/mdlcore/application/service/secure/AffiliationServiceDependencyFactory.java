/*
 * Dagger builds an AffiliationService through this subcomponent by mapping a Single<Retrofit>
 * binding to a Retrofit-created AffiliationApi and giving that Single to AffiliationServiceImpl.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.application.service.MdlUnauthenticatedApiServiceModule;
import com.raldafen.services.affiliation.AffiliationApi;
import com.raldafen.services.affiliation.AffiliationService;
import com.raldafen.services.affiliation.AffiliationServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the AffiliationService, used before sign-in: its requests carry the API token.
 */
public class AffiliationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        @Provides
        AffiliationService provideAffiliationService(final Single<AffiliationApi> apiSingle) {
            return new AffiliationServiceImpl(apiSingle);
        }

        /**
         * Dagger matches this provider by its Single<AffiliationApi> return type; the method name
         * plays no part.
         */
        @Provides
        Single<AffiliationApi> provideAffiliationEligibilityServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // map defers create until a subscriber arrives.
            return retrofitSingle.map(retrofit -> retrofit.create(AffiliationApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        AffiliationService affiliationService();

        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
