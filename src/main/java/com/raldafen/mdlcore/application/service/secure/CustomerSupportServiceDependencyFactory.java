/*
 * Supplies CustomerSupportService through the shared secure-service module. The base uses
 * getApiClass to have Retrofit create CustomerSupportApi, then applies the function from
 * builderMethod to it. The environment and token provider given to the constructor go straight to
 * the base, and the builder must receive this module before build().
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.customersupport.CustomerSupportApi;
import com.raldafen.services.customersupport.CustomerSupportService;
import com.raldafen.services.customersupport.CustomerSupportServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds CustomerSupportService over CustomerSupportApi using the shared secure web service base classes.
 */
public class CustomerSupportServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<CustomerSupportService, CustomerSupportApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<CustomerSupportApi, CustomerSupportService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The impl is built from the API alone; the base URL and the timeout passed as the
            // second argument are dropped.
            return CustomerSupportServiceImpl::new;
        }

        @Override
        protected Class<CustomerSupportApi> getApiClass() {
            // The base passes this to retrofit.create.
            return CustomerSupportApi.class;
        }
    }

    /**
     * Fixes S so service() returns CustomerSupportService.
     */
    @dagger.Subcomponent(modules = CustomerSupportServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<CustomerSupportService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
