package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicalConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPaymentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSpecialtyReferralOptInServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionApi;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionService;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInApi;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInService;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInApi;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInService;
import com.raldafen.services.patient.payment.PatientPaymentApi;
import com.raldafen.services.patient.payment.PatientPaymentService;
import com.raldafen.services.patient.rating.PatientAppointmentRatingApi;
import com.raldafen.services.patient.rating.PatientAppointmentRatingService;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root session component: it holds the two modules and hands out one builder/implementation pair
 * per patient service. Every subcomponent reads `module2` through this outer instance, so all of
 * them share one app version name source and one token timeout source.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {
  private final MdlSessionDependencyFactory.Module module;

  /**
   * Used only for the app version name and the authentication token timeout passed to each default
   * service. A change here reaches every patient service built from this component.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * Builder for the promo code subcomponent. `module()` must be called before `build()`; the
   * module is the only input.
   */
  private final class PPCSDF_SubcomponentBuilder implements PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder {
    private PatientPromoCodeServiceDependencyFactory.Module module;

    @Override
    public PPCSDF_SubcomponentBuilder module(PatientPromoCodeServiceDependencyFactory.Module module) {
      // A null module is rejected here, at the call that passed it, rather than later in
      // `build()`.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPromoCodeServiceDependencyFactory.Subcomponent build() {
      // Throws if `module()` was never called. Calling `module()` twice keeps the last value, and
      // the builder can build again with the same module.
      Preconditions.checkBuilderRequirement(module, PatientPromoCodeServiceDependencyFactory.Module.class);
      return new PPCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Specialty referral opt-in subcomponent. No instance is cached: every `service()` call reruns
   * the whole chain below, so each call gets its own client, Retrofit and API objects from the
   * factories.
   */
  private final class PSROISDF_SubcomponentImpl implements PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent {
    private final PatientSpecialtyReferralOptInServiceDependencyFactory.Module module;

    private PSROISDF_SubcomponentImpl(PatientSpecialtyReferralOptInServiceDependencyFactory.Module module) {
      // No null check here; the builder's checks are what guarantee a non-null module.
      this.module = module;
    }

    /**
     * Headers are produced first and given to the client builder, so they are fixed before the
     * client exists.
     */
    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      // The logging interceptor and the builder come from the same module as the headers, so one
      // module configures the whole client.
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      // The base URL comes from this subcomponent's own module, so each service can point at a
      // different host while sharing the same build steps.
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PatientSpecialtyReferralOptInApi getPatientSpecialtyReferralOptInApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    /**
     * The API argument is built before `provideDefaultService` is entered. The client, Retrofit
     * and API are therefore created whether or not the callable is ever invoked.
     */
    private Callable<PatientSpecialtyReferralOptInService> getNamedCallableOfPatientSpecialtyReferralOptInService() {
      // The app version name and token timeout come from the outer `module2`, not from this
      // subcomponent's module.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientSpecialtyReferralOptInApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientSpecialtyReferralOptInService service() {
      // `provideOverrideService()` is called before the default callable is built. Both are always
      // evaluated, so the full network chain is built even when an override is present.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientSpecialtyReferralOptInService());
    }
  }

  /**
   * Builder for the specialty referral opt-in subcomponent. It keeps the same rule: a non-null
   * module must be set before `build()`.
   */
  private final class PSROISDF_SubcomponentBuilder implements PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder {
    private PatientSpecialtyReferralOptInServiceDependencyFactory.Module module;

    @Override
    public PSROISDF_SubcomponentBuilder module(PatientSpecialtyReferralOptInServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent build() {
      // Throws if `module()` was never called.
      Preconditions.checkBuilderRequirement(module, PatientSpecialtyReferralOptInServiceDependencyFactory.Module.class);
      return new PSROISDF_SubcomponentImpl(module);
    }
  }

  /**
   * Appointment rating subcomponent. It has the same chain and order as
   * `PSROISDF_SubcomponentImpl`: headers, then client builder, client, Retrofit builder, Retrofit,
   * API, default callable, and finally `provideService`.
   */
  private final class PARSDF_SubcomponentImpl implements PatientAppointmentRatingServiceDependencyFactory.Subcomponent {
    private final PatientAppointmentRatingServiceDependencyFactory.Module module;

    private PARSDF_SubcomponentImpl(PatientAppointmentRatingServiceDependencyFactory.Module module) {
      this.module = module;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PatientAppointmentRatingApi getPatientAppointmentRatingApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientAppointmentRatingService> getNamedCallableOfPatientAppointmentRatingService() {
      // The version name and timeout are shared with every other subcomponent through `module2`.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientAppointmentRatingApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientAppointmentRatingService service() {
      // The override and the default chain are both evaluated on every call; nothing is cached.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientAppointmentRatingService());
    }
  }

  /**
   * Builder for the rating subcomponent. The module must be non-null and set before `build()`.
   */
  private final class PARSDF_SubcomponentBuilder implements PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder {
    private PatientAppointmentRatingServiceDependencyFactory.Module module;

    @Override
    public PARSDF_SubcomponentBuilder module(PatientAppointmentRatingServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientAppointmentRatingServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientAppointmentRatingServiceDependencyFactory.Module.class);
      return new PARSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Primary care physician opt-in subcomponent. It uses the same step order as the other
   * subcomponents, with every step except the version name and timeout taken from its own module.
   */
  private final class PPCPOISDF_SubcomponentImpl implements PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent {
    private final PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module module;

    private PPCPOISDF_SubcomponentImpl(PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module module) {
      this.module = module;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PatientPrimaryCarePhysicianOptInApi getPatientPrimaryCarePhysicianOptInApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientPrimaryCarePhysicianOptInService> getNamedCallableOfPatientPrimaryCarePhysicianOptInService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientPrimaryCarePhysicianOptInApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientPrimaryCarePhysicianOptInService service() {
      // Each call rebuilds the client, Retrofit and API, and evaluates the override first.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPrimaryCarePhysicianOptInService());
    }
  }

  /**
   * Builder for the primary care physician opt-in subcomponent. A null module fails at `module()`,
   * and an unset one fails at `build()`.
   */
  private final class PPCPOISDF_SubcomponentBuilder implements PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent.Builder {
    private PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module module;

    @Override
    public PPCPOISDF_SubcomponentBuilder module(PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Module.class);
      return new PPCPOISDF_SubcomponentImpl(module);
    }
  }

  /**
   * Payment subcomponent. It has the same chain as the others; the client headers, logging, base
   * URL and override all come from `PatientPaymentServiceDependencyFactory.Module`.
   */
  private final class PPSDF4_SubcomponentImpl implements PatientPaymentServiceDependencyFactory.Subcomponent {
    private final PatientPaymentServiceDependencyFactory.Module module;

    private PPSDF4_SubcomponentImpl(PatientPaymentServiceDependencyFactory.Module module) {
      this.module = module;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PatientPaymentApi getPatientPaymentApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientPaymentService> getNamedCallableOfPatientPaymentService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientPaymentApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientPaymentService service() {
      // No instance is kept between calls, so two `service()` calls never share a client built
      // here.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPaymentService());
    }
  }

  /**
   * Builder for the payment subcomponent. It requires a non-null module before `build()`.
   */
  private final class PPSDF4_SubcomponentBuilder implements PatientPaymentServiceDependencyFactory.Subcomponent.Builder {
    private PatientPaymentServiceDependencyFactory.Module module;

    @Override
    public PPSDF4_SubcomponentBuilder module(PatientPaymentServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPaymentServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientPaymentServiceDependencyFactory.Module.class);
      return new PPSDF4_SubcomponentImpl(module);
    }
  }

  /**
   * Medical condition subcomponent. It has the same chain and order as the other subcomponents.
   */
  private final class PMCSDF_SubcomponentImpl implements PatientMedicalConditionServiceDependencyFactory.Subcomponent {
    private final PatientMedicalConditionServiceDependencyFactory.Module module;

    private PMCSDF_SubcomponentImpl(PatientMedicalConditionServiceDependencyFactory.Module module) {
      this.module = module;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private PatientMedicalConditionApi getPatientMedicalConditionApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientMedicalConditionService> getNamedCallableOfPatientMedicalConditionService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientMedicalConditionApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientMedicalConditionService service() {
      // The override is evaluated before the default callable, and both are evaluated on every
      // call.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientMedicalConditionService());
    }
  }

  /**
   * Builder for the medical condition subcomponent. A null module fails at `module()`, and an
   * unset one fails at `build()`.
   */
  private final class PMCSDF_SubcomponentBuilder implements PatientMedicalConditionServiceDependencyFactory.Subcomponent.Builder {
    private PatientMedicalConditionServiceDependencyFactory.Module module;

    @Override
    public PMCSDF_SubcomponentBuilder module(PatientMedicalConditionServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientMedicalConditionServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientMedicalConditionServiceDependencyFactory.Module.class);
      return new PMCSDF_SubcomponentImpl(module);
    }
  }
}
