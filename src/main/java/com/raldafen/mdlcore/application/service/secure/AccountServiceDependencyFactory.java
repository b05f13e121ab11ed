/*
 * Plugs AccountService into the shared secure-service module, adding a PhotoUrlHelper given at
 * construction. The base module creates AccountApi from Retrofit using getApiClass and applies the
 * function from builderMethod to it when Dagger asks for the service. Because the constructor
 * takes arguments, the subcomponent's builder must receive the module through module() before
 * build().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.AccountApi;
import com.raldafen.services.account.AccountService;
import com.raldafen.services.account.AccountServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds AccountService over AccountApi using the shared secure web service base classes.
 */
public class AccountServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<AccountService, AccountApi> {

        /**
         * Shared by every service the builder function creates from this module.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<AccountApi, AccountService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Both arguments are ignored; every AccountServiceImpl gets the API it is applied to
            // plus the same helper.
            return api -> new AccountServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<AccountApi> getApiClass() {
            return AccountApi.class;
        }
    }

    /**
     * Setting S to AccountService makes the inherited service() return that type.
     */
    @dagger.Subcomponent(modules = AccountServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<AccountService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
