/*
 * Adapts the shared secure web service base module to the PIN endpoints. getApiClass names PinApi
 * as the interface to build, and builderMethod gives the function that wraps the built PinApi in a
 * PinServiceImpl. The constructor passes the API environment and token provider to the base
 * module. Subcomponent and its Builder only fix the base types' generic parameters.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.PinApi;
import com.raldafen.services.authentication.PinService;
import com.raldafen.services.authentication.PinServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds PinService over PinApi using the shared secure web service base classes.
 */
public class PinServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PinService, PinApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<PinApi, PinService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Ignores both baseUrl and timestampAtRefresh and uses PinServiceImpl's constructor as
            // the function, so that constructor must take a single PinApi.
            return PinServiceImpl::new;
        }

        @Override
        protected Class<PinApi> getApiClass() {
            return PinApi.class;
        }
    }

    @dagger.Subcomponent(modules = PinServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PinService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
