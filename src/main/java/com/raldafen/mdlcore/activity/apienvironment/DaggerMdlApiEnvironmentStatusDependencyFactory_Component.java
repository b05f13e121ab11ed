/*
 * Supplies an AuthenticationService and an ApiAuthenticationService, building a full HTTP stack
 * for each request. Nothing is cached: every call to either method runs the whole getter chain
 * again and gets its own OkHttpClient and Retrofit. The environment module serves both the
 * web-service and the secure-web-service bindings, while the constants module adds the version
 * name and the timeouts.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.authentication.ApiAuthenticationService;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationService;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Exposes AuthenticationService and ApiAuthenticationService. The chain is headers, then OkHttp
 * builder, then client with logging interceptor, then Retrofit builder, then Retrofit with base URL,
 * then AuthenticationApi or ApiAuthenticationServiceApi.
 */
public final class DaggerMdlApiEnvironmentStatusDependencyFactory_Component implements MdlApiEnvironmentStatusDependencyFactory.Component {
  private final MdlApiEnvironmentStatusDependencyFactory.Module module;

  private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

  /**
   * No initialize step follows because no binding here is cached; the constructor only stores the
   * two modules.
   */
  private DaggerMdlApiEnvironmentStatusDependencyFactory_Component(
      MdlApiEnvironmentStatusDependencyFactory.Module mdlApiEnvironmentStatusDependencyFactoryModuleParam,
      MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
    module = mdlApiEnvironmentStatusDependencyFactoryModuleParam;
    applicationConstantsModule = applicationConstantsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OkHttpClient.Builder getOkHttpClientBuilder() {
    // The module produces the headers first and they are handed in when the client builder is
    // created.
    return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
  }

  private OkHttpClient getOkHttpClient() {
    // The logging interceptor is requested anew on each call and combined with the builder to
    // produce the client.
    return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
  }

  private Retrofit.Builder getRetrofitBuilder() {
    return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
  }

  private Retrofit getRetrofit() {
    // The base URL also comes from the environment module, so the target server is fixed by that
    // module and not by any method argument.
    return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
  }

  private AuthenticationApi getAuthenticationApi() {
    return MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationApiFactory.provideAuthenticationApi(module, getRetrofit());
  }

  @Override
  public AuthenticationService authenticationService() {
    // Besides the API, this service takes the app version name and the authentication token and
    // SSO check timeouts, all read from the constants module.
    return MdlApiEnvironmentStatusDependencyFactory_Module_ProvideAuthenticationServiceFactory.provideAuthenticationService(module, getAuthenticationApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(applicationConstantsModule), applicationConstantsModule.provideAuthenticationTokenTimeout(), applicationConstantsModule.provideSsoCheckTimeout());
  }

  @Override
  public ApiAuthenticationService apiAuthenticationService() {
    // Built straight from a new Retrofit instance, without the version name or timeouts that the
    // other service receives.
    return MdlApiEnvironmentStatusDependencyFactory_Module_ProvideApiAuthenticationServiceFactory.provideApiAuthenticationService(module, getRetrofit());
  }

  public static final class Builder {
    private MdlApiEnvironmentStatusDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private Builder() {
    }

    public Builder module(MdlApiEnvironmentStatusDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.applicationConstantsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public MdlApiEnvironmentStatusDependencyFactory.Component build() {
      // The status module is required and its absence throws IllegalStateException, while a
      // missing constants module is replaced by a default one.
      Preconditions.checkBuilderRequirement(module, MdlApiEnvironmentStatusDependencyFactory.Module.class);
      if (applicationConstantsModule == null) {
        this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
      }
      return new DaggerMdlApiEnvironmentStatusDependencyFactory_Component(module, applicationConstantsModule);
    }
  }
}
