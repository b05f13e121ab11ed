/*
 * Makes PatientBehavioralHistoryService injectable through its own subcomponent. The Module
 * forwards the API environment and authentication token provider to the shared secure base,
 * declares PatientBehavioralHistoryApi as the API interface, and returns a constructor reference
 * that builds PatientBehavioralHistoryServiceImpl from an instance of that interface. The
 * Subcomponent's only module is this one, and its Builder merely fixes the generic builder's type
 * parameters.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryApi;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryService;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryServiceImpl;

import io.reactivex.functions.Function;

public class PatientBehavioralHistoryServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientBehavioralHistoryService, PatientBehavioralHistoryApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientBehavioralHistoryApi, PatientBehavioralHistoryService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The URL and timestamp parameters go unused here; the result is the same for any
            // values passed.
            return PatientBehavioralHistoryServiceImpl::new;
        }

        @Override
        protected Class<PatientBehavioralHistoryApi> getApiClass() {
            // Only the interface token is returned; no API instance is created here.
            return PatientBehavioralHistoryApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientBehavioralHistoryServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientBehavioralHistoryService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
