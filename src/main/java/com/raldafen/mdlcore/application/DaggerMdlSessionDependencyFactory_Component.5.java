package com.raldafen.mdlcore.application;
import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.allergy.AllergyApi;
import com.raldafen.services.allergy.AllergyService;
import com.raldafen.services.insurance.InsuranceApi;
import com.raldafen.services.insurance.InsuranceService;
import com.raldafen.services.lifestyle.LifestyleApi;
import com.raldafen.services.lifestyle.LifestyleService;
import com.raldafen.services.medication.MedicationApi;
import com.raldafen.services.medication.MedicationService;
import com.raldafen.services.message.MessageApi;
import com.raldafen.services.message.MessageService;
import com.raldafen.services.procedure.ProcedureApi;
import com.raldafen.services.procedure.ProcedureService;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the session component. Each builder and implementation pair below serves one secure
 * web service (lifestyle, insurance, procedure, allergy, medication and message), and all six are
 * wired the same way. The pairs are inner, non-static classes so that each implementation can read
 * module2 from the enclosing instance.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {

    private final MdlSessionDependencyFactory.Module module;
    /**
     * Supplies the app version name and the authentication token timeout to every subcomponent.
     * These are read again from this module on each service() call, not captured when a
     * subcomponent is built.
     */
    private final MdlApplicationConstantsDependencyFactory.Module module2;

    /**
     * Builder for the lifestyle subcomponent; the module is its only requirement.
     */
    private final class LSDF_SubcomponentBuilder implements LifestyleServiceDependencyFactory.Subcomponent.Builder {

        private LifestyleServiceDependencyFactory.Module module;

        @Override
        public LSDF_SubcomponentBuilder module(LifestyleServiceDependencyFactory.Module module) {
            // A null module is rejected here with a NullPointerException, so the failure surfaces
            // at this call rather than at build(). A second call replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public LifestyleServiceDependencyFactory.Subcomponent build() {
            // Throws IllegalStateException if module(...) was never called. The builder keeps its
            // module, so calling build() again yields another subcomponent that shares the same
            // module instance.
            Preconditions.checkBuilderRequirement(module, LifestyleServiceDependencyFactory.Module.class);
            return new LSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Caches nothing. Every service() call walks the full chain below, from headers to client
     * builder, client, Retrofit builder, Retrofit and API, and each link asks the same module
     * again.
     */
    private final class LSDF_SubcomponentImpl implements LifestyleServiceDependencyFactory.Subcomponent {

        private final LifestyleServiceDependencyFactory.Module module;

        private LSDF_SubcomponentImpl(LifestyleServiceDependencyFactory.Module module) {
            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder() {
            // The headers are obtained first and passed into the client builder, so they are part
            // of that builder before any client is made from it.
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
        }

        private OkHttpClient getOkHttpClient() {
            // Combines the header-carrying builder with the logging interceptor.
            // getOkHttpClientBuilder() is called again on every call here, so headers are also
            // fetched again each time.
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
        }

        private Retrofit.Builder getRetrofitBuilder() {
            // The Retrofit builder takes the client built just above, so changes to headers or
            // logging reach Retrofit only through this step.
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
        }

        private Retrofit getRetrofit() {
            // The base URL is applied last, to a Retrofit builder that already carries the client.
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
        }

        private LifestyleApi getLifestyleApi() {
            // The API comes from the Retrofit instance built for this module alone; nothing is
            // shared between the six subcomponents.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<LifestyleService> getNamedCallableOfLifestyleService() {
            // Bundles the inputs of the default service: the API built from this module, plus the
            // app version name and token timeout from the enclosing component's module2. Whether
            // the Callable is ever invoked is left to provideService.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getLifestyleApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public LifestyleService service() {
            // Java evaluates both arguments before provideService runs, left to right.
            // provideOverrideService() is asked first, then the whole default chain (client,
            // Retrofit, API) is built, even when an override is returned.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfLifestyleService());
        }
    }

    /**
     * Builder for the insurance subcomponent; same null and missing-module rules as the lifestyle
     * builder.
     */
    private final class ISDF_SubcomponentBuilder implements InsuranceServiceDependencyFactory.Subcomponent.Builder {

        private InsuranceServiceDependencyFactory.Module module;

        @Override
        public ISDF_SubcomponentBuilder module(InsuranceServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public InsuranceServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, InsuranceServiceDependencyFactory.Module.class);
            return new ISDF_SubcomponentImpl(module);
        }
    }

    /**
     * Insurance subcomponent; same uncached chain and argument order as the lifestyle
     * subcomponent.
     */
    private final class ISDF_SubcomponentImpl implements InsuranceServiceDependencyFactory.Subcomponent {

        private final InsuranceServiceDependencyFactory.Module module;

        private ISDF_SubcomponentImpl(InsuranceServiceDependencyFactory.Module module) {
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

        private InsuranceApi getInsuranceApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<InsuranceService> getNamedCallableOfInsuranceService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getInsuranceApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public InsuranceService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfInsuranceService());
        }
    }

    /**
     * Builder for the procedure subcomponent; same null and missing-module rules as the lifestyle
     * builder.
     */
    private final class PSDF3_SubcomponentBuilder implements ProcedureServiceDependencyFactory.Subcomponent.Builder {

        private ProcedureServiceDependencyFactory.Module module;

        @Override
        public PSDF3_SubcomponentBuilder module(ProcedureServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ProcedureServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, ProcedureServiceDependencyFactory.Module.class);
            return new PSDF3_SubcomponentImpl(module);
        }
    }

    /**
     * Procedure subcomponent; same uncached chain and argument order as the lifestyle
     * subcomponent.
     */
    private final class PSDF3_SubcomponentImpl implements ProcedureServiceDependencyFactory.Subcomponent {

        private final ProcedureServiceDependencyFactory.Module module;

        private PSDF3_SubcomponentImpl(ProcedureServiceDependencyFactory.Module module) {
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

        private ProcedureApi getProcedureApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<ProcedureService> getNamedCallableOfProcedureService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getProcedureApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public ProcedureService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfProcedureService());
        }
    }

    /**
     * Builder for the allergy subcomponent; same null and missing-module rules as the lifestyle
     * builder.
     */
    private final class ASDF2_SubcomponentBuilder implements AllergyServiceDependencyFactory.Subcomponent.Builder {

        private AllergyServiceDependencyFactory.Module module;

        @Override
        public ASDF2_SubcomponentBuilder module(AllergyServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public AllergyServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, AllergyServiceDependencyFactory.Module.class);
            return new ASDF2_SubcomponentImpl(module);
        }
    }

    /**
     * Allergy subcomponent; same uncached chain and argument order as the lifestyle subcomponent.
     */
    private final class ASDF2_SubcomponentImpl implements AllergyServiceDependencyFactory.Subcomponent {

        private final AllergyServiceDependencyFactory.Module module;

        private ASDF2_SubcomponentImpl(AllergyServiceDependencyFactory.Module module) {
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

        private AllergyApi getAllergyApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private java.util.concurrent.Callable<AllergyService> getNamedCallableOfAllergyService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getAllergyApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public AllergyService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfAllergyService());
        }
    }

    /**
     * Builder for the medication subcomponent. MSDF2 is medication and MSDF further down is
     * message, so the two names differ only by the suffix.
     */
    private final class MSDF2_SubcomponentBuilder implements MedicationServiceDependencyFactory.Subcomponent.Builder {

        private MedicationServiceDependencyFactory.Module module;

        @Override
        public MSDF2_SubcomponentBuilder module(MedicationServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MedicationServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, MedicationServiceDependencyFactory.Module.class);
            return new MSDF2_SubcomponentImpl(module);
        }
    }

    /**
     * Medication subcomponent; same uncached chain and argument order as the lifestyle
     * subcomponent.
     */
    private final class MSDF2_SubcomponentImpl implements MedicationServiceDependencyFactory.Subcomponent {

        private final MedicationServiceDependencyFactory.Module module;

        private MSDF2_SubcomponentImpl(MedicationServiceDependencyFactory.Module module) {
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

        private MedicationApi getMedicationApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<MedicationService> getNamedCallableOfMedicationService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getMedicationApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public MedicationService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfMedicationService());
        }
    }

    /**
     * Builder for the message subcomponent (not medication, which is MSDF2); same null and
     * missing-module rules as the lifestyle builder.
     */
    private final class MSDF_SubcomponentBuilder implements MessageServiceDependencyFactory.Subcomponent.Builder {

        private MessageServiceDependencyFactory.Module module;

        @Override
        public MSDF_SubcomponentBuilder module(MessageServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MessageServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, MessageServiceDependencyFactory.Module.class);
            return new MSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Message subcomponent; same uncached chain and argument order as the lifestyle subcomponent.
     */
    private final class MSDF_SubcomponentImpl implements MessageServiceDependencyFactory.Subcomponent {

        private final MessageServiceDependencyFactory.Module module;

        private MSDF_SubcomponentImpl(MessageServiceDependencyFactory.Module module) {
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

        private MessageApi getMessageApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<MessageService> getNamedCallableOfMessageService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getMessageApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public MessageService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfMessageService());
        }
    }
}
