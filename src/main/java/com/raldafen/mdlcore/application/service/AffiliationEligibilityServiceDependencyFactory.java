/*
 * Supplies an AffiliationEligibilityService through a Dagger subcomponent. The module maps the
 * shared Single<Retrofit> to a Single of the API proxy, and the service is built around that
 * Single, so the proxy is created only when something subscribes.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityApi;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityService;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the AffiliationEligibilityService, used before sign-in: its requests carry the API token.
 */
public class AffiliationEligibilityServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        /**
         * This binding is unscoped, so each request made through the subcomponent constructs a new
         * service over the same Single.
         */
        @Provides
        AffiliationEligibilityService provideAffiliationEligibilityService(final Single<AffiliationEligibilityApi> apiSingle) {
            return new AffiliationEligibilityServiceImpl(apiSingle);
        }

        @Provides
        Single<AffiliationEligibilityApi> provideAffiliationEligibilityServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // map calls retrofit.create once per subscriber, and an error from the Retrofit Single
            // reaches the service's subscribers unchanged.
            return retrofitSingle.map(retrofit -> retrofit.create(AffiliationEligibilityApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        AffiliationEligibilityService affiliationEligibilityService();

        // The builder takes no inputs; every binding comes from Module and the parent component.
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
