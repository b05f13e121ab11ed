/*
 * Provides PatientInsuranceService through a subcomponent whose single module is the one declared
 * here. The Module forwards the API environment and authentication token provider to the shared
 * secure base module, reports PatientInsuranceApi as the API interface, and wraps an instance of
 * it in PatientInsuranceServiceImpl. The Builder adds no methods; it specializes the generic
 * builder to this file's types.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.insurance.PatientInsuranceApi;
import com.raldafen.services.patient.insurance.PatientInsuranceService;
import com.raldafen.services.patient.insurance.PatientInsuranceServiceImpl;

import io.reactivex.functions.Function;

public class PatientInsuranceServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientInsuranceService, PatientInsuranceApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientInsuranceApi, PatientInsuranceService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Returns the same constructor reference whatever baseUrl and timestampAtRefresh hold,
            // so each built service is shaped only by the PatientInsuranceApi it wraps.
            return PatientInsuranceServiceImpl::new;
        }

        @Override
        protected Class<PatientInsuranceApi> getApiClass() {
            return PatientInsuranceApi.class;
        }

    }
    @dagger.Subcomponent(modules = PatientInsuranceServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientInsuranceService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
