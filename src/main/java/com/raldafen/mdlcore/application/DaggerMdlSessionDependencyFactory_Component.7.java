package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthRiskAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientInsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientVitalsServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigApi;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigService;
import com.raldafen.services.patient.familymember.PatientFamilyMemberApi;
import com.raldafen.services.patient.familymember.PatientFamilyMemberService;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentApi;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentService;
import com.raldafen.services.patient.insurance.PatientInsuranceApi;
import com.raldafen.services.patient.insurance.PatientInsuranceService;
import com.raldafen.services.patient.promocode.PatientPromoCodeApi;
import com.raldafen.services.patient.promocode.PatientPromoCodeService;
import com.raldafen.services.patient.vitals.PatientVitalsApi;
import com.raldafen.services.patient.vitals.PatientVitalsService;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds subcomponent implementations and builders for several patient services, each
 * building its own HTTP stack, API and service from its module and the application constants.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {
    /**
     * Component-level module kept for the lifetime of this component. It is shared by every
     * subcomponent created from it.
     */
    private final MdlSessionDependencyFactory.Module module;

    /**
     * Application constants module. Inner subcomponent classes read the version name and token
     * timeout from it, so all service chains see the same values.
     */
    private final MdlApplicationConstantsDependencyFactory.Module module2;

    /**
     * Builder for the family member subcomponent. The module is required, and build() fails until
     * it has been set.
     */
    private final class PFMSDF_SubcomponentBuilder implements PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder {
        private PatientFamilyMemberServiceDependencyFactory.Module module;

        @Override
        public PFMSDF_SubcomponentBuilder module(PatientFamilyMemberServiceDependencyFactory.Module module) {
            // Null is rejected here with a NullPointerException, not at build time. Calling
            // module() again replaces the earlier value, so the last call wins.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PatientFamilyMemberServiceDependencyFactory.Subcomponent build() {
            // Throws IllegalStateException if module() was never called, so no subcomponent is
            // created without its module.
            Preconditions.checkBuilderRequirement(module, PatientFamilyMemberServiceDependencyFactory.Module.class);
            return new PFMSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Builds the family member service chain on demand: headers, client builder, client, Retrofit
     * builder, Retrofit, API, default Callable, then the final service. Each getter calls the one
     * below it, so the order of construction follows the call nesting.
     */
    private final class PFMSDF_SubcomponentImpl implements PatientFamilyMemberServiceDependencyFactory.Subcomponent {
        private final PatientFamilyMemberServiceDependencyFactory.Module module;

        private PFMSDF_SubcomponentImpl(PatientFamilyMemberServiceDependencyFactory.Module module) {
            // Stored as given without a null check, because the builder above has already checked
            // it.
            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder() {
            // Headers are resolved from the same module before the builder factory runs. The
            // module instance is handed to secure and plain web factories alike, so its type must
            // be accepted by each of those factory methods.
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
        }

        private OkHttpClient getOkHttpClient() {
            // The client depends on a fresh builder from getOkHttpClientBuilder plus the module's
            // logging interceptor. Any change to the builder step reaches every object built above
            // it.
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
        }

        private Retrofit.Builder getRetrofitBuilder() {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
        }

        private Retrofit getRetrofit() {
            // The base URL is supplied at this step, next to a Retrofit builder that already
            // carries the client. The resulting Retrofit instance is used only for this one API.
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
        }

        private PatientFamilyMemberApi getPatientFamilyMemberApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        /**
         * The default service is wrapped in a Callable built from the API, the application version
         * name and the token timeout. The last two come from the enclosing component's module2, so
         * all subcomponents here share them.
         */
        private Callable<PatientFamilyMemberService> getNamedCallableOfPatientFamilyMemberService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientFamilyMemberApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public PatientFamilyMemberService service() {
            // Java evaluates both arguments before provideService runs. So the override is fetched
            // first, and the whole default chain (client, Retrofit, API, Callable) is built on
            // every call, even when provideService ends up returning the override. Nothing in this
            // class is cached, so a second service() call rebuilds every object from scratch.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientFamilyMemberService());
        }
    }

    /**
     * Same contract as the family member builder: module() rejects null and build() fails if the
     * module is unset.
     */
    private final class PHRASDF_SubcomponentBuilder implements PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent.Builder {
        private PatientHealthRiskAssessmentServiceDependencyFactory.Module module;

        @Override
        public PHRASDF_SubcomponentBuilder module(PatientHealthRiskAssessmentServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, PatientHealthRiskAssessmentServiceDependencyFactory.Module.class);
            return new PHRASDF_SubcomponentImpl(module);
        }
    }

    /**
     * Same chain as the family member subcomponent, ending in HealthRiskAssessmentService. Every
     * service() call rebuilds it completely.
     */
    private final class PHRASDF_SubcomponentImpl implements PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent {
        private final PatientHealthRiskAssessmentServiceDependencyFactory.Module module;

        private PHRASDF_SubcomponentImpl(PatientHealthRiskAssessmentServiceDependencyFactory.Module module) {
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

        private HealthRiskAssessmentApi getHealthRiskAssessmentApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<HealthRiskAssessmentService> getNamedCallableOfHealthRiskAssessmentService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getHealthRiskAssessmentApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public HealthRiskAssessmentService service() {
            // The override and the default Callable are both evaluated before provideService, so
            // the API is built even when the override is returned.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfHealthRiskAssessmentService());
        }
    }

    /**
     * Same contract as the other builders: module() rejects null and build() fails if the module
     * is unset.
     */
    private final class PVSDF_SubcomponentBuilder implements PatientVitalsServiceDependencyFactory.Subcomponent.Builder {
        private PatientVitalsServiceDependencyFactory.Module module;

        @Override
        public PVSDF_SubcomponentBuilder module(PatientVitalsServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PatientVitalsServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, PatientVitalsServiceDependencyFactory.Module.class);
            return new PVSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Same chain as the family member subcomponent, ending in PatientVitalsService, with nothing
     * kept between calls.
     */
    private final class PVSDF_SubcomponentImpl implements PatientVitalsServiceDependencyFactory.Subcomponent {
        private final PatientVitalsServiceDependencyFactory.Module module;

        private PVSDF_SubcomponentImpl(PatientVitalsServiceDependencyFactory.Module module) {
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

        private PatientVitalsApi getPatientVitalsApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<PatientVitalsService> getNamedCallableOfPatientVitalsService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientVitalsApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public PatientVitalsService service() {
            // The override and the default chain are both evaluated before provideService decides
            // which to return.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientVitalsService());
        }
    }

    /**
     * Same contract as the other builders: module() rejects null and build() fails if the module
     * is unset.
     */
    private final class PISDF_SubcomponentBuilder implements PatientInsuranceServiceDependencyFactory.Subcomponent.Builder {
        private PatientInsuranceServiceDependencyFactory.Module module;

        @Override
        public PISDF_SubcomponentBuilder module(PatientInsuranceServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PatientInsuranceServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, PatientInsuranceServiceDependencyFactory.Module.class);
            return new PISDF_SubcomponentImpl(module);
        }
    }

    /**
     * Same chain as the family member subcomponent, ending in PatientInsuranceService, rebuilt on
     * each service() call.
     */
    private final class PISDF_SubcomponentImpl implements PatientInsuranceServiceDependencyFactory.Subcomponent {
        private final PatientInsuranceServiceDependencyFactory.Module module;

        private PISDF_SubcomponentImpl(PatientInsuranceServiceDependencyFactory.Module module) {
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

        private PatientInsuranceApi getPatientInsuranceApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<PatientInsuranceService> getNamedCallableOfPatientInsuranceService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientInsuranceApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public PatientInsuranceService service() {
            // The override and the default chain are both evaluated before provideService decides
            // which to return.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientInsuranceService());
        }
    }

    /**
     * Same contract as the other builders: module() rejects null and build() fails if the module
     * is unset.
     */
    private final class BHCSDF_SubcomponentBuilder implements BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder {
        private BehavioralHealthConfigServiceDependencyFactory.Module module;

        @Override
        public BHCSDF_SubcomponentBuilder module(BehavioralHealthConfigServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BehavioralHealthConfigServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, BehavioralHealthConfigServiceDependencyFactory.Module.class);
            return new BHCSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Same chain as the family member subcomponent, ending in BehavioralHealthConfigService,
     * rebuilt on each service() call.
     */
    private final class BHCSDF_SubcomponentImpl implements BehavioralHealthConfigServiceDependencyFactory.Subcomponent {
        private final BehavioralHealthConfigServiceDependencyFactory.Module module;

        private BHCSDF_SubcomponentImpl(BehavioralHealthConfigServiceDependencyFactory.Module module) {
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

        private BehavioralHealthConfigApi getBehavioralHealthConfigApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<BehavioralHealthConfigService> getNamedCallableOfBehavioralHealthConfigService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getBehavioralHealthConfigApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public BehavioralHealthConfigService service() {
            // The override and the default chain are both evaluated before provideService decides
            // which to return.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfBehavioralHealthConfigService());
        }
    }

    /**
     * Same chain as the other subcomponents, ending in PatientPromoCodeService. Its constructor
     * stores the module without a null check, so the caller must pass a non-null module.
     */
    private final class PPCSDF_SubcomponentImpl implements PatientPromoCodeServiceDependencyFactory.Subcomponent {
        private final PatientPromoCodeServiceDependencyFactory.Module module;

        private PPCSDF_SubcomponentImpl(PatientPromoCodeServiceDependencyFactory.Module module) {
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

        private PatientPromoCodeApi getPatientPromoCodeApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<PatientPromoCodeService> getNamedCallableOfPatientPromoCodeService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientPromoCodeApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public PatientPromoCodeService service() {
            // The override and the default chain are both evaluated before provideService decides
            // which to return. Each call builds a new client and Retrofit instance.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPromoCodeService());
        }
    }
}
