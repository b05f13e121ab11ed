/*
 * Supplies PatientAppointmentRatingService for injection. Its Module declares no fields of its
 * own; the environment and token provider go to the shared secure base module. It contributes only
 * the API interface type and a constructor reference that wraps a PatientAppointmentRatingApi in
 * PatientAppointmentRatingServiceImpl. The Subcomponent lists this Module as its sole module and
 * takes its service accessor from the shared generic subcomponent.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.rating.PatientAppointmentRatingApi;
import com.raldafen.services.patient.rating.PatientAppointmentRatingService;
import com.raldafen.services.patient.rating.PatientAppointmentRatingServiceImpl;

import io.reactivex.functions.Function;

public class PatientAppointmentRatingServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientAppointmentRatingService, PatientAppointmentRatingApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientAppointmentRatingApi, PatientAppointmentRatingService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Returned unchanged for any baseUrl and timestampAtRefresh, so the service depends
            // only on the API object passed in.
            return PatientAppointmentRatingServiceImpl::new;
        }

        @Override
        protected Class<PatientAppointmentRatingApi> getApiClass() {
            return PatientAppointmentRatingApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientAppointmentRatingServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientAppointmentRatingService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
