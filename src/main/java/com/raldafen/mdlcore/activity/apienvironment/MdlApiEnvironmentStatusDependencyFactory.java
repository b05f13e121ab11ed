/*
 * Builds authentication services aimed at one chosen API environment. newAuthenticationService
 * creates two components from the same environment. The first has a token provider that yields an
 * empty string and supplies the ApiAuthenticationService used to fetch a token. The second uses a
 * provider that calls that service and maps the session to its token, and supplies the
 * AuthenticationService returned to the caller. The module overrides the base URL, headers and
 * token provider hooks of the inherited secure web service module, and its provide methods build
 * the APIs from an injected Retrofit.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory;
import com.raldafen.models.api.MdlApiSessionRequest;
import com.raldafen.models.model.MdlApiAuthenticationCredential;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.ApiAuthenticationService;
import com.raldafen.services.authentication.ApiAuthenticationServiceApi;
import com.raldafen.services.authentication.ApiAuthenticationServiceImpl;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationService;
import com.raldafen.services.authentication.AuthenticationServiceImpl;

import dagger.Provides;

import io.reactivex.Single;

import javax.inject.Named;

import okhttp3.Headers;

import retrofit2.Retrofit;

public final class MdlApiEnvironmentStatusDependencyFactory {
  private MdlApiEnvironmentStatusDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  /**
   * Builds a fresh component on every call, so each environment gets its own Retrofit-backed
   * service pointed at that environment's base URL and headers. As the unauthenticated services
   * do, its requests carry the environment's API token, fetched first from that environment.
   */
  public static AuthenticationService newAuthenticationService(MdlApiEnvironment apiEnvironment) {
    // This component is used only to request the token, so it gets an empty-string token of its
    // own, since none exists yet.
    ApiAuthenticationService apiAuthenticationService = buildDaggerComponent(apiEnvironment, () -> Single.just("")).apiAuthenticationService();
    // The token provider is a lambda, so each time it is invoked it sends a new getApiToken
    // request with credentials built from this environment; nothing is cached at this level.
    return buildDaggerComponent(apiEnvironment, () -> apiAuthenticationService.getApiToken(MdlApiSessionRequest.builder()
            .apiCredential(MdlApiAuthenticationCredential.fromApiEnvironment(apiEnvironment))
            .build()).map(apiSession -> apiSession.getToken().get())).authenticationService();
  }

  private static MdlApiEnvironmentStatusDependencyFactory.Component buildDaggerComponent(MdlApiEnvironment apiEnvironment,
      MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return DaggerMdlApiEnvironmentStatusDependencyFactory_Component.builder()
        .module(new MdlApiEnvironmentStatusDependencyFactory.Module(apiEnvironment, authenticationTokenProvider))
        .build();
  }

  @dagger.Component(modules = {
      MdlApiEnvironmentStatusDependencyFactory.Module.class
  })
  interface Component {
    AuthenticationService authenticationService();

    ApiAuthenticationService apiAuthenticationService();
  }

  @dagger.Module(includes = MdlApplicationConstantsDependencyFactory.Module.class)
  static class Module extends SecureWebServiceDependencyFactory.Module {
    /**
     * Both fields are set once in the constructor and read by the overridden hooks below.
     */
    private MdlApiEnvironment mApiEnvironment;
    private MdlAuthenticationTokenProvider mAuthenticationTokenProvider;

    Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
      mApiEnvironment = apiEnvironment;
      mAuthenticationTokenProvider = authenticationTokenProvider;
    }

    @Override
    public String getBaseUrl() {
      // orNull turns an absent base URL into null, so checkNotNull throws NullPointerException
      // with this message when the environment has none.
      return Preconditions.checkNotNull(mApiEnvironment.getBaseUrl().orNull(), "BaseUrl must not be Null!!!");
    }

    @Override
    protected Headers getHeaders() {
      // Headers are taken from the environment itself, so each component sends its own
      // environment's headers.
      return ModelExtensionsKt.headers(mApiEnvironment);
    }

    @Override
    protected MdlAuthenticationTokenProvider getAuthenticationTokenProvider() {
      return mAuthenticationTokenProvider;
    }

    @Provides
    public AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
      // Retrofit turns the AuthenticationApi interface into a client bound to this component's
      // base URL.
      return retrofit.create(AuthenticationApi.class);
    }

    @Provides
    public ApiAuthenticationService provideApiAuthenticationService(Retrofit retrofit) {
      // The implementation expects its API as a Single, so the created API is wrapped in one that
      // emits it at once.
      return new ApiAuthenticationServiceImpl(Single.just(retrofit.create(ApiAuthenticationServiceApi.class)));
    }

    @Provides
    public AuthenticationService provideAuthenticationService(
        AuthenticationApi authenticationApi,
        @Named("AppVersionName") String appVersionName,
        @Named("AuthenticationTokenTimeout") long authenticationTokenTimeout,
        @Named("SsoCheckTimeout") long ssoCheckTimeout
    ) {
      // Uses the same Single wrapping as above; the version name and both timeouts are passed
      // through unchanged.
      return new AuthenticationServiceImpl(Single.just(authenticationApi), appVersionName, authenticationTokenTimeout, ssoCheckTimeout);
    }
  }
}
