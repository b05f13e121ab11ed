/*
 * Binds LifestyleService into the shared secure-service module. The base has Retrofit create
 * LifestyleApi via getApiClass and wraps it using the function from builderMethod. The
 * constructor's environment and token provider go to the base, and the builder must be handed this
 * module before build().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.lifestyle.LifestyleApi;
import com.raldafen.services.lifestyle.LifestyleService;
import com.raldafen.services.lifestyle.LifestyleServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds LifestyleService over LifestyleApi using the shared secure web service base classes.
 */
public class LifestyleServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<LifestyleService, LifestyleApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<LifestyleApi, LifestyleService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A constructor reference building the impl from the API only; the URL and long
            // arguments don't reach it.
            return LifestyleServiceImpl::new;
        }

        @Override
        protected Class<LifestyleApi> getApiClass() {
            return LifestyleApi.class;
        }
    }

    /**
     * Fixing S types the inherited service() as LifestyleService.
     */
    @dagger.Subcomponent(modules = LifestyleServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<LifestyleService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
