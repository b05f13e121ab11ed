/*
 * Declares a Dagger subcomponent that exposes one AuthenticationService, together with the module
 * that builds it. The module maps a Single<Retrofit> to a Single<AuthenticationApi>. It wraps that
 * API and three named settings in a default factory, and reads an override factory from
 * MdlApplicationSupport. The service provider prefers the override and falls back to the default.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationService;
import com.raldafen.services.authentication.AuthenticationServiceFactory;
import com.raldafen.services.authentication.AuthenticationServiceImpl;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Single;

import javax.inject.Named;

import retrofit2.Retrofit;

public class AuthenticationServiceDependencyFactory {
  @Subcomponent(modules = Module.class)
  public interface AuthenticationServiceSubcomponent {

    @Subcomponent.Builder
    interface Builder {
      AuthenticationServiceSubcomponent build();
    }

    AuthenticationService service();
  }

  @dagger.Module
  public static class Module extends MdlUnauthenticatedApiServiceModule {

    @Provides
    public Single<AuthenticationApi> provideAuthenticationApi(Single<Retrofit> retrofitSingle) {
      // map runs retrofit.create on each item the Retrofit Single emits, so every subscription
      // creates its own API instance unless the upstream is shared.
      return retrofitSingle.map(retrofit -> retrofit.create(AuthenticationApi.class));
    }

    @Provides
    @Named("DEFAULT")
    public AuthenticationServiceFactory provideAuthenticationServiceDefaultFactory(
        Single<AuthenticationApi> authenticationApiSingle,
        @Named("AppVersionName") String appVersionName,
        @Named("AuthenticationTokenTimeout") long authenticationTokenTimeout,
        @Named("SsoCheckTimeout") long ssoCheckTimeout
    ) {
      // The lambda captures the four arguments; each authenticationService() call builds a new
      // AuthenticationServiceImpl from them.
      return () -> new AuthenticationServiceImpl(
              authenticationApiSingle,
              appVersionName,
              authenticationTokenTimeout,
              ssoCheckTimeout
      );
    }

    @Provides
    @Named("OVERRIDE")
    public AuthenticationServiceFactory provideAuthenticationServiceFactoryOverride() {
      // Read on every provision, so a factory registered with the support class later is picked up
      // by later injections.
      return MdlApplicationSupport.getServiceFactory().getAuthenticationServiceFactory();
    }

    @Provides
    public AuthenticationService provideAuthenticationService(
        @Named("OVERRIDE") AuthenticationServiceFactory overrideFactory,
        @Named("DEFAULT") AuthenticationServiceFactory defaultFactory
    ) {
      // For example, when the support class supplies no authentication factory, the override is
      // null and the default lambda builds the service.
      AuthenticationServiceFactory factory = overrideFactory == null ? defaultFactory : overrideFactory;

      return factory.authenticationService();
    }
  }
}
