/*
 * Adapts the shared secure web service base module to session resumption. It builds its service
 * over UserApi, not an API type of its own. builderMethod wraps the built UserApi in a
 * SessionResumeServiceImpl. The Subcomponent and Builder bind the base generic types to
 * SessionResumeService and this Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.SessionResumeService;
import com.raldafen.services.account.SessionResumeServiceImpl;
import com.raldafen.services.registration.UserApi;
import io.reactivex.functions.Function;

/**
 * Binds SessionResumeService over UserApi using the shared secure web service base classes.
 */
public class SessionResumeServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<SessionResumeService, UserApi> {

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
            super(apiEnvironment, authenticationTokenProvider);
        }

        @Override
        protected Function<UserApi, SessionResumeService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // baseUrl and timestampAtRefresh are ignored; the constructor reference needs a
            // SessionResumeServiceImpl constructor that takes just a UserApi.
            return SessionResumeServiceImpl::new;
        }

        @Override
        protected Class<UserApi> getApiClass() {
            return UserApi.class;
        }
    }

    @dagger.Subcomponent(modules = SessionResumeServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<SessionResumeService> {
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
