/*
 * Provides PatientDocumentService via a subcomponent that installs only this file's Module. The
 * Module hands its environment and token provider to the shared secure base and contributes two
 * things: the PatientDocumentApi interface type and a function that creates a
 * PatientDocumentServiceImpl around a given PatientDocumentApi. The Subcomponent and its Builder
 * add nothing beyond the shared generic contracts specialized to PatientDocumentService.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.document.PatientDocumentApi;
import com.raldafen.services.patient.document.PatientDocumentService;
import com.raldafen.services.patient.document.PatientDocumentServiceImpl;

import io.reactivex.functions.Function;

public class PatientDocumentServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientDocumentService, PatientDocumentApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientDocumentApi, PatientDocumentService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The result does not depend on baseUrl or timestampAtRefresh; only the API instance
            // reaches the implementation.
            return PatientDocumentServiceImpl::new;
        }

        @Override
        protected Class<PatientDocumentApi> getApiClass() {
            return PatientDocumentApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientDocumentServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientDocumentService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
