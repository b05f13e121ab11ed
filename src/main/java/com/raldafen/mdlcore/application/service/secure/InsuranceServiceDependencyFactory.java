/*
 * Supplies InsuranceService through the shared secure-service module. The base creates
 * InsuranceApi from Retrofit using getApiClass, then builds the service with the function from
 * builderMethod. Its constructor forwards the environment and token provider, so the module must
 * be passed to the builder's module() before build().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.insurance.InsuranceApi;
import com.raldafen.services.insurance.InsuranceService;
import com.raldafen.services.insurance.InsuranceServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds InsuranceService over InsuranceApi using the shared secure web service base classes.
 */
public class InsuranceServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<InsuranceService, InsuranceApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<InsuranceApi, InsuranceService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The impl is constructed from the API alone, leaving out baseUrl and the long
            // argument.
            return InsuranceServiceImpl::new;
        }

        @Override
        protected Class<InsuranceApi> getApiClass() {
            return InsuranceApi.class;
        }
    }

    /**
     * Narrows S so service() returns InsuranceService.
     */
    @dagger.Subcomponent(modules = InsuranceServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<InsuranceService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
