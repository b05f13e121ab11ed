/*
 * Binds CreditCardService into the shared secure-service module. The base creates CreditCardApi
 * from Retrofit via getApiClass and builds the service with builderMethod's function when Dagger
 * needs it. The module has to be passed through the builder's module() because its constructor
 * takes the environment and token provider.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.CreditCardApi;
import com.raldafen.services.account.CreditCardService;
import com.raldafen.services.account.CreditCardServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds CreditCardService over CreditCardApi using the shared secure web service base classes.
 */
public class CreditCardServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<CreditCardService, CreditCardApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<CreditCardApi, CreditCardService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference builds the impl from the API only; baseUrl and the long
            // argument stay unused by it.
            return CreditCardServiceImpl::new;
        }

        @Override
        protected Class<CreditCardApi> getApiClass() {
            return CreditCardApi.class;
        }
    }

    /**
     * Fixing S to CreditCardService types the inherited service() accordingly.
     */
    @dagger.Subcomponent(modules = CreditCardServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<CreditCardService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
