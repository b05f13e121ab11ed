/*
 * Wires PatientPharmacyService into the shared secure web service base: the Module reports
 * PatientPharmacyApi as its API class and returns a function that wraps each API it is given in a
 * PatientPharmacyServiceImpl. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.pharmacy.PatientPharmacyApi;
import com.raldafen.services.patient.pharmacy.PatientPharmacyService;
import com.raldafen.services.patient.pharmacy.PatientPharmacyServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientPharmacyService over PatientPharmacyApi using the shared secure web service base classes.
 */
public class PatientPharmacyServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPharmacyService, PatientPharmacyApi> {

        /**
         * Passes both arguments to the base module; no state is kept here.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientPharmacyApi, PatientPharmacyService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each apply creates a separate PatientPharmacyServiceImpl around the API it receives.
            return PatientPharmacyServiceImpl::new;
        }

        @Override
        protected Class<PatientPharmacyApi> getApiClass() {
            // Matches the Module's API type argument, which the Class<PatientPharmacyApi> return
            // type enforces.
            return PatientPharmacyApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPharmacyServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPharmacyService> {
        /**
         * Dagger cannot build Module without its arguments, so a Module instance has to be given
         * to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
