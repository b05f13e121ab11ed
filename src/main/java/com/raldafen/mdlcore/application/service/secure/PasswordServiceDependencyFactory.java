/*
 * Builds the PasswordService binding. Its Module hands the API environment and authentication
 * token provider to the shared secure base module, reports PasswordApi as the interface type, and
 * turns a PasswordApi instance into a PasswordServiceImpl. The nested Subcomponent installs just
 * this Module and inherits its service accessor from the shared generic subcomponent,
 * parameterized with PasswordService.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.PasswordApi;
import com.raldafen.services.authentication.PasswordService;
import com.raldafen.services.authentication.PasswordServiceImpl;

import io.reactivex.functions.Function;

public class PasswordServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<PasswordService, PasswordApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }


        @Override
        protected Function<PasswordApi, PasswordService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The returned function ignores both arguments; each application builds a new
            // PasswordServiceImpl around the PasswordApi handed to it.
            return PasswordServiceImpl::new;
        }

        @Override
        protected Class<PasswordApi> getApiClass() {
            return PasswordApi.class;
        }

    }

    @dagger.Subcomponent(modules = PasswordServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<PasswordService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
