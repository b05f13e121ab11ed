/*
 * Adapts the shared secure web service base module to the token refresh endpoint. builderMethod
 * builds a RefreshTokenServiceImpl from the built RefreshTokenApi and the long argument the base
 * module passes in. The constructor forwards the environment and token provider unchanged. The
 * Subcomponent and Builder bind the shared generic types to RefreshTokenService.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.RefreshTokenApi;
import com.raldafen.services.account.RefreshTokenService;
import com.raldafen.services.account.RefreshTokenServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds RefreshTokenService over RefreshTokenApi using the shared secure web service base classes.
 */
public class RefreshTokenServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<RefreshTokenService, RefreshTokenApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<RefreshTokenApi, RefreshTokenService> builderMethod(String baseUrl, long authenticationTokenTimeout) {
            // Unlike the sibling modules, this one keeps the long argument: the lambda captures it
            // and gives it to every service it creates. baseUrl is still unused.
            return api -> new RefreshTokenServiceImpl(api, authenticationTokenTimeout);
        }

        @Override
        protected Class<RefreshTokenApi> getApiClass() {
            return RefreshTokenApi.class;
        }
    }

    @dagger.Subcomponent(modules = RefreshTokenServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<RefreshTokenService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
