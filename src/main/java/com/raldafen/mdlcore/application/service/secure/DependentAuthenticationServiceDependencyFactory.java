/*
 * Supplies DependentAuthenticationService through the shared secure-service module, and is one of
 * the modules here that passes builderMethod's long argument on to the service. The base creates
 * DependentAuthenticationApi from Retrofit using getApiClass and applies the returned function.
 * The builder's module() must receive this module, since its constructor needs the environment and
 * token provider.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.DependentAuthenticationApi;
import com.raldafen.services.authentication.DependentAuthenticationService;
import com.raldafen.services.authentication.DependentAuthenticationServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds DependentAuthenticationService over DependentAuthenticationApi using the shared secure web service base classes.
 */
public class DependentAuthenticationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<DependentAuthenticationService, DependentAuthenticationApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<DependentAuthenticationApi, DependentAuthenticationService> builderMethod(String baseUrl, long authenticationTokenTimeout) {
            // The base fills the long argument with the value injected under
            // AUTHENTICATION_TOKEN_TIMEOUT, so the impl receives that timeout unchanged; baseUrl
            // is not used.
            return api -> new DependentAuthenticationServiceImpl(api, authenticationTokenTimeout);
        }

        @Override
        protected Class<DependentAuthenticationApi> getApiClass() {
            return DependentAuthenticationApi.class;
        }
    }

    /**
     * Narrows S so the inherited service() returns DependentAuthenticationService.
     */
    @dagger.Subcomponent(modules = DependentAuthenticationServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<DependentAuthenticationService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
