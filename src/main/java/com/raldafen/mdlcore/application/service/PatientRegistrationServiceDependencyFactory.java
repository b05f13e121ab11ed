/*
 * Supplies a PatientRegistrationService through a Dagger subcomponent. The service receives the
 * API as a Single derived from the shared Single<Retrofit>, not a resolved proxy.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.PatientRegistrationApi;
import com.raldafen.services.registration.PatientRegistrationService;
import com.raldafen.services.registration.PatientRegistrationServiceImpl;

import dagger.Provides;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Builds the PatientRegistrationService, used before sign-in: its requests carry the API token.
 */
public class PatientRegistrationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlUnauthenticatedApiServiceModule {

        /**
         * Unscoped: each injection constructs a new PatientRegistrationServiceImpl, and they all
         * share the same upstream Single.
         */
        @Provides
        PatientRegistrationService providePatientRegistrationService(final Single<PatientRegistrationApi> apiSingle) {
            return new PatientRegistrationServiceImpl(apiSingle);
        }

        @Provides
        Single<PatientRegistrationApi> providePatientRegistrationServiceApiSingle(final Single<Retrofit> retrofitSingle) {
            // map defers retrofit.create until subscription and repeats it for each subscriber. A
            // failed Retrofit Single propagates its error instead of producing a proxy.
            return retrofitSingle.map(retrofit -> retrofit.create(PatientRegistrationApi.class));
        }
    }

    @dagger.Subcomponent(modules = {Module.class})
    public interface Subcomponent {

        PatientRegistrationService patientRegistrationService();

        // This builder needs no inputs; Module is created by Dagger.
        @dagger.Subcomponent.Builder
        interface Builder {
            Subcomponent build();
        }
    }
}
