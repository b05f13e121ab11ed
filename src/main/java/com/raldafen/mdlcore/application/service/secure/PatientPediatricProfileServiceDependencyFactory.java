/*
 * Wires PatientPediatricProfileService into the shared secure web service base: the Module names
 * PatientPediatricProfileApi as its API class and returns a function that builds a
 * PatientPediatricProfileServiceImpl from each API it receives. The Subcomponent, typed on that
 * service, installs the Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileApi;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileService;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientPediatricProfileService over PatientPediatricProfileApi using the shared secure web service base classes.
 */
public class PatientPediatricProfileServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPediatricProfileService, PatientPediatricProfileApi> {

        /**
         * Hands both arguments to the base module and stores nothing of its own.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientPediatricProfileApi, PatientPediatricProfileService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference yields a new PatientPediatricProfileServiceImpl on every
            // apply, so each built API gets its own service.
            return PatientPediatricProfileServiceImpl::new;
        }

        @Override
        protected Class<PatientPediatricProfileApi> getApiClass() {
            // The Class<PatientPediatricProfileApi> return type keeps this value in step with the
            // Module's second type argument.
            return PatientPediatricProfileApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPediatricProfileServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPediatricProfileService> {
        /**
         * Module takes constructor arguments, so Dagger cannot instantiate it; a Module instance
         * must reach this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
