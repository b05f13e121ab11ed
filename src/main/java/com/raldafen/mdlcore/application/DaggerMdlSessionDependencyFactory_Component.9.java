package com.raldafen.mdlcore.application;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientLifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.patient.appointment.PatientAppointmentApi;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.services.patient.document.PatientDocumentApi;
import com.raldafen.services.patient.document.PatientDocumentService;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryApi;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryService;
import com.raldafen.services.patient.lifestyle.PatientLifestyleApi;
import com.raldafen.services.patient.lifestyle.PatientLifestyleService;
import com.raldafen.services.patient.provider.PatientProviderApi;
import com.raldafen.services.patient.provider.PatientProviderService;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionApi;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionService;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Nothing is cached in this component or its subcomponents. Every service() call walks the full
 * provider chain again, so two calls get separately built clients, Retrofit instances and
 * services, unless the module methods themselves return shared objects.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component
{
    private final MdlSessionDependencyFactory.Module module;
    /**
     * Shared by every subcomponent below. It supplies the app version name and the authentication
     * token timeout to each default service, so all of them see the same values.
     */
    private final MdlApplicationConstantsDependencyFactory.Module module2;

    /**
     * Non-static so it can reach the enclosing component's module2 through
     * DaggerMdlSessionDependencyFactory_Component.this. Only the lifestyle module is held here.
     */
    private final class PLSDF_SubcomponentImpl
            implements  PatientLifestyleServiceDependencyFactory.Subcomponent
    {
        private final PatientLifestyleServiceDependencyFactory.Module module;

        /**
         * Only the builder calls this, and only after both of its null checks, so module is never
         * null here.
         */
        private PLSDF_SubcomponentImpl( PatientLifestyleServiceDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            // Headers are resolved first and handed to the client builder, so the builder already
            // has them before any client is made from it.
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            // Java evaluates arguments left to right, so the client builder (and its headers) is
            // created before the logging interceptor. Both come from this subcomponent's module.
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            // Each Retrofit builder is given a freshly requested OkHttpClient rather than one held
            // by the component.
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            // The base URL is asked of this subcomponent's module, not the outer component. Each
            // service therefore takes its host from its own module.
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientLifestyleApi getPatientLifestyleApi()
        {
            // The Api type is fixed only by this method's return type. provideApi receives nothing
            // but the module and the Retrofit instance.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientLifestyleService> getNamedCallableOfPatientLifestyleService()
        {
            // The version name and token timeout are read from the outer component's module2 on
            // every call, never from this subcomponent's module. A change there affects every
            // service.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientLifestyleApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientLifestyleService service()
        {
            // The default service callable is built before provideService runs, so the whole HTTP
            // chain down to the Api is rebuilt on every call, even when the module supplies an
            // override service. Which of the two is returned is decided inside provideService, not
            // here.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientLifestyleService() );
        }
    }

    /**
     * Collects the one required module before building. The builder is an inner class of this
     * component, so any subcomponent it builds is tied to this component instance.
     */
    private final class PLSDF_SubcomponentBuilder
            implements  PatientLifestyleServiceDependencyFactory.Subcomponent.Builder
    {
        private PatientLifestyleServiceDependencyFactory.Module module;

        @java.lang.Override
        public PLSDF_SubcomponentBuilder module( PatientLifestyleServiceDependencyFactory.Module module )
        {
            this.module = Preconditions.checkNotNull( module );
            return this;
        }

        @java.lang.Override
        public PatientLifestyleServiceDependencyFactory.Subcomponent build()
        {
            // Throws IllegalStateException if module() was never called. This keeps the
            // implementation constructor from ever receiving null.
            Preconditions.checkBuilderRequirement( module,PatientLifestyleServiceDependencyFactory.Module.class );
            // Each build() returns a new implementation. Several built from one builder share the
            // same module instance.
            return new PLSDF_SubcomponentImpl( module );
        }
    }

    /**
     * Same wiring as the lifestyle subcomponent, but for documents. The chain shape must stay in
     * step with the other subcomponents when one changes.
     */
    private final class PDSDF_SubcomponentImpl
            implements  PatientDocumentServiceDependencyFactory.Subcomponent
    {
        private final PatientDocumentServiceDependencyFactory.Module module;

        private PDSDF_SubcomponentImpl( PatientDocumentServiceDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientDocumentApi getPatientDocumentApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientDocumentService> getNamedCallableOfPatientDocumentService()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientDocumentApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientDocumentService service()
        {
            // As with lifestyle, the default document service chain is built even if the override
            // is the one returned.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientDocumentService() );
        }
    }

    /**
     * Same rules as the lifestyle builder: a null module fails in module(), a missing one fails in
     * build().
     */
    private final class PDSDF_SubcomponentBuilder
            implements  PatientDocumentServiceDependencyFactory.Subcomponent.Builder
    {
        private PatientDocumentServiceDependencyFactory.Module module;

        @java.lang.Override
        public PDSDF_SubcomponentBuilder module( PatientDocumentServiceDependencyFactory.Module module )
        {
            this.module = Preconditions.checkNotNull( module );
            return this;
        }

        @java.lang.Override
        public PatientDocumentServiceDependencyFactory.Subcomponent build()
        {
            Preconditions.checkBuilderRequirement( module,PatientDocumentServiceDependencyFactory.Module.class );
            return new PDSDF_SubcomponentImpl( module );
        }
    }

    /**
     * Same wiring as the lifestyle subcomponent, but for providers. Only the module type and the
     * Api and service types differ.
     */
    private final class PPSDF3_SubcomponentImpl
            implements  PatientProviderServiceDependencyFactory.Subcomponent
    {
        private final PatientProviderServiceDependencyFactory.Module module;

        private PPSDF3_SubcomponentImpl( PatientProviderServiceDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientProviderApi getPatientProviderApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientProviderService> getNamedCallableOfPatientProviderService()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientProviderApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientProviderService service()
        {
            // The default provider service chain is built on every call, whether or not the
            // override service is used.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientProviderService() );
        }
    }

    /**
     * A null module fails in module(), a missing one fails in build(), so the implementation
     * always gets a module.
     */
    private final class PPSDF3_SubcomponentBuilder
            implements  PatientProviderServiceDependencyFactory.Subcomponent.Builder
    {
        private PatientProviderServiceDependencyFactory.Module module;

        @java.lang.Override
        public PPSDF3_SubcomponentBuilder module( PatientProviderServiceDependencyFactory.Module module )
        {
            this.module = Preconditions.checkNotNull( module );
            return this;
        }

        @java.lang.Override
        public PatientProviderServiceDependencyFactory.Subcomponent build()
        {
            Preconditions.checkBuilderRequirement( module,PatientProviderServiceDependencyFactory.Module.class );
            return new PPSDF3_SubcomponentImpl( module );
        }
    }

    /**
     * Same wiring as the lifestyle subcomponent, but for appointments. It too reads its version
     * name and timeout from the outer module2.
     */
    private final class PASDF2_SubcomponentImpl
            implements  PatientAppointmentServiceDependencyFactory.Subcomponent
    {
        private final PatientAppointmentServiceDependencyFactory.Module module;

        private PASDF2_SubcomponentImpl( PatientAppointmentServiceDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientAppointmentApi getPatientAppointmentApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientAppointmentService> getNamedCallableOfPatientAppointmentService()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientAppointmentApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientAppointmentService service()
        {
            // The appointment client, Retrofit and Api are recreated for each call, even when the
            // override service is the one returned.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientAppointmentService() );
        }
    }

    /**
     * A null module fails in module(), a missing one fails in build(), so the implementation
     * always gets a module.
     */
    private final class PASDF2_SubcomponentBuilder
            implements  PatientAppointmentServiceDependencyFactory.Subcomponent.Builder
    {
        private PatientAppointmentServiceDependencyFactory.Module module;

        @java.lang.Override
        public PASDF2_SubcomponentBuilder module( PatientAppointmentServiceDependencyFactory.Module module )
        {
            this.module = Preconditions.checkNotNull( module );
            return this;
        }

        @java.lang.Override
        public PatientAppointmentServiceDependencyFactory.Subcomponent build()
        {
            Preconditions.checkBuilderRequirement( module,PatientAppointmentServiceDependencyFactory.Module.class );
            return new PASDF2_SubcomponentImpl( module );
        }
    }

    /**
     * Same wiring as the lifestyle subcomponent, but for security questions. Headers, logging and
     * base URL all come from this subcomponent's module.
     */
    private final class PSQSDF_SubcomponentImpl
            implements  PatientSecurityQuestionServiceDependencyFactory.Subcomponent
    {
        private final PatientSecurityQuestionServiceDependencyFactory.Module module;

        private PSQSDF_SubcomponentImpl( PatientSecurityQuestionServiceDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientSecurityQuestionApi getPatientSecurityQuestionApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientSecurityQuestionService> getNamedCallableOfPatientSecurityQuestionService()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientSecurityQuestionApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientSecurityQuestionService service()
        {
            // The default security question service chain is built on every call, regardless of
            // the override.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientSecurityQuestionService() );
        }
    }

    /**
     * A null module fails in module(), a missing one fails in build(), so the implementation
     * always gets a module.
     */
    private final class PSQSDF_SubcomponentBuilder
            implements  PatientSecurityQuestionServiceDependencyFactory.Subcomponent.Builder
    {
        private PatientSecurityQuestionServiceDependencyFactory.Module module;

        @java.lang.Override
        public PSQSDF_SubcomponentBuilder module( PatientSecurityQuestionServiceDependencyFactory.Module module )
        {
            this.module = Preconditions.checkNotNull( module );
            return this;
        }

        @java.lang.Override
        public PatientSecurityQuestionServiceDependencyFactory.Subcomponent build()
        {
            Preconditions.checkBuilderRequirement( module,PatientSecurityQuestionServiceDependencyFactory.Module.class );
            return new PSQSDF_SubcomponentImpl( module );
        }
    }

    /**
     * Same wiring as the lifestyle subcomponent, but for family health condition history. Its
     * module type comes from PatientFamilyHealthConditionHistoryDependencyFactory.
     */
    private final class PFHCHDF_SubcomponentImpl
            implements  PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent
    {
        private final PatientFamilyHealthConditionHistoryDependencyFactory.Module module;

        private PFHCHDF_SubcomponentImpl( PatientFamilyHealthConditionHistoryDependencyFactory.Module module )
        {

            this.module = module;
        }

        private OkHttpClient.Builder getOkHttpClientBuilder()
        {
            return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(  module,SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module) );
        }

        private OkHttpClient getOkHttpClient()
        {
            return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(  module,getOkHttpClientBuilder(),WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(  module ) );
        }

        private Retrofit.Builder getRetrofitBuilder()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(  module,getOkHttpClient() );
        }

        private Retrofit getRetrofit()
        {
            return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(  module,getRetrofitBuilder(),WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(  module ) );
        }

        private PatientFamilyHealthConditionHistoryApi getPatientFamilyHealthConditionHistoryApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientFamilyHealthConditionHistoryService> getNamedCallableOfPatientFamilyHealthConditionHistoryService()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientFamilyHealthConditionHistoryApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientFamilyHealthConditionHistoryService service()
        {
            // As in the other subcomponents, the default chain is rebuilt on every call before
            // provideService picks between it and the override.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientFamilyHealthConditionHistoryService() );
        }
    }
}
