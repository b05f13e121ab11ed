/*
 * Binds FcmDeviceTokenService into the shared secure-service module. The base has Retrofit create
 * FcmDeviceTokenApi from getApiClass and applies builderMethod's function to it when Dagger asks
 * for the service. Because the constructor needs the environment and token provider, this module
 * reaches Dagger through the builder's module().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.FcmDeviceTokenApi;
import com.raldafen.services.account.FcmDeviceTokenService;
import com.raldafen.services.account.FcmDeviceTokenServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds FcmDeviceTokenService over FcmDeviceTokenApi using the shared secure web service base classes.
 */
public class FcmDeviceTokenServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<FcmDeviceTokenService, FcmDeviceTokenApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<FcmDeviceTokenApi, FcmDeviceTokenService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference takes only the API; the URL and timeout arguments are not
            // passed on.
            return FcmDeviceTokenServiceImpl::new;
        }

        @Override
        protected Class<FcmDeviceTokenApi> getApiClass() {
            return FcmDeviceTokenApi.class;
        }
    }

    /**
     * Fixing S makes service() return FcmDeviceTokenService.
     */
    @dagger.Subcomponent(modules = FcmDeviceTokenServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<FcmDeviceTokenService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
