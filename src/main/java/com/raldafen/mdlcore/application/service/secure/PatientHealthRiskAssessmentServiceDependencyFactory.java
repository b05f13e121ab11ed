/*
 * Binds HealthRiskAssessmentService, built over HealthRiskAssessmentApi, although the enclosing
 * class carries the Patient prefix. The Module passes the environment and token provider to the
 * shared secure base and maps an API instance to HealthRiskAssessmentServiceImpl. The Subcomponent
 * installs this Module and exposes HealthRiskAssessmentService through the shared generic
 * subcomponent.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentApi;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentService;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentServiceImpl;

import io.reactivex.functions.Function;

public class PatientHealthRiskAssessmentServiceDependencyFactory {

        @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<HealthRiskAssessmentService, HealthRiskAssessmentApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<HealthRiskAssessmentApi, HealthRiskAssessmentService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // baseUrl and timestampAtRefresh are unused; every call returns the same constructor
            // reference.
            return HealthRiskAssessmentServiceImpl::new;
        }

        @Override
        protected Class<HealthRiskAssessmentApi> getApiClass() {
            // The return type must agree with the Module's API type argument, so changing the API
            // type means changing this method, builderMethod and the superclass declaration
            // together.
            return HealthRiskAssessmentApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientHealthRiskAssessmentServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<HealthRiskAssessmentService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
