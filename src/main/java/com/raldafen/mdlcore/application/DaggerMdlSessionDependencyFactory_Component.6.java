package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.account.AccountApi;
import com.raldafen.services.account.AccountApiV2;
import com.raldafen.services.account.AccountService;
import com.raldafen.services.account.AccountServiceV2;
import com.raldafen.services.account.CreditCardApi;
import com.raldafen.services.account.CreditCardService;
import com.raldafen.services.account.HostedPciApi;
import com.raldafen.services.account.HostedPciService;
import com.raldafen.services.account.SessionResumeService;
import com.raldafen.services.authentication.PinApi;
import com.raldafen.services.authentication.PinService;
import com.raldafen.services.registration.UserApi;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Nested subcomponent implementations and builders that assemble the secure service clients
 * from the shared web service modules.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {
  private final MdlSessionDependencyFactory.Module module;

  /**
   * Supplies the app version name and the authentication token timeout. Every secure subcomponent
   * below reads these from this one module, so they all share the same values.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * Builder for the password subcomponent. It follows the same rules as the other builders in this
   * class.
   */
  private final class PSDF2_SubcomponentBuilder implements PasswordServiceDependencyFactory.Subcomponent.Builder {
    private PasswordServiceDependencyFactory.Module module;

    @Override
    public PSDF2_SubcomponentBuilder module(PasswordServiceDependencyFactory.Module module) {
      // Rejects null at once, so the failure points at this call and not at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PasswordServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called. A second module() call replaces
      // the first module.
      Preconditions.checkBuilderRequirement(module, PasswordServiceDependencyFactory.Module.class);
      return new PSDF2_SubcomponentImpl(module);
    }
  }

  /**
   * Builds the session resume service on top of UserApi. Nothing in this class is cached, so every
   * service() call creates a new header set, client builder, OkHttpClient, Retrofit and API
   * instance.
   */
  private final class SRSDF_SubcomponentImpl implements SessionResumeServiceDependencyFactory.Subcomponent {
    private final SessionResumeServiceDependencyFactory.Module module;

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      // Computes the headers from this module and attaches them to a new builder on every call.
      // Changing the headers affects only clients built afterwards.
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(
          module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      // Passes the header-carrying builder first and the logging interceptor second. Both come
      // from this subcomponent's module, not from a shared one.
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      // The Retrofit builder is tied to the client just created, so each Retrofit instance owns
      // its own OkHttpClient.
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      // Reads the base URL from this subcomponent's module. Each service family therefore resolves
      // its host through its own module.
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private UserApi getUserApi() {
      // The API type is inferred from the return type. The same module factory method serves
      // UserApi, PinApi, CreditCardApi and both account APIs.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<SessionResumeService> getNamedCallableOfSessionResumeService() {
      // Returns a Callable instead of a finished service. The version name and token timeout from
      // module2 are read when this method runs, not when the Callable is invoked.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getUserApi(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    /**
     * Does no null check, because the builder already guarantees a non-null module.
     */
    private SRSDF_SubcomponentImpl(SessionResumeServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public SessionResumeService service() {
      // Java evaluates all arguments before the call. So the API and its whole HTTP chain are
      // built even when provideOverrideService() returns a service.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfSessionResumeService());
    }
  }

  private final class SRSDF_SubcomponentBuilder implements SessionResumeServiceDependencyFactory.Subcomponent.Builder {
    private SessionResumeServiceDependencyFactory.Module module;

    @Override
    public SRSDF_SubcomponentBuilder module(SessionResumeServiceDependencyFactory.Module module) {
      // Rejects null at once, so a missing module fails at this call.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SessionResumeServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called before build().
      Preconditions.checkBuilderRequirement(module, SessionResumeServiceDependencyFactory.Module.class);
      return new SRSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same chain as the session resume subcomponent, ending in PinApi and PinService. It shares
   * module2's version name and token timeout.
   */
  private final class PSDF_SubcomponentImpl implements PinServiceDependencyFactory.Subcomponent {
    private final PinServiceDependencyFactory.Module module;

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(
          module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PinApi getPinApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PinService> getNamedCallableOfPinService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getPinApi(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    private PSDF_SubcomponentImpl(PinServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public PinService service() {
      // The API and client chain are built before provideService runs, whatever the override
      // returns.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfPinService());
    }
  }

  private final class PSDF_SubcomponentBuilder implements PinServiceDependencyFactory.Subcomponent.Builder {
    private PinServiceDependencyFactory.Module module;

    @Override
    public PSDF_SubcomponentBuilder module(PinServiceDependencyFactory.Module module) {
      // Rejects null at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PinServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, PinServiceDependencyFactory.Module.class);
      return new PSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same chain as the session resume subcomponent, ending in CreditCardApi and CreditCardService.
   */
  private final class CCSDF_SubcomponentImpl implements CreditCardServiceDependencyFactory.Subcomponent {
    private final CreditCardServiceDependencyFactory.Module module;

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(
          module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private CreditCardApi getCreditCardApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<CreditCardService> getNamedCallableOfCreditCardService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getCreditCardApi(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    private CCSDF_SubcomponentImpl(CreditCardServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public CreditCardService service() {
      // The API and client chain are built before provideService runs, whatever the override
      // returns.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfCreditCardService());
    }
  }

  private final class CCSDF_SubcomponentBuilder implements CreditCardServiceDependencyFactory.Subcomponent.Builder {
    private CreditCardServiceDependencyFactory.Module module;

    @Override
    public CCSDF_SubcomponentBuilder module(CreditCardServiceDependencyFactory.Module module) {
      // Rejects null at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CreditCardServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, CreditCardServiceDependencyFactory.Module.class);
      return new CCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Differs from the secure subcomponents in three ways. The client builder comes from the hosted
   * PCI module's own factory, no secure headers are attached, and the service is built straight
   * from the API with no override, version name or token timeout.
   */
  private final class HPSDF_SubcomponentImpl implements HostedPciServiceDependencyFactory.Subcomponent {
    private final HostedPciServiceDependencyFactory.Module module;

    private OkHttpClient getOkHttpClient() {
      // Takes the builder from the hosted PCI module in place of the secure header builder.
      // Logging and the base URL still come from the shared web service factories.
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module,
          HostedPciServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module),
          WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private HostedPciApi getHostedPciApi() {
      // Uses the hosted PCI module's own API factory, not the secure one.
      return HostedPciServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private HPSDF_SubcomponentImpl(HostedPciServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public HostedPciService service() {
      // Has no Callable and no override check. Each call returns a service over a newly built API
      // and client.
      return HostedPciServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, getHostedPciApi());
    }
  }

  private final class HPSDF_SubcomponentBuilder implements HostedPciServiceDependencyFactory.Subcomponent.Builder {
    private HostedPciServiceDependencyFactory.Module module;

    @Override
    public HPSDF_SubcomponentBuilder module(HostedPciServiceDependencyFactory.Module module) {
      // Rejects null at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HostedPciServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, HostedPciServiceDependencyFactory.Module.class);
      return new HPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same secure chain, ending in AccountApiV2 and AccountServiceV2. It is kept apart from the
   * first account subcomponent, so the two versions never share a client or a module.
   */
  private final class ASV2DF_SubcomponentImpl implements AccountServiceV2DependencyFactory.Subcomponent {
    private final AccountServiceV2DependencyFactory.Module module;

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(
          module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private AccountApiV2 getAccountApiV2() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<AccountServiceV2> getNamedCallableOfAccountServiceV2() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getAccountApiV2(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    private ASV2DF_SubcomponentImpl(AccountServiceV2DependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public AccountServiceV2 service() {
      // The API and client chain are built before provideService runs, whatever the override
      // returns.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfAccountServiceV2());
    }
  }

  private final class ASV2DF_SubcomponentBuilder implements AccountServiceV2DependencyFactory.Subcomponent.Builder {
    private AccountServiceV2DependencyFactory.Module module;

    @Override
    public ASV2DF_SubcomponentBuilder module(AccountServiceV2DependencyFactory.Module module) {
      // Rejects null at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccountServiceV2DependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, AccountServiceV2DependencyFactory.Module.class);
      return new ASV2DF_SubcomponentImpl(module);
    }
  }

  /**
   * Same secure chain, ending in AccountApi and AccountService.
   */
  private final class ASDF_SubcomponentImpl implements AccountServiceDependencyFactory.Subcomponent {
    private final AccountServiceDependencyFactory.Module module;

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(
          module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(
          module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private AccountApi getAccountApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<AccountService> getNamedCallableOfAccountService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getAccountApi(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    private ASDF_SubcomponentImpl(AccountServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public AccountService service() {
      // The API and client chain are built before provideService runs, whatever the override
      // returns.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfAccountService());
    }
  }

  private final class ASDF_SubcomponentBuilder implements AccountServiceDependencyFactory.Subcomponent.Builder {
    private AccountServiceDependencyFactory.Module module;

    @Override
    public ASDF_SubcomponentBuilder module(AccountServiceDependencyFactory.Module module) {
      // Rejects null at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccountServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module() was never called.
      Preconditions.checkBuilderRequirement(module, AccountServiceDependencyFactory.Module.class);
      return new ASDF_SubcomponentImpl(module);
    }
  }
}
