/*
 * Wires PatientPrimaryCarePhysicianOptInService into the shared secure web service base: the
 * Module names PatientPrimaryCarePhysicianOptInApi as its API class and returns a function that
 * builds a PatientPrimaryCarePhysicianOptInServiceImpl from each API it is handed. The
 * Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInApi;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInService;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientPrimaryCarePhysicianOptInService over PatientPrimaryCarePhysicianOptInApi using the shared secure web service base classes.
 */
public class PatientPrimaryCarePhysicianOptInServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientPrimaryCarePhysicianOptInService, PatientPrimaryCarePhysicianOptInApi> {

        /**
         * Both arguments go to the base module; this subclass adds no fields.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientPrimaryCarePhysicianOptInApi, PatientPrimaryCarePhysicianOptInService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference gives a fresh PatientPrimaryCarePhysicianOptInServiceImpl
            // on each apply, so no service is shared between calls.
            return PatientPrimaryCarePhysicianOptInServiceImpl::new;
        }

        @Override
        protected Class<PatientPrimaryCarePhysicianOptInApi> getApiClass() {
            // Typed as Class<PatientPrimaryCarePhysicianOptInApi>, so this value cannot differ
            // from the Module's second type argument.
            return PatientPrimaryCarePhysicianOptInApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientPrimaryCarePhysicianOptInService> {
        /**
         * Module has only a constructor with arguments, so Dagger cannot create it, and a Module
         * instance must be passed to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
