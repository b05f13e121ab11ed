/*
 * Wires PatientMedicationService into the shared secure web service base: the Module names
 * PatientMedicationApi as its API class and returns a function that wraps a built API in a
 * PatientMedicationServiceImpl. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.medication.PatientMedicationApi;
import com.raldafen.services.patient.medication.PatientMedicationService;
import com.raldafen.services.patient.medication.PatientMedicationServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientMedicationService over PatientMedicationApi using the shared secure web service base classes.
 */
public class PatientMedicationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientMedicationService, PatientMedicationApi> {

        /**
         * Holds nothing itself; the environment and token provider are kept by the base module.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientMedicationApi, PatientMedicationService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each apply constructs a fresh PatientMedicationServiceImpl around the API it
            // receives.
            return PatientMedicationServiceImpl::new;
        }

        @Override
        protected Class<PatientMedicationApi> getApiClass() {
            // Must be the class of the Module's second type argument; the
            // Class<PatientMedicationApi> return type enforces that at compile time.
            return PatientMedicationApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientMedicationServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientMedicationService> {
        /**
         * Dagger cannot create Module without its constructor arguments, so a Module instance has
         * to be supplied to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
