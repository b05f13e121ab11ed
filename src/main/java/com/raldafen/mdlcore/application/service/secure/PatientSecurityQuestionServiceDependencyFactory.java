/*
 * Wires PatientSecurityQuestionService into the shared secure web service base: the Module gives
 * PatientSecurityQuestionApi as its API class and returns a function that builds a
 * PatientSecurityQuestionServiceImpl from each API it is handed. The Subcomponent, typed on that
 * service, installs the Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionApi;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionService;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientSecurityQuestionService over PatientSecurityQuestionApi using the shared secure web service base classes.
 */
public class PatientSecurityQuestionServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientSecurityQuestionService, PatientSecurityQuestionApi> {

        /**
         * Forwards both arguments to the base module; this subclass has no fields.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientSecurityQuestionApi, PatientSecurityQuestionService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference yields a new PatientSecurityQuestionServiceImpl on each
            // apply, so no instance is reused.
            return PatientSecurityQuestionServiceImpl::new;
        }

        @Override
        protected Class<PatientSecurityQuestionApi> getApiClass() {
            // Typed as Class<PatientSecurityQuestionApi>, which keeps it in step with the Module's
            // API type argument.
            return PatientSecurityQuestionApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientSecurityQuestionServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientSecurityQuestionService> {
        /**
         * Module needs its constructor arguments, so Dagger cannot make one; a Module instance
         * must be supplied to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
