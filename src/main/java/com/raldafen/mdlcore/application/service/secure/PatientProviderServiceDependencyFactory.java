/*
 * Wires PatientProviderService into the shared secure web service base: the Module names
 * PatientProviderApi as its API class and returns a function that puts each API it receives,
 * together with the PhotoUrlHelper given at construction, into a new PatientProviderServiceImpl.
 * The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.provider.PatientProviderApi;
import com.raldafen.services.patient.provider.PatientProviderService;
import com.raldafen.services.patient.provider.PatientProviderServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds PatientProviderService over PatientProviderApi using the shared secure web service base classes.
 */
public class PatientProviderServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PatientProviderService, PatientProviderApi> {

        /**
         * Captured by the lambda in builderMethod, so every service this Module builds uses this
         * single helper.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        /**
         * Only the helper is stored here; the environment and token provider go to the base
         * module.
         */
        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<PatientProviderApi, PatientProviderService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each apply makes its own PatientProviderServiceImpl, while the helper instance stays
            // the same across calls.
            return api -> new PatientProviderServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<PatientProviderApi> getApiClass() {
            return PatientProviderApi.class;
        }
    }

    @dagger.Subcomponent(modules = PatientProviderServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PatientProviderService> {
        /**
         * With no no-argument constructor on Module, Dagger cannot create it, so a Module instance
         * has to be passed to this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
