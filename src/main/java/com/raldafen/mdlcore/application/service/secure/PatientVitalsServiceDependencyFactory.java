/*
 * Wires PatientVitalsService into the shared secure web service base: the Module reports
 * PatientVitalsApi as its API class and returns a function that builds a PatientVitalsServiceImpl
 * from each API it is given. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.vitals.PatientVitalsApi;
import com.raldafen.services.patient.vitals.PatientVitalsService;
import com.raldafen.services.patient.vitals.PatientVitalsServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientVitalsService over PatientVitalsApi using the shared secure web service base classes.
 */
public class PatientVitalsServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientVitalsService, PatientVitalsApi> {

        /**
         * Passes both arguments to the base module and keeps no state.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientVitalsApi, PatientVitalsService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A new PatientVitalsServiceImpl comes from each apply; instances are not shared.
            return PatientVitalsServiceImpl::new;
        }

        @Override
        protected Class<PatientVitalsApi> getApiClass() {
            // Matches the Module's API type argument, which the Class<PatientVitalsApi> return
            // type enforces.
            return PatientVitalsApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientVitalsServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientVitalsService> {
        /**
         * Module has only a constructor with arguments, so Dagger cannot instantiate it, and a
         * Module must reach this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
