/*
 * Binds BreakthroughAuthenticationService into the shared secure-service machinery. The base
 * module asks getApiClass which Retrofit interface to create, builds it with the Retrofit it is
 * given, and runs builderMethod's function over the result. The environment and token provider are
 * handed to the base unchanged, and the subcomponent's builder must be given this module before
 * build() because Dagger cannot construct it.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationApi;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationService;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds BreakthroughAuthenticationService over BreakthroughAuthenticationApi using the shared secure web service base classes.
 */
public class BreakthroughAuthenticationServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<BreakthroughAuthenticationService, BreakthroughAuthenticationApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<BreakthroughAuthenticationApi, BreakthroughAuthenticationService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The impl's constructor takes only the API, so baseUrl and the second argument, which
            // the base fills with the authentication token timeout, are not passed on.
            return BreakthroughAuthenticationServiceImpl::new;
        }

        @Override
        protected Class<BreakthroughAuthenticationApi> getApiClass() {
            return BreakthroughAuthenticationApi.class;
        }
    }

    /**
     * With S fixed to BreakthroughAuthenticationService, the inherited service() returns that
     * type.
     */
    @dagger.Subcomponent(modules = BreakthroughAuthenticationServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<BreakthroughAuthenticationService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
