/*
 * Adapts the shared secure web service base module to the provider endpoints. Unlike the plain
 * modules, it also takes a PhotoUrlHelper at construction. builderMethod hands that helper,
 * together with the built ProviderApi, to each ProviderServiceImpl it creates. getApiClass tells
 * the base module which interface to build. The Subcomponent and Builder only bind the generic
 * types.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.provider.ProviderApi;
import com.raldafen.services.provider.ProviderService;
import com.raldafen.services.provider.ProviderServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds ProviderService over ProviderApi using the shared secure web service base classes.
 */
public class ProviderServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<ProviderService, ProviderApi> {

        /**
         * Set once in the constructor and captured by every function builderMethod returns, so all
         * services built by one module share this helper.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<ProviderApi, ProviderService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The lambda reads the field when it runs, not when builderMethod is called; because
            // the field is final and set before super returns, it is never null here unless null
            // was passed in.
            return api -> new ProviderServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<ProviderApi> getApiClass() {
            return ProviderApi.class;
        }
    }

    @dagger.Subcomponent(modules = ProviderServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<ProviderService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
