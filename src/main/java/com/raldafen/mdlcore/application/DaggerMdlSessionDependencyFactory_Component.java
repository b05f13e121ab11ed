package com.raldafen.mdlcore.application;
import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientBehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientLifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicalConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPaymentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPediatricProfileServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPharmacyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSecurityQuestionServiceDependencyFactory;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Preconditions;

/**
 * Holds one instance of each session module and builds the patient service subcomponents from
 * them. Nothing in this class caches a provided object. Every getter below calls its module
 * methods again on each call, so any sharing of instances has to come from the modules themselves.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {

  /**
   * Used by every subcomponent getter as the source of the API environment and the authentication
   * token provider.
   */
  private final MdlSessionDependencyFactory.Module module;
  private final MdlSessionDependencyFactory.PatientCenterModule patientCenterModule;
  private final MdlSessionDependencyFactory.AccountCenterModule accountCenterModule;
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
  private final MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule;
  /**
   * This is a different type from module; the two names differ only by suffix. It comes from
   * MdlApplicationConstantsDependencyFactory, not MdlSessionDependencyFactory.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * Private, so instances come only through builder(). The parameter order differs from the field
   * order, but every parameter has a distinct type. Swapping two arguments at a call site
   * therefore fails to compile instead of storing a module in the wrong field. No null checks
   * happen here.
   */
  private DaggerMdlSessionDependencyFactory_Component(MdlSessionDependencyFactory.Module module,
      MdlApplicationConstantsDependencyFactory.Module module2,
      MdlSessionDependencyFactory.PatientCenterModule patientCenterModule,
      MdlSessionDependencyFactory.AccountCenterModule accountCenterModule,
      MdlSessionDependencyFactory.MessageCenterModule messageCenterModule,
      MdlSessionDependencyFactory.MedicationCenterModule medicationCenterModule,
      MdlSessionDependencyFactory.AllergyCenterModule allergyCenterModule,
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule patientChiefComplaintCenterModule,
      MdlSessionDependencyFactory.ProcedureCenterModule procedureCenterModule,
      MdlSessionDependencyFactory.LifestyleCenterModule lifestyleCenterModule,
      MdlSessionDependencyFactory.CustomerSupportCenterModule customerSupportCenterModule,
      MdlSessionDependencyFactory.PicassoModule picassoModule,
      MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule,
      MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule,
      MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule,
      MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule,
      MdlSessionDependencyFactory.InsuranceCenterModule insuranceCenterModule) {
    this.module = module;
    this.patientCenterModule = patientCenterModule;
    this.accountCenterModule = accountCenterModule;
    this.breakthroughAuthenticationCenterModule = breakthroughAuthenticationCenterModule;
    this.messageCenterModule = messageCenterModule;
    this.medicationCenterModule = medicationCenterModule;
    this.allergyCenterModule = allergyCenterModule;
    this.insuranceCenterModule = insuranceCenterModule;
    this.procedureCenterModule = procedureCenterModule;
    this.lifestyleCenterModule = lifestyleCenterModule;
    this.patientChiefComplaintCenterModule = patientChiefComplaintCenterModule;
    this.customerSupportCenterModule = customerSupportCenterModule;
    this.picassoModule = picassoModule;
    this.providerCenterModule = providerCenterModule;
    this.clinicalConceptCenterModule = clinicalConceptCenterModule;
    this.behavioralHealthAssessmentCenterModule = behavioralHealthAssessmentCenterModule;
    this.module2 = module2;
  }

  /**
   * Returns a new Builder on each call. Two components built this way share a module only if they
   * are given the same module instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call passes a new PMSDF_SubcomponentBuilder, so no state from an earlier build can leak
   * in. The API environment and token provider are read from module at call time. A module that
   * returns changing values is therefore read again on every call.
   */
  private PatientMedicationServiceDependencyFactory.Subcomponent getPatientMedicationServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory.providePatientMedicationServiceSubcomponent(patientCenterModule, new PMSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientAllergyServiceDependencyFactory.Subcomponent getPatientAllergyServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory.providePatientAllergyServiceSubcomponent(patientCenterModule, new PASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent getPatientPrimaryCarePhysicianServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPrimaryCarePhysicianServiceSubcomponentFactory.providePatientPrimaryCarePhysicianServiceSubcomponent(patientCenterModule, new PPCPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientProcedureServiceDependencyFactory.Subcomponent getPatientProcedureServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory.providePatientProcedureServiceSubcomponent(patientCenterModule, new PPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientHealthConditionServiceDependencyFactory.Subcomponent getPatientHealthConditionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory.providePatientHealthConditionServiceSubcomponent(patientCenterModule, new PHCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPediatricProfileServiceDependencyFactory.Subcomponent getPatientPediatricProfileServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPediatricProfileServiceSubcomponentFactory.providePatientPediatricProfileServiceSubcomponent(patientCenterModule, new PPPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientBehavioralHistoryServiceDependencyFactory.Subcomponent getPatientBehavioralHistoryServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory.providePatientBehavioralHistoryServiceSubcomponent(patientCenterModule, new PBHSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPharmacyServiceDependencyFactory.Subcomponent getPatientPharmacyServiceDependencyFactorySubcomponent() {
    // Uses PPSDF2_SubcomponentBuilder, while the procedure getter uses PPSDF_SubcomponentBuilder.
    // The two builders are not interchangeable, so keep each one paired with its own service.
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory.providePatientPharmacyServiceSubcomponent(patientCenterModule, new PPSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent getPatientFamilyHealthConditionHistoryDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory.providePatientFamilyHealthConditionHistoryServiceSubcomponent(patientCenterModule, new PFHCHDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientSecurityQuestionServiceDependencyFactory.Subcomponent getPatientSecurityQuestionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory.providePatientSecurityQuestionServiceSubcomponent(patientCenterModule, new PSQSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Not memoized. Each call builds the helper again from the current API environment.
   */
  private PhotoUrlHelper getPhotoUrlHelper() {
    return MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory.providePhotoUrlHelper(module, MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module));
  }

  /**
   * One of only two getters that also pass a PhotoUrlHelper. The helper comes from its own call to
   * getPhotoUrlHelper.
   */
  private PatientAppointmentServiceDependencyFactory.Subcomponent getPatientAppointmentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory.providePatientAppointmentServiceSubcomponent(patientCenterModule, new PASDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * As in the appointment getter, the helper comes from a separate getPhotoUrlHelper call, not one
   * shared with other getters.
   */
  private PatientProviderServiceDependencyFactory.Subcomponent getPatientProviderServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory.providePatientProviderServiceSubcomponent(patientCenterModule, new PPSDF3_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  private PatientDocumentServiceDependencyFactory.Subcomponent getPatientDocumentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory.providePatientDocumentServiceSubcomponent(patientCenterModule, new PDSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientLifestyleServiceDependencyFactory.Subcomponent getPatientLifestyleServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory.providePatientLifestyleServiceSubcomponent(patientCenterModule, new PLSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientMedicalConditionServiceDependencyFactory.Subcomponent getPatientMedicalConditionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicalConditionServiceSubcomponentFactory.providePatientMedicalConditionServiceSubcomponent(patientCenterModule, new PMCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPaymentServiceDependencyFactory.Subcomponent getPatientPaymentServiceDependencyFactorySubcomponent() {
    // Uses PPSDF4_SubcomponentBuilder. The pharmacy, provider and payment getters use the numbered
    // builders 2, 3 and 4, while procedure uses the unnumbered one.
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory.providePatientPaymentServiceSubcomponent(patientCenterModule, new PPSDF4_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent getPatientPrimaryCarePhysicianOptInServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPrimaryCarePhysicianOptInServiceSubcomponentFactory.providePatientPrimaryCarePhysicianOptInServiceSubcomponent(patientCenterModule, new PPCPOISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Inner (non-static) class, so every instance keeps a reference to the enclosing component. Call
   * module first, then build. Calling module again before build replaces the stored value.
   */
  private final class PBHSDF_SubcomponentBuilder implements PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder {
    private PatientBehavioralHistoryServiceDependencyFactory.Module module;

    @Override
    public PBHSDF_SubcomponentBuilder module(PatientBehavioralHistoryServiceDependencyFactory.Module module) {
      // A null module is rejected at once with NullPointerException, rather than failing later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientBehavioralHistoryServiceDependencyFactory.Subcomponent build() {
      // If module was never called, build fails here with IllegalStateException naming the missing
      // module class.
      Preconditions.checkBuilderRequirement(module, PatientBehavioralHistoryServiceDependencyFactory.Module.class);
      // The builder keeps its module after build. A second build call returns another subcomponent
      // over the same module instance.
      return new PBHSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as PBHSDF_SubcomponentBuilder: a null module is rejected, and build requires
   * module to have been set.
   */
  private final class PASDF_SubcomponentBuilder implements PatientAllergyServiceDependencyFactory.Subcomponent.Builder {
    private PatientAllergyServiceDependencyFactory.Module module;

    @Override
    public PASDF_SubcomponentBuilder module(PatientAllergyServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientAllergyServiceDependencyFactory.Subcomponent build() {
      // The check runs before construction, so a subcomponent is never created with a null module.
      Preconditions.checkBuilderRequirement(module, PatientAllergyServiceDependencyFactory.Module.class);
      return new PASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as the other builders: module is set once and checked for null, then build
   * verifies that it was set.
   */
  private final class PPCPSDF_SubcomponentBuilder implements PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent.Builder {
    private PatientPrimaryCarePhysicianServiceDependencyFactory.Module module;

    @Override
    public PPCPSDF_SubcomponentBuilder module(
        PatientPrimaryCarePhysicianServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent build() {
      // Fails with IllegalStateException when build is called before module.
      Preconditions.checkBuilderRequirement(module, PatientPrimaryCarePhysicianServiceDependencyFactory.Module.class);
      return new PPCPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * This builder is passed only by the procedure getter. The pharmacy, provider and payment
   * getters use the numbered variants instead.
   */
  private final class PPSDF_SubcomponentBuilder implements PatientProcedureServiceDependencyFactory.Subcomponent.Builder {
    private PatientProcedureServiceDependencyFactory.Module module;

    @Override
    public PPSDF_SubcomponentBuilder module(PatientProcedureServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientProcedureServiceDependencyFactory.Subcomponent build() {
      // Without this check the constructor below would receive null when module was skipped.
      Preconditions.checkBuilderRequirement(module, PatientProcedureServiceDependencyFactory.Module.class);
      return new PPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as the other builders: a null module is refused in module, and build refuses to
   * run until module is set.
   */
  private final class PHCSDF_SubcomponentBuilder implements PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder {
    private PatientHealthConditionServiceDependencyFactory.Module module;

    @Override
    public PHCSDF_SubcomponentBuilder module(
        PatientHealthConditionServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientHealthConditionServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientHealthConditionServiceDependencyFactory.Module.class);
      return new PHCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Passed by getPatientMedicationServiceDependencyFactorySubcomponent. The contract matches the
   * other builders.
   */
  private final class PMSDF_SubcomponentBuilder implements PatientMedicationServiceDependencyFactory.Subcomponent.Builder {
    private PatientMedicationServiceDependencyFactory.Module module;

    @Override
    public PMSDF_SubcomponentBuilder module(PatientMedicationServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientMedicationServiceDependencyFactory.Subcomponent build() {
      // Requires module to have been set, as in the other builders.
      Preconditions.checkBuilderRequirement(module, PatientMedicationServiceDependencyFactory.Module.class);
      return new PMSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as the other builders. The pediatric profile getter creates a new instance on
   * every call.
   */
  private final class PPPSDF_SubcomponentBuilder implements PatientPediatricProfileServiceDependencyFactory.Subcomponent.Builder {
    private PatientPediatricProfileServiceDependencyFactory.Module module;

    @Override
    public PPPSDF_SubcomponentBuilder module(
        PatientPediatricProfileServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPediatricProfileServiceDependencyFactory.Subcomponent build() {
      // Fails with IllegalStateException if module was not set, so the subcomponent below always
      // receives a non-null module.
      Preconditions.checkBuilderRequirement(module, PatientPediatricProfileServiceDependencyFactory.Module.class);
      return new PPPSDF_SubcomponentImpl(module);
    }
  }
}
