package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BehavioralHealthAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentApi;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentService;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintApi;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintService;
import com.raldafen.services.clinicalconcept.ClinicalConceptApi;
import com.raldafen.services.clinicalconcept.ClinicalConceptService;
import com.raldafen.services.customersupport.CustomerSupportApi;
import com.raldafen.services.customersupport.CustomerSupportService;
import com.raldafen.services.provider.ProviderApi;
import com.raldafen.services.provider.ProviderService;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * This is the root of the session graph. Each nested builder and impl pair serves one service
 * type. The impls are inner classes so they can reach module2 through the enclosing instance,
 * which means a subcomponent can only exist alongside one of these components.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {
  /**
   * This constants module is shared by every subcomponent below. It is their only source for the
   * app version name and the authentication token timeout. Everything else comes from each
   * subcomponent's own module.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  private final MdlSessionDependencyFactory.Module module;

  /**
   * This builder holds the single module the subcomponent needs. Calling module() again replaces
   * the earlier one. One builder can call build() more than once, and every subcomponent it makes
   * shares the module set at that time.
   */
  private final class BHASDF_SubcomponentBuilder implements BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent.Builder {
    private BehavioralHealthAssessmentServiceDependencyFactory.Module module;

    @Override
    public BHASDF_SubcomponentBuilder module(
        BehavioralHealthAssessmentServiceDependencyFactory.Module module) {
      // A null module is rejected here with a NullPointerException, so build() only has to check
      // whether module() was called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent build() {
      // This throws IllegalStateException if module() was never called, so a missing module is
      // reported here rather than as a null reaching every provider below.
      Preconditions.checkBuilderRequirement(module, BehavioralHealthAssessmentServiceDependencyFactory.Module.class);
      return new BHASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Nothing in this class caches a result. Every call to service() walks the whole chain again,
   * from headers through OkHttpClient and Retrofit to the API. A caller that wants one instance
   * must keep the returned service itself.
   */
  private final class BHASDF_SubcomponentImpl implements BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent {
    private final BehavioralHealthAssessmentServiceDependencyFactory.Module module;

    private BHASDF_SubcomponentImpl(
        BehavioralHealthAssessmentServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    /**
     * The headers are taken from the same module that receives them here, so one module decides
     * both the headers and the client builder settings.
     */
    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      // The client step receives the header-configured builder from getOkHttpClientBuilder plus a
      // logging interceptor, both supplied by this module.
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      // The Retrofit builder and the base URL both come from this subcomponent's own module, so
      // each service type resolves its endpoint independently of the others.
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private BehavioralHealthAssessmentApi getBehavioralHealthAssessmentApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<BehavioralHealthAssessmentService> getNamedCallableOfBehavioralHealthAssessmentService(
        ) {
      // The version name and token timeout come from the root component's module2, not from this
      // subcomponent's module, so every service built here gets the same two values.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getBehavioralHealthAssessmentApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public BehavioralHealthAssessmentService service() {
      // Java evaluates these arguments left to right. The override is read first, then the default
      // callable is created. Creating it calls getBehavioralHealthAssessmentApi() at once, so the
      // full header, client, Retrofit and API chain is built even when the module supplies an
      // override.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfBehavioralHealthAssessmentService());
    }
  }

  /**
   * This builder has the same shape as the behavioral health builder. It requires exactly one
   * module and rejects null.
   */
  private final class CCSDF2_SubcomponentBuilder implements ClinicalConceptServiceDependencyFactory.Subcomponent.Builder {
    private ClinicalConceptServiceDependencyFactory.Module module;

    @Override
    public CCSDF2_SubcomponentBuilder module(
        ClinicalConceptServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ClinicalConceptServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, ClinicalConceptServiceDependencyFactory.Module.class);
      return new CCSDF2_SubcomponentImpl(module);
    }
  }

  /**
   * This follows the same chain as the behavioral health impl. Nothing is cached, so each
   * service() call rebuilds the client, Retrofit and API.
   */
  private final class CCSDF2_SubcomponentImpl implements ClinicalConceptServiceDependencyFactory.Subcomponent {
    private final ClinicalConceptServiceDependencyFactory.Module module;

    private CCSDF2_SubcomponentImpl(ClinicalConceptServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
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

    private ClinicalConceptApi getClinicalConceptApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<ClinicalConceptService> getNamedCallableOfClinicalConceptService(
        ) {
      // The version name and timeout come from the shared module2, the same values the other
      // services receive.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getClinicalConceptApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public ClinicalConceptService service() {
      // The override is read first, but the default chain below is still fully built before
      // provideService receives both.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfClinicalConceptService());
    }
  }

  /**
   * This builder has the same shape as the other service builders: one required, non-null module.
   */
  private final class PSDF4_SubcomponentBuilder implements ProviderServiceDependencyFactory.Subcomponent.Builder {
    private ProviderServiceDependencyFactory.Module module;

    @Override
    public PSDF4_SubcomponentBuilder module(ProviderServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ProviderServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, ProviderServiceDependencyFactory.Module.class);
      return new PSDF4_SubcomponentImpl(module);
    }
  }

  /**
   * This follows the same chain as the other service impls, with a fresh stack built on every
   * service() call.
   */
  private final class PSDF4_SubcomponentImpl implements ProviderServiceDependencyFactory.Subcomponent {
    private final ProviderServiceDependencyFactory.Module module;

    private PSDF4_SubcomponentImpl(ProviderServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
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

    private ProviderApi getProviderApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<ProviderService> getNamedCallableOfProviderService() {
      // The version name and timeout come from the shared module2, not from this subcomponent's
      // module.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getProviderApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public ProviderService service() {
      // The override and the default callable are both evaluated before provideService runs, so
      // the API is always built.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfProviderService());
    }
  }

  private final class PDF_SubcomponentBuilder implements PicassoDependencyFactory.Subcomponent.Builder {
    private PicassoDependencyFactory.Module module;

    @Override
    public PDF_SubcomponentBuilder module(PicassoDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PicassoDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PicassoDependencyFactory.Module.class);
      return new PDF_SubcomponentImpl(module);
    }
  }

  /**
   * Unlike the service subcomponents, this one follows the header and OkHttpClient steps but stops
   * at the client. No Retrofit, base URL or shared constants from module2 are involved.
   */
  private final class PDF_SubcomponentImpl implements PicassoDependencyFactory.Subcomponent {
    private final PicassoDependencyFactory.Module module;

    private PDF_SubcomponentImpl(PicassoDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    @Override
    public Picasso.Builder picassoBuilder() {
      // Each call requests a new client chain from this module. Nothing here keeps the client or
      // the Picasso builder between calls.
      return PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory.providePicassoBuilder(module, getOkHttpClient());
    }
  }

  /**
   * This builder has the same shape as the other service builders: one required, non-null module.
   */
  private final class CSSDF_SubcomponentBuilder implements CustomerSupportServiceDependencyFactory.Subcomponent.Builder {
    private CustomerSupportServiceDependencyFactory.Module module;

    @Override
    public CSSDF_SubcomponentBuilder module(CustomerSupportServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CustomerSupportServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, CustomerSupportServiceDependencyFactory.Module.class);
      return new CSSDF_SubcomponentImpl(module);
    }
  }

  /**
   * This follows the same chain as the other service impls. Nothing is kept between service()
   * calls.
   */
  private final class CSSDF_SubcomponentImpl implements CustomerSupportServiceDependencyFactory.Subcomponent {
    private final CustomerSupportServiceDependencyFactory.Module module;

    private CSSDF_SubcomponentImpl(CustomerSupportServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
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

    private CustomerSupportApi getCustomerSupportApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<CustomerSupportService> getNamedCallableOfCustomerSupportService() {
      // The version name and timeout come from the shared module2 and match those of every other
      // service.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getCustomerSupportApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public CustomerSupportService service() {
      // The default chain is built even when the module provides an override, because the callable
      // is created as an argument.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfCustomerSupportService());
    }
  }

  /**
   * This builder has the same shape as the other service builders: one required, non-null module.
   */
  private final class PCCSDF_SubcomponentBuilder implements PatientChiefComplaintServiceDependencyFactory.Subcomponent.Builder {
    private PatientChiefComplaintServiceDependencyFactory.Module module;

    @Override
    public PCCSDF_SubcomponentBuilder module(
        PatientChiefComplaintServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientChiefComplaintServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientChiefComplaintServiceDependencyFactory.Module.class);
      return new PCCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * This follows the same chain as the other service impls, rebuilding the client, Retrofit and
   * API on each service() call.
   */
  private final class PCCSDF_SubcomponentImpl implements PatientChiefComplaintServiceDependencyFactory.Subcomponent {
    private final PatientChiefComplaintServiceDependencyFactory.Module module;

    private PCCSDF_SubcomponentImpl(PatientChiefComplaintServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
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

    private PatientChiefComplaintApi getPatientChiefComplaintApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientChiefComplaintService> getNamedCallableOfPatientChiefComplaintService(
        ) {
      // The version name and timeout come from the shared module2, not from this subcomponent's
      // module.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientChiefComplaintApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientChiefComplaintService service() {
      // The override is read first, then the full default chain is built, before provideService
      // chooses between them.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientChiefComplaintService());
    }
  }
}
