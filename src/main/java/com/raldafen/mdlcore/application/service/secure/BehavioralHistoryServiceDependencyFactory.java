/*
 * Registers BehavioralHistoryService as one of the signed-in services built by the shared secure
 * module. The base creates BehavioralHistoryApi from Retrofit using getApiClass, then applies the
 * function from builderMethod to it when Dagger asks for the service. The builder receives this
 * module through module(), since its constructor needs the environment and token provider.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.behavioralhistory.BehavioralHistoryApi;
import com.raldafen.services.behavioralhistory.BehavioralHistoryService;
import com.raldafen.services.behavioralhistory.BehavioralHistoryServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds BehavioralHistoryService over BehavioralHistoryApi using the shared secure web service base classes.
 */
public class BehavioralHistoryServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<BehavioralHistoryService, BehavioralHistoryApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<BehavioralHistoryApi, BehavioralHistoryService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // Each call returns a function that constructs a fresh impl from the API it is applied
            // to; the URL and long arguments don't reach it.
            return BehavioralHistoryServiceImpl::new;
        }

        @Override
        protected Class<BehavioralHistoryApi> getApiClass() {
            return BehavioralHistoryApi.class;
        }
    }

    /**
     * Setting S here makes service() return BehavioralHistoryService.
     */
    @dagger.Subcomponent(modules = BehavioralHistoryServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<BehavioralHistoryService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
