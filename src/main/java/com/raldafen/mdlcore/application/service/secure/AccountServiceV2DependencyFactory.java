/*
 * Plugs AccountServiceV2 into the shared secure-service module, alongside the separate binding for
 * the first account service. The base module creates AccountApiV2 from Retrofit through
 * getApiClass, then applies builderMethod's function to it. Because the constructor needs the
 * environment, token provider and PhotoUrlHelper, the builder's module() must be called before
 * build().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.AccountApiV2;
import com.raldafen.services.account.AccountServiceV2;
import com.raldafen.services.account.AccountServiceV2Impl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds AccountServiceV2 over AccountApiV2 using the shared secure web service base classes.
 */
public class AccountServiceV2DependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<AccountServiceV2, AccountApiV2> {

        /**
         * Held by the module so every AccountServiceV2Impl it builds receives the same helper
         * instance.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<AccountApiV2, AccountServiceV2> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The base URL and the long argument go no further; only the API and the helper reach
            // the impl.
            return api -> new AccountServiceV2Impl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<AccountApiV2> getApiClass() {
            return AccountApiV2.class;
        }
    }

    /**
     * Narrows the generic subcomponent so service() returns AccountServiceV2.
     */
    @dagger.Subcomponent(modules = AccountServiceV2DependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<AccountServiceV2> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
