package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianServiceDependencyFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory;
import com.raldafen.mdlcore.service.SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideBaseUrlFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory;
import com.raldafen.mdlcore.service.WebServiceDependencyFactory_Module_ProvideRetrofitFactory;
import com.raldafen.services.patient.allergy.PatientAllergyApi;
import com.raldafen.services.patient.allergy.PatientAllergyService;
import com.raldafen.services.patient.medication.PatientMedicationApi;
import com.raldafen.services.patient.medication.PatientMedicationService;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianApi;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianService;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMdlSessionDependencyFactory_Component
    implements
      MdlSessionDependencyFactory.Component {
		  
  /**
   * Set once at construction and used as the module argument for session-level providers.
   */
  private final MdlSessionDependencyFactory.Module module;

  /**
   * Read by the inner service subcomponents through the enclosing instance, so all of them share
   * this one constants module.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * Inner, not static, so it can reach module2 on the enclosing component. The one subcomponent
   * module fills every module argument of the secure and web service providers below, so it must
   * be usable as each of those module types. Nothing here is cached: each service() call walks the
   * whole chain again, from headers through OkHttp client, Retrofit and API.
   */
  private final class PPCPSDF_SubcomponentImpl implements PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent {
    private final PatientPrimaryCarePhysicianServiceDependencyFactory.Module module;

    private PPCPSDF_SubcomponentImpl(PatientPrimaryCarePhysicianServiceDependencyFactory.Module module) {
			this.module = module;
		}

    /**
     * Headers come from the same module and are passed in before the OkHttp client is created from
     * this builder.
     */
    private OkHttpClient.Builder getOkHttpClientBuilder() {
			return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory
					.provideOkHttpClientBuilder(module,
							SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory
									.provideHeaders(module));
		}

    /**
     * The logging interceptor is taken from the module on each call, alongside the builder that
     * already carries the headers.
     */
    private OkHttpClient getOkHttpClient() {
			return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory
					.provideOkHttpClient(
							module,
							getOkHttpClientBuilder(),
							WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory
									.provideHttpLoggingInterceptor((module)));
		}

    private Retrofit.Builder getRetrofitBuilder() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory
					.provideRetrofitBuilder(module, getOkHttpClient());
		}

    /**
     * The base URL is read from this subcomponent's module, so the host is set per service module
     * rather than by the enclosing component.
     */
    private Retrofit getRetrofit() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitFactory
					.provideRetrofit(
							module,
							getRetrofitBuilder(),
							WebServiceDependencyFactory_Module_ProvideBaseUrlFactory
									.provideBaseUrl((module)));
		}

    private PatientPrimaryCarePhysicianApi getPatientPrimaryCarePhysicianApi() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory
					.provideApi(module, getRetrofit());
		}

    /**
     * The app version name and the authentication token timeout come from the enclosing
     * component's constants module, not from this subcomponent's module, so every patient service
     * built from one component gets the same two values.
     */
    private Callable<PatientPrimaryCarePhysicianService> getNamedCallableOfPatientPrimaryCarePhysicianService() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory
					.provideDefaultService(
							module,
							getPatientPrimaryCarePhysicianApi(),
							MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory
									.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2),
							DaggerMdlSessionDependencyFactory_Component.this.module2
									.provideAuthenticationTokenTimeout());
		}

    @Override
    public PatientPrimaryCarePhysicianService service() {
			// The module's override service and the default Callable are passed to provideService
			// together. The Callable, and the client chain behind it, is built before that call
			// whether or not an override is present.
			return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory
					.provideService(
							module,
							module.provideOverrideService(),
							getNamedCallableOfPatientPrimaryCarePhysicianService());
		}
  }

  /**
   * Inner class, so subcomponents it builds stay tied to this component's module2.
   */
  private final class PPCPSDF_SubcomponentBuilder implements PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent.Builder {
    private PatientPrimaryCarePhysicianServiceDependencyFactory.Module module;

    @Override
    public PPCPSDF_SubcomponentBuilder module(
        PatientPrimaryCarePhysicianServiceDependencyFactory.Module module) {
      // Null is rejected here with a NullPointerException, not later in build(). A second call
      // replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module(...) was never called. The builder keeps its module
      // after build(), so building again gives a second subcomponent sharing the same module
      // instance.
      Preconditions.checkBuilderRequirement(module, PatientPrimaryCarePhysicianServiceDependencyFactory.Module.class);
      return new PPCPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same structure as the primary care physician subcomponent, for allergies. The shared
   * constants, lack of caching and override handling are the same.
   */
  private final class PASDF_SubcomponentImpl implements PatientAllergyServiceDependencyFactory.Subcomponent {
    private final PatientAllergyServiceDependencyFactory.Module module;

    private PASDF_SubcomponentImpl(PatientAllergyServiceDependencyFactory.Module module) {
			this.module = module;
		}

    private OkHttpClient.Builder getOkHttpClientBuilder() {
			return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory
					.provideOkHttpClientBuilder(module,
							SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory
									.provideHeaders(module));
		}

    private OkHttpClient getOkHttpClient() {
			return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory
					.provideOkHttpClient(
							module,
							getOkHttpClientBuilder(),
							WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory
									.provideHttpLoggingInterceptor((module)));
		}

    private Retrofit.Builder getRetrofitBuilder() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory
					.provideRetrofitBuilder(module, getOkHttpClient());
		}

    private Retrofit getRetrofit() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitFactory
					.provideRetrofit(
							module,
							getRetrofitBuilder(),
							WebServiceDependencyFactory_Module_ProvideBaseUrlFactory
									.provideBaseUrl((module)));
		}

    private PatientAllergyApi getPatientAllergyApi() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory
					.provideApi(module, getRetrofit());
		}

    private Callable<PatientAllergyService> getNamedCallableOfPatientAllergyService() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory
					.provideDefaultService(
							module,
							getPatientAllergyApi(),
							MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory
									.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2),
							DaggerMdlSessionDependencyFactory_Component.this.module2
									.provideAuthenticationTokenTimeout());
		}

    @Override
    public PatientAllergyService service() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory
					.provideService(
							module,
							module.provideOverrideService(),
							getNamedCallableOfPatientAllergyService());
		}
  }

  private final class PASDF_SubcomponentBuilder implements PatientAllergyServiceDependencyFactory.Subcomponent.Builder {
    private PatientAllergyServiceDependencyFactory.Module module;

    @Override
    public PASDF_SubcomponentBuilder module(PatientAllergyServiceDependencyFactory.Module module) {
      // Null is rejected here, not in build(). A second call replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientAllergyServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module(...) was never called.
      Preconditions.checkBuilderRequirement(module, PatientAllergyServiceDependencyFactory.Module.class);
      return new PASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same structure as the primary care physician subcomponent, for medications. The shared
   * constants, lack of caching and override handling are the same.
   */
  private final class PMSDF_SubcomponentImpl implements PatientMedicationServiceDependencyFactory.Subcomponent {
    private final PatientMedicationServiceDependencyFactory.Module module;

    private PMSDF_SubcomponentImpl(PatientMedicationServiceDependencyFactory.Module module) {
			this.module = module;
		}

    private OkHttpClient.Builder getOkHttpClientBuilder() {
			return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory
					.provideOkHttpClientBuilder(module,
							SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory
									.provideHeaders(module));
		}

    private OkHttpClient getOkHttpClient() {
			return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory
					.provideOkHttpClient(
							module,
							getOkHttpClientBuilder(),
							WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory
									.provideHttpLoggingInterceptor((module)));
		}

    private Retrofit.Builder getRetrofitBuilder() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory
					.provideRetrofitBuilder(module, getOkHttpClient());
		}

    private Retrofit getRetrofit() {
			return WebServiceDependencyFactory_Module_ProvideRetrofitFactory
					.provideRetrofit(
							module,
							getRetrofitBuilder(),
							WebServiceDependencyFactory_Module_ProvideBaseUrlFactory
									.provideBaseUrl((module)));
		}

    private PatientMedicationApi getPatientMedicationApi() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory
					.provideApi(module, getRetrofit());
		}

    private Callable<PatientMedicationService> getNamedCallableOfPatientMedicationService() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory
					.provideDefaultService(
							module,
							getPatientMedicationApi(),
							MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory
									.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2),
							DaggerMdlSessionDependencyFactory_Component.this.module2
									.provideAuthenticationTokenTimeout());
		}

    @Override
    public PatientMedicationService service() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory
					.provideService(
							module,
							module.provideOverrideService(),
							getNamedCallableOfPatientMedicationService());
		}
  }

  private final class PMSDF_SubcomponentBuilder implements PatientMedicationServiceDependencyFactory.Subcomponent.Builder {
    private PatientMedicationServiceDependencyFactory.Module module;

    @Override
    public PMSDF_SubcomponentBuilder module(PatientMedicationServiceDependencyFactory.Module module) {
      // Null is rejected here, not in build(). A second call replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientMedicationServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException if module(...) was never called.
      Preconditions.checkBuilderRequirement(module, PatientMedicationServiceDependencyFactory.Module.class);
      return new PMSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Only MdlSessionDependencyFactory.Module is required. Every other slot falls back to a new
   * no-argument instance in build(). Every setter rejects null, and the last call for a slot wins.
   */
  public static final class Builder {
    private MdlSessionDependencyFactory.Module module;

    private MdlApplicationConstantsDependencyFactory.Module module2;

    private MdlSessionDependencyFactory.PatientCenterModule patientCenterModule;

    private MdlSessionDependencyFactory.AccountCenterModule accountCenterModule;

    private MdlSessionDependencyFactory.MessageCenterModule messageCenterModule;

    private MdlSessionDependencyFactory.MedicationCenterModule medicationCenterModule;

    private MdlSessionDependencyFactory.AllergyCenterModule allergyCenterModule;

    private MdlSessionDependencyFactory.PatientChiefComplaintCenterModule patientChiefComplaintCenterModule;

    private MdlSessionDependencyFactory.ProcedureCenterModule procedureCenterModule;

    private MdlSessionDependencyFactory.LifestyleCenterModule lifestyleCenterModule;

    private MdlSessionDependencyFactory.CustomerSupportCenterModule customerSupportCenterModule;

    private MdlSessionDependencyFactory.PicassoModule picassoModule;

    private MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule;

    private MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule;

    private MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule;

    private MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule;

    private MdlSessionDependencyFactory.InsuranceCenterModule insuranceCenterModule;

    /**
     * Private, so Builder instances come only from inside this class.
     */
    private Builder() {
    }

    /**
     * The two module(...) overloads are told apart only by parameter type. This one fills the
     * required session module.
     */
    public Builder module(MdlSessionDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    /**
     * Fills module2, the constants module the service subcomponents read for app version name and
     * token timeout.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.module2 = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder patientCenterModule(MdlSessionDependencyFactory.PatientCenterModule patientCenterModule) {
      this.patientCenterModule = Preconditions.checkNotNull(patientCenterModule);
      return this;
    }

    public Builder accountCenterModule(MdlSessionDependencyFactory.AccountCenterModule accountCenterModule) {
      this.accountCenterModule = Preconditions.checkNotNull(accountCenterModule);
      return this;
    }

    public Builder messageCenterModule(MdlSessionDependencyFactory.MessageCenterModule messageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public Builder medicationCenterModule(MdlSessionDependencyFactory.MedicationCenterModule medicationCenterModule) {
      this.medicationCenterModule = Preconditions.checkNotNull(medicationCenterModule);
      return this;
    }

    public Builder allergyCenterModule(MdlSessionDependencyFactory.AllergyCenterModule allergyCenterModule) {
      this.allergyCenterModule = Preconditions.checkNotNull(allergyCenterModule);
      return this;
    }

    public Builder patientChiefComplaintCenterModule(MdlSessionDependencyFactory.PatientChiefComplaintCenterModule patientChiefComplaintCenterModule) {
      this.patientChiefComplaintCenterModule = Preconditions.checkNotNull(patientChiefComplaintCenterModule);
      return this;
    }

    public Builder procedureCenterModule(MdlSessionDependencyFactory.ProcedureCenterModule procedureCenterModule) {
      this.procedureCenterModule = Preconditions.checkNotNull(procedureCenterModule);
      return this;
    }

    public Builder lifestyleCenterModule(MdlSessionDependencyFactory.LifestyleCenterModule lifestyleCenterModule) {
      this.lifestyleCenterModule = Preconditions.checkNotNull(lifestyleCenterModule);
      return this;
    }

    public Builder customerSupportCenterModule(MdlSessionDependencyFactory.CustomerSupportCenterModule customerSupportCenterModule) {
      this.customerSupportCenterModule = Preconditions.checkNotNull(customerSupportCenterModule);
      return this;
    }

    public Builder picassoModule(MdlSessionDependencyFactory.PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder providerCenterModule(MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule) {
      this.providerCenterModule = Preconditions.checkNotNull(providerCenterModule);
      return this;
    }

    public Builder clinicalConceptCenterModule(MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule) {
      this.clinicalConceptCenterModule = Preconditions.checkNotNull(clinicalConceptCenterModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. No field keeps it and build() never sees it,
     * so calling this has no effect beyond the null check.
     */
    @Deprecated
    public Builder behavioralHistoryCenterModule(MdlSessionDependencyFactory.BehavioralHistoryCenterModule behavioralHistoryCenterModule) {
      Preconditions.checkNotNull(behavioralHistoryCenterModule);
      return this;
    }

    public Builder breakthroughAuthenticationCenterModule(MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule) {
      this.breakthroughAuthenticationCenterModule = Preconditions.checkNotNull(breakthroughAuthenticationCenterModule);
      return this;
    }

    public Builder behavioralHealthAssessmentCenterModule(MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule) {
      this.behavioralHealthAssessmentCenterModule = Preconditions.checkNotNull(behavioralHealthAssessmentCenterModule);
      return this;
    }

    public Builder insuranceCenterModule(MdlSessionDependencyFactory.InsuranceCenterModule insuranceCenterModule) {
      this.insuranceCenterModule = Preconditions.checkNotNull(insuranceCenterModule);
      return this;
    }

    public MdlSessionDependencyFactory.Component build() {
      // This check runs before any default is created, so a missing session module throws
      // IllegalStateException and nothing else is built.
      Preconditions.checkBuilderRequirement(module, MdlSessionDependencyFactory.Module.class);
      // Without a caller-supplied constants module, the version name and token timeout come from a
      // freshly constructed default.
      if (module2 == null) {
        this.module2 = new MdlApplicationConstantsDependencyFactory.Module();
      }
      // Defaults fill only slots still null, so any module set earlier is kept as given.
      if (patientCenterModule == null) {
        this.patientCenterModule = new MdlSessionDependencyFactory.PatientCenterModule();
      }
      if (accountCenterModule == null) {
        this.accountCenterModule = new MdlSessionDependencyFactory.AccountCenterModule();
      }
      if (messageCenterModule == null) {
        this.messageCenterModule = new MdlSessionDependencyFactory.MessageCenterModule();
      }
      if (medicationCenterModule == null) {
        this.medicationCenterModule = new MdlSessionDependencyFactory.MedicationCenterModule();
      }
      if (allergyCenterModule == null) {
        this.allergyCenterModule = new MdlSessionDependencyFactory.AllergyCenterModule();
      }
      if (patientChiefComplaintCenterModule == null) {
        this.patientChiefComplaintCenterModule = new MdlSessionDependencyFactory.PatientChiefComplaintCenterModule();
      }
      if (procedureCenterModule == null) {
        this.procedureCenterModule = new MdlSessionDependencyFactory.ProcedureCenterModule();
      }
      if (lifestyleCenterModule == null) {
        this.lifestyleCenterModule = new MdlSessionDependencyFactory.LifestyleCenterModule();
      }
      if (customerSupportCenterModule == null) {
        this.customerSupportCenterModule = new MdlSessionDependencyFactory.CustomerSupportCenterModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new MdlSessionDependencyFactory.PicassoModule();
      }
      if (providerCenterModule == null) {
        this.providerCenterModule = new MdlSessionDependencyFactory.ProviderCenterModule();
      }
      if (clinicalConceptCenterModule == null) {
        this.clinicalConceptCenterModule = new MdlSessionDependencyFactory.ClinicalConceptCenterModule();
      }
      if (breakthroughAuthenticationCenterModule == null) {
        this.breakthroughAuthenticationCenterModule = new MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule();
      }
      if (behavioralHealthAssessmentCenterModule == null) {
        this.behavioralHealthAssessmentCenterModule = new MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule();
      }
      if (insuranceCenterModule == null) {
        this.insuranceCenterModule = new MdlSessionDependencyFactory.InsuranceCenterModule();
      }
      // The modules are passed as they stand, so this component shares those instances with the
      // builder.
      return new DaggerMdlSessionDependencyFactory_Component(module, module2, patientCenterModule, accountCenterModule, messageCenterModule, medicationCenterModule, allergyCenterModule, patientChiefComplaintCenterModule, procedureCenterModule, lifestyleCenterModule, customerSupportCenterModule, picassoModule, providerCenterModule, clinicalConceptCenterModule, breakthroughAuthenticationCenterModule, behavioralHealthAssessmentCenterModule, insuranceCenterModule);
    }
  }
}
