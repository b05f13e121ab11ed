package com.raldafen.mdlcore.application;
import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
import com.raldafen.mdlcore.center.lifestyle.LifestyleCenter;
import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

/**
 * Session-wide component. The root module supplies the API environment, token provider,
 * application and user id shared by every center, and each center has its own module. All module
 * references are final and are never reassigned after construction.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements
    MdlSessionDependencyFactory.Component {
  private final MdlSessionDependencyFactory.Module module;
  private final MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule;
  private final MdlSessionDependencyFactory.MessageCenterModule messageCenterModule;
  private final MdlSessionDependencyFactory.MedicationCenterModule medicationCenterModule;
  private final MdlSessionDependencyFactory.AllergyCenterModule allergyCenterModule;
  private final MdlSessionDependencyFactory.InsuranceCenterModule insuranceCenterModule;
  private final MdlSessionDependencyFactory.ProcedureCenterModule procedureCenterModule;
  private final MdlSessionDependencyFactory.LifestyleCenterModule lifestyleCenterModule;
  private final MdlSessionDependencyFactory.PatientChiefComplaintCenterModule patientChiefComplaintCenterModule;
  private final MdlSessionDependencyFactory.CustomerSupportCenterModule customerSupportCenterModule;
  private final MdlSessionDependencyFactory.PicassoModule picassoModule;
  private final MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule;
  private final MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule;

  private BreakthroughAuthenticationCenter getBreakthroughAuthenticationCenter() {
    return MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationCenterFactory.provideBreakthroughAuthenticationCenter(breakthroughAuthenticationCenterModule, getBreakthroughAuthenticationServiceDependencyFactorySubcomponent());
  }

  /**
   * The message and provider subcomponents are the only ones that also receive the photo URL
   * helper. All the others get just the API environment and the token provider.
   */
  private MessageServiceDependencyFactory.Subcomponent getMessageServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory.provideSubcomponent(messageCenterModule, new MSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * This and the behavioral health center are the only centers that also take the user id. Both
   * read it from the root module at injection time.
   */
  private MessageCenter getMessageCenter() {
    return MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory.provideMessageCenter(messageCenterModule, module.provideUserId(), getMessageServiceDependencyFactorySubcomponent());
  }

  /**
   * Each service subcomponent is built from its center's module, a new builder, the API
   * environment and the token provider. The matching center getter below then wraps that
   * subcomponent. Adding a dependency to a service therefore means changing both the provider call
   * here and the module method it reaches.
   */
  private MedicationServiceDependencyFactory.Subcomponent getMedicationServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory.provideSubcomponent(medicationCenterModule, new MSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private MedicationCenter getMedicationCenter() {
    return MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory.provideMedicationCenter(medicationCenterModule, getMedicationServiceDependencyFactorySubcomponent());
  }

  private AllergyServiceDependencyFactory.Subcomponent getAllergyServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory.provideSubcomponent(allergyCenterModule, new ASDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private AllergyCenter getAllergyCenter() {
    return MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory.provideAllergyCenter(allergyCenterModule, getAllergyServiceDependencyFactorySubcomponent());
  }

  private InsuranceServiceDependencyFactory.Subcomponent getInsuranceServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory.provideSubcomponent(insuranceCenterModule, new ISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private InsuranceCenter getInsuranceCenter() {
    return MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory.provideInsuranceCenter(insuranceCenterModule, getInsuranceServiceDependencyFactorySubcomponent());
  }

  private ProcedureServiceDependencyFactory.Subcomponent getProcedureServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory.provideSubcomponent(procedureCenterModule, new PSDF3_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private ProcedureCenter getProcedureCenter() {
    return MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory.provideProcedureCenter(procedureCenterModule, getProcedureServiceDependencyFactorySubcomponent());
  }

  private LifestyleServiceDependencyFactory.Subcomponent getLifestyleServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory.provideSubcomponent(lifestyleCenterModule, new LSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private LifestyleCenter getLifestyleCenter() {
    return MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory.provideLifestyleCenter(lifestyleCenterModule, getLifestyleServiceDependencyFactorySubcomponent());
  }

  private PatientChiefComplaintServiceDependencyFactory.Subcomponent getPatientChiefComplaintServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory.provideSubcomponent(patientChiefComplaintCenterModule, new PCCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientChiefComplaintCenter getPatientChiefComplaintCenter() {
    return MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory.patientChiefComplaintCenter(patientChiefComplaintCenterModule, getPatientChiefComplaintServiceDependencyFactorySubcomponent());
  }

  private CustomerSupportServiceDependencyFactory.Subcomponent getCustomerSupportServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory.provideSubcomponent(customerSupportCenterModule, new CSSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private CustomerSupportCenter getCustomerSupportCenter() {
    return MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory.provideCustomerSupportCenter(customerSupportCenterModule, getCustomerSupportServiceDependencyFactorySubcomponent());
  }

  /**
   * Picasso is built from the application and the token provider rather than the API environment.
   * Like the services, it gets a new builder on every call.
   */
  private Picasso getPicasso() {
    return MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory.providePicasso(picassoModule, new PDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApplicationFactory.provideApplication(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private ProviderServiceDependencyFactory.Subcomponent getProviderServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory.provideSubcomponent(providerCenterModule, new PSDF4_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  private ProviderCenter getProviderCenter() {
    return MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory.provideProviderCenter(providerCenterModule, getProviderServiceDependencyFactorySubcomponent());
  }

  private ClinicalConceptServiceDependencyFactory.Subcomponent getClinicalConceptServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory.providePatientClinicalConceptServiceSubcomponent(clinicalConceptCenterModule, new CCSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private ClinicalConceptCenter getClinicalConceptCenter() {
    return MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory.provideClinicalConceptCenter(clinicalConceptCenterModule, getClinicalConceptServiceDependencyFactorySubcomponent());
  }

  private BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent getBehavioralHealthAssessmentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentServiceSubcomponentFactory.provideBehavioralHealthAssessmentServiceSubcomponent(behavioralHealthAssessmentCenterModule, new BHASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
    return MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory.provideBehavioralHealthAssessmentCenter(behavioralHealthAssessmentCenterModule, module.provideUserId(), getBehavioralHealthAssessmentServiceDependencyFactorySubcomponent());
  }

  /**
   * Public entry point. The helper returns the instance it filled, but that return value is not
   * used here.
   */
  @Override
  public void inject(MdlSession mdlSession) {
    injectMdlSession(mdlSession);
  }

  /**
   * Sets every injected field of the session in a fixed order, building each center as it goes.
   * This component stores no center, so each call asks the providers again and hands them new
   * subcomponent builders. Whether two calls share instances depends only on what the provider
   * methods return.
   */
  private MdlSession injectMdlSession(MdlSession instance) {
    MdlSession_MembersInjector.injectMPatientCenter(instance, getPatientCenter());
    MdlSession_MembersInjector.injectMAccountCenter(instance, getAccountCenter());
    MdlSession_MembersInjector.injectMBreakthroughAuthenticationCenter(instance, getBreakthroughAuthenticationCenter());
    MdlSession_MembersInjector.injectMMessageCenter(instance, getMessageCenter());
    MdlSession_MembersInjector.injectMMedicationCenter(instance, getMedicationCenter());
    MdlSession_MembersInjector.injectMAllergyCenter(instance, getAllergyCenter());
    MdlSession_MembersInjector.injectMInsuranceCenter(instance, getInsuranceCenter());
    MdlSession_MembersInjector.injectMProcedureCenter(instance, getProcedureCenter());
    MdlSession_MembersInjector.injectMLifestyleCenter(instance, getLifestyleCenter());
    MdlSession_MembersInjector.injectMPatientChiefComplaintCenter(instance, getPatientChiefComplaintCenter());
    MdlSession_MembersInjector.injectMCustomerSupportCenter(instance, getCustomerSupportCenter());
    MdlSession_MembersInjector.injectMPicasso(instance, getPicasso());
    MdlSession_MembersInjector.injectMProviderCenter(instance, getProviderCenter());
    MdlSession_MembersInjector.injectMClinicalConceptCenter(instance, getClinicalConceptCenter());
    MdlSession_MembersInjector.injectMBehavioralHealthAssessmentCenter(instance, getBehavioralHealthAssessmentCenter());
    // The session gets its token provider from the same root-module method that every service
    // subcomponent above receives. A change to that provider reaches the session and all centers
    // together.
    MdlSession_MembersInjector.injectMAuthenticationTokenProvider(instance, MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
    return instance;
  }

  /**
   * Builder for the lifestyle service subcomponent. It is an inner, non-static class, so every
   * builder holds a reference to this component.
   */
  private final class LSDF_SubcomponentBuilder implements LifestyleServiceDependencyFactory.Subcomponent.Builder {
    private LifestyleServiceDependencyFactory.Module module;

    @Override
    public LSDF_SubcomponentBuilder module(LifestyleServiceDependencyFactory.Module module) {
      // Dagger's checkNotNull throws NullPointerException, so a null module fails at this call
      // instead of later in build(). A second call replaces the module set by the first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LifestyleServiceDependencyFactory.Subcomponent build() {
      // Throws IllegalStateException naming the module class if module(...) was never called.
      // Providers therefore have to set the module before building.
      Preconditions.checkBuilderRequirement(module, LifestyleServiceDependencyFactory.Module.class);
      return new LSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as the lifestyle builder: a non-null module is required, and build() fails until
   * one is set.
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
   * Insurance builder with the same rule: module(...) must be called with a non-null value before
   * build().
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
   * Allergy builder with the same rule: module(...) must be called with a non-null value before
   * build().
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
   * Medication builder, distinct from the message builder below despite the similar name. The same
   * module-before-build rule applies.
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
   * Message builder. build() rejects a missing module, and module(...) rejects null.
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
}
