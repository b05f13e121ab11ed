/*
 * Adapts the shared secure web service base module to the procedure endpoints. getApiClass names
 * ProcedureApi as the interface to build, and builderMethod wraps the built API in a
 * ProcedureServiceImpl. The API environment and token provider go to the base module unchanged.
 * The Subcomponent and Builder interfaces add no methods and only bind the generic parameters to
 * ProcedureService.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.procedure.ProcedureApi;
import com.raldafen.services.procedure.ProcedureService;
import com.raldafen.services.procedure.ProcedureServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds ProcedureService over ProcedureApi using the shared secure web service base classes.
 */
public class ProcedureServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<ProcedureService, ProcedureApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<ProcedureApi, ProcedureService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Neither baseUrl nor timestampAtRefresh is used; the method reference needs a
            // ProcedureServiceImpl constructor that takes only the API.
            return ProcedureServiceImpl::new;
        }

        @Override
        protected Class<ProcedureApi> getApiClass() {
            return ProcedureApi.class;
        }
    }

    @dagger.Subcomponent(modules = ProcedureServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<ProcedureService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
