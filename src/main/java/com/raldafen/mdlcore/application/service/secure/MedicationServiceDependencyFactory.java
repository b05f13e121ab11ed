/*
 * Wires a MedicationService into the dependency graph. The Module hands the API environment and
 * token provider to the shared secure base module, names MedicationApi as the API interface, and
 * wraps an instance of it in MedicationServiceImpl. The Subcomponent installs only this Module,
 * and its Builder fixes the generic builder's type parameters to this file's Builder, Subcomponent
 * and Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.medication.MedicationApi;
import com.raldafen.services.medication.MedicationService;
import com.raldafen.services.medication.MedicationServiceImpl;

import io.reactivex.functions.Function;

public class MedicationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<MedicationService, MedicationApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<MedicationApi, MedicationService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // baseUrl and timestampAtRefresh are not used; the function depends only on the API
            // instance it is given.
            return MedicationServiceImpl::new;
        }

        @Override
        protected Class<MedicationApi> getApiClass() {
            return MedicationApi.class;
        }

    }

    @dagger.Subcomponent(modules = MedicationServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<MedicationService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
