/*
 * Wires PatientPrimaryCarePhysicianService into the shared secure web service base: the Module
 * gives PatientPrimaryCarePhysicianApi as its API class and returns a function that wraps each API
 * it receives in a PatientPrimaryCarePhysicianServiceImpl. The Subcomponent, typed on that
 * service, installs the Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianApi;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianService;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientPrimaryCarePhysicianService over PatientPrimaryCarePhysicianApi using the shared secure web service base classes.
 */
public class PatientPrimaryCarePhysicianServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPrimaryCarePhysicianService, PatientPrimaryCarePhysicianApi> {

        /**
         * Forwards both arguments to the base module and stores nothing itself.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientPrimaryCarePhysicianApi, PatientPrimaryCarePhysicianService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A new PatientPrimaryCarePhysicianServiceImpl comes from every apply; built APIs
            // never share a service.
            return PatientPrimaryCarePhysicianServiceImpl::new;
        }

        @Override
        protected Class<PatientPrimaryCarePhysicianApi> getApiClass() {
            // The Class<PatientPrimaryCarePhysicianApi> return type ties this value to the
            // Module's API type argument.
            return PatientPrimaryCarePhysicianApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPrimaryCarePhysicianServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPrimaryCarePhysicianService> {
        /**
         * Because Module needs constructor arguments, Dagger cannot create it; a Module instance
         * has to reach this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
