/*
 * Provides PatientAppointmentService, whose implementation here also takes a PhotoUrlHelper. The
 * Module takes that helper alongside the environment and token provider, forwards the latter two
 * to the shared secure base, and keeps the helper for its build function. The Subcomponent
 * installs this Module, so whoever builds the subcomponent must pass a Module created with a
 * helper.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.appointment.PatientAppointmentApi;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.services.patient.appointment.PatientAppointmentServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;

import io.reactivex.functions.Function;

public class PatientAppointmentServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientAppointmentService, PatientAppointmentApi> {

        /**
         * Set once in the constructor and never replaced, so every service this module builds
         * receives this same helper.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }


        @Override
        protected Function<PatientAppointmentApi, PatientAppointmentService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The lambda ignores baseUrl and timestampAtRefresh and pairs each incoming API object
            // with the stored helper.
            return api -> new PatientAppointmentServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<PatientAppointmentApi> getApiClass() {
            return PatientAppointmentApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientAppointmentServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientAppointmentService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
