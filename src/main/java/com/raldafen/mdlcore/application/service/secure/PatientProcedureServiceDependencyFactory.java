/*
 * Wires PatientProcedureService into the shared secure web service base: the Module reports
 * PatientProcedureApi as its API class and returns a function that builds a
 * PatientProcedureServiceImpl from each API it is given. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.procedure.PatientProcedureApi;
import com.raldafen.services.patient.procedure.PatientProcedureService;
import com.raldafen.services.patient.procedure.PatientProcedureServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientProcedureService over PatientProcedureApi using the shared secure web service base classes.
 */
public class PatientProcedureServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientProcedureService, PatientProcedureApi> {

        /**
         * Both arguments are kept by the base module; this subclass holds no state.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientProcedureApi, PatientProcedureService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each apply constructs a separate PatientProcedureServiceImpl around the API it
            // receives.
            return PatientProcedureServiceImpl::new;
        }

        @Override
        protected Class<PatientProcedureApi> getApiClass() {
            // Always equal to the Module's API type argument, as the Class<PatientProcedureApi>
            // return type requires.
            return PatientProcedureApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientProcedureServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientProcedureService> {
        /**
         * Dagger cannot create Module without its constructor arguments, so a Module must be set
         * on this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
