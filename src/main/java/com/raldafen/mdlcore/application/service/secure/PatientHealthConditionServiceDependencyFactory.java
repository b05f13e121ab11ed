/*
 * Makes PatientHealthConditionService injectable. The Module holds no state of its own and hands
 * the environment and token provider to the shared secure base. It supplies
 * PatientHealthConditionApi as the interface type and PatientHealthConditionServiceImpl's
 * constructor as the mapping from API to service. The Subcomponent installs this Module, and its
 * Builder reuses the generic builder with this file's Builder, Subcomponent and Module types.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionApi;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionService;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionServiceImpl;

import io.reactivex.functions.Function;

public class PatientHealthConditionServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientHealthConditionService, PatientHealthConditionApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PatientHealthConditionApi, PatientHealthConditionService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Ignores both parameters; the service is built solely from the API instance passed to
            // the function.
            return PatientHealthConditionServiceImpl::new;
        }

        @Override
        protected Class<PatientHealthConditionApi> getApiClass() {
            return PatientHealthConditionApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientHealthConditionServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientHealthConditionService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
