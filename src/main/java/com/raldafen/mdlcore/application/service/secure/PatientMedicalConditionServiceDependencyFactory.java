/*
 * Wires PatientMedicalConditionService into the shared secure web service base: the Module reports
 * PatientMedicalConditionApi as its API class and turns each API it is given into a
 * PatientMedicalConditionServiceImpl. The Subcomponent, typed on the service, installs that
 * Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionApi;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionService;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientMedicalConditionService over PatientMedicalConditionApi using the shared secure web service base classes.
 */
public class PatientMedicalConditionServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientMedicalConditionService, PatientMedicalConditionApi> {

        /**
         * Both arguments go straight to the base module; this subclass keeps no state of its own.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientMedicalConditionApi, PatientMedicalConditionService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference makes a new PatientMedicalConditionServiceImpl on each
            // apply, so no service instance is shared between calls.
            return PatientMedicalConditionServiceImpl::new;
        }

        @Override
        protected Class<PatientMedicalConditionApi> getApiClass() {
            // The return type Class<PatientMedicalConditionApi> ties this value to the Module's
            // second type argument, so the two cannot drift apart.
            return PatientMedicalConditionApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientMedicalConditionServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientMedicalConditionService> {
        /**
         * Module needs constructor arguments, so Dagger cannot make one itself; a Module must be
         * handed to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
