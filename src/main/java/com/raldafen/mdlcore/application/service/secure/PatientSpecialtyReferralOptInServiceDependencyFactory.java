/*
 * Wires PatientSpecialtyReferralOptInService into the shared secure web service base: the Module
 * names PatientSpecialtyReferralOptInApi as its API class and returns a function that wraps each
 * API it receives in a PatientSpecialtyReferralOptInServiceImpl. The Subcomponent, typed on that
 * service, installs the Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInApi;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInService;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PatientSpecialtyReferralOptInService over PatientSpecialtyReferralOptInApi using the shared secure web service base classes.
 */
public class PatientSpecialtyReferralOptInServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientSpecialtyReferralOptInService, PatientSpecialtyReferralOptInApi> {

        /**
         * Both arguments go straight to the base module; nothing is stored here.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PatientSpecialtyReferralOptInApi, PatientSpecialtyReferralOptInService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Every apply constructs a fresh PatientSpecialtyReferralOptInServiceImpl around the
            // API it is given, so built APIs never share a service.
            return PatientSpecialtyReferralOptInServiceImpl::new;
        }

        @Override
        protected Class<PatientSpecialtyReferralOptInApi> getApiClass() {
            // The Class<PatientSpecialtyReferralOptInApi> return type ties this value to the
            // Module's second type argument.
            return PatientSpecialtyReferralOptInApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientSpecialtyReferralOptInServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientSpecialtyReferralOptInService> {
        /**
         * Dagger cannot create Module without its arguments, so a Module instance has to be set on
         * this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
