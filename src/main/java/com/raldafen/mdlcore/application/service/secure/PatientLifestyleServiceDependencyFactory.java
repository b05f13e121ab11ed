/*
 * Makes PatientLifestyleService available for injection. Its Module keeps no fields, passes the
 * environment and token provider to the shared secure base, names PatientLifestyleApi as the
 * interface, and turns each API instance it receives into a new PatientLifestyleServiceImpl. The
 * Subcomponent installs only this Module and inherits its accessor from the shared generic
 * subcomponent typed with PatientLifestyleService.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.lifestyle.PatientLifestyleApi;
import com.raldafen.services.patient.lifestyle.PatientLifestyleService;
import com.raldafen.services.patient.lifestyle.PatientLifestyleServiceImpl;

import io.reactivex.functions.Function;

public class PatientLifestyleServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientLifestyleService, PatientLifestyleApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientLifestyleApi, PatientLifestyleService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Neither argument is read; the implementation is built from the API object alone.
            return PatientLifestyleServiceImpl::new;
        }

        @Override
        protected Class<PatientLifestyleApi> getApiClass() {
            return PatientLifestyleApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientLifestyleServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientLifestyleService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
