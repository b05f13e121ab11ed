/*
 * Supplies BehavioralHealthConfigService by filling the two hooks of the shared secure-service
 * module. getApiClass tells the base which Retrofit interface to create, and builderMethod tells
 * it how to wrap the created API. The environment and token provider pass straight to the base,
 * which uses them for the base URL, headers and authentication token.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigApi;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigService;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigServiceImpl;
import io.reactivex.functions.Function;

/**
 * Binds BehavioralHealthConfigService over BehavioralHealthConfigApi using the shared secure web service base classes.
 */
public class BehavioralHealthConfigServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<BehavioralHealthConfigService, BehavioralHealthConfigApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<BehavioralHealthConfigApi, BehavioralHealthConfigService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // The constructor reference fits Function<BehavioralHealthConfigApi,
            // BehavioralHealthConfigService>, so the impl is built from the API alone; neither
            // baseUrl nor the timeout the base passes as the second argument reaches it.
            return BehavioralHealthConfigServiceImpl::new;
        }

        @Override
        protected Class<BehavioralHealthConfigApi> getApiClass() {
            // The base module passes this class to retrofit.create to obtain the API instance.
            return BehavioralHealthConfigApi.class;
        }
    }

    @dagger.Subcomponent(modules = BehavioralHealthConfigServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<BehavioralHealthConfigService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
