/*
 * Supplies ClinicalConceptService through the shared secure-service module. The subclass names the
 * Retrofit interface via getApiClass and a builder function via builderMethod; the base creates
 * the interface and applies the function. The builder's module() takes this module, whose
 * constructor forwards the environment and token provider to the base.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.clinicalconcept.ClinicalConceptApi;
import com.raldafen.services.clinicalconcept.ClinicalConceptService;
import com.raldafen.services.clinicalconcept.ClinicalConceptServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds ClinicalConceptService over ClinicalConceptApi using the shared secure web service base classes.
 */
public class ClinicalConceptServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<ClinicalConceptService, ClinicalConceptApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<ClinicalConceptApi, ClinicalConceptService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A constructor reference serves as the Function; the impl sees only the API, not the
            // URL or long argument.
            return ClinicalConceptServiceImpl::new;
        }

        @Override
        protected Class<ClinicalConceptApi> getApiClass() {
            // Passed by the base to retrofit.create.
            return ClinicalConceptApi.class;
        }
    }

    /**
     * Narrows S so service() returns ClinicalConceptService.
     */
    @dagger.Subcomponent(modules = ClinicalConceptServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<ClinicalConceptService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
