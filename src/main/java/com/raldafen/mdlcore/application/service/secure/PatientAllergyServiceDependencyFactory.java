/*
 * Exposes PatientAllergyService through a dedicated subcomponent. The Module passes its
 * environment and token provider straight to the shared secure base, names PatientAllergyApi as
 * the API type, and supplies a function that wraps that API in PatientAllergyServiceImpl. The
 * Builder extends the generic builder with this file's own Builder, Subcomponent and Module types
 * and adds no methods of its own.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.allergy.PatientAllergyApi;
import com.raldafen.services.patient.allergy.PatientAllergyService;
import com.raldafen.services.patient.allergy.PatientAllergyServiceImpl;

import io.reactivex.functions.Function;

public class PatientAllergyServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientAllergyService, PatientAllergyApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        /**
         * Neither baseUrl nor timestampAtRefresh affects the result; the same constructor
         * reference is returned for any values.
         */
        @Override
        protected Function<PatientAllergyApi, PatientAllergyService> builderMethod(String baseUrl, long timestampAtRefresh) {
            return PatientAllergyServiceImpl::new;
        }

        @Override
        protected Class<PatientAllergyApi> getApiClass() {
            return PatientAllergyApi.class;
        }

    }

    @dagger.Subcomponent(modules = PatientAllergyServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientAllergyService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
