/*
 * Supplies PatientFamilyHealthConditionHistoryService to the dependency graph. The Module forwards
 * the API environment and authentication token provider to the shared secure base module, names
 * PatientFamilyHealthConditionHistoryApi as the API interface, and maps an instance of that
 * interface to a new PatientFamilyHealthConditionHistoryServiceImpl. The Subcomponent installs
 * this Module alone and exposes the service through the shared generic subcomponent, with a
 * Builder that only fixes type parameters.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryApi;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryService;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryServiceImpl;

import io.reactivex.functions.Function;

public class PatientFamilyHealthConditionHistoryDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientFamilyHealthConditionHistoryService, PatientFamilyHealthConditionHistoryApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientFamilyHealthConditionHistoryApi, PatientFamilyHealthConditionHistoryService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each application of this function creates a new implementation wrapping the given
            // API; baseUrl and timestampAtRefresh play no part.
            return PatientFamilyHealthConditionHistoryServiceImpl::new;
        }

        @Override
        protected Class<PatientFamilyHealthConditionHistoryApi> getApiClass() {
            // Only the interface token is returned; no API instance is created here.
            return PatientFamilyHealthConditionHistoryApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientFamilyHealthConditionHistoryDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientFamilyHealthConditionHistoryService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
