/*
 * Builds the objects that an MdlSession needs for one signed-in session and writes them into it,
 * following Dagger's component pattern. A caller gets a Builder, supplies at least the session
 * Module (every other module falls back to a fresh default instance), calls build(), then passes
 * an MdlSession to inject(). inject() asks each center's module to make its center, and every
 * center receives one or more service subcomponents. Each subcomponent is created by a small
 * builder class here and turns its own module into a service: headers, an OkHttp client, a
 * Retrofit instance, an API object and finally the service. Nothing is cached, so every inject
 * call and every service() call repeats its whole chain of provider calls. The session module
 * supplies the API environment, token provider, user id and impersonation flag, and the
 * application constants module supplies the app version name and token timeout.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationSecureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BreakthroughAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CustomerSupportServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.DependentAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.FcmDeviceTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.LifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory;
import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.MessageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientBehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthRiskAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientInsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientLifestyleServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicalConditionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientMedicationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPaymentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPediatricProfileServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPharmacyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPrimaryCarePhysicianServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSpecialtyReferralOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientVitalsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory;
import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.RefreshTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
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
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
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
import com.raldafen.services.account.FcmDeviceTokenApi;
import com.raldafen.services.account.FcmDeviceTokenService;
import com.raldafen.services.account.HostedPciApi;
import com.raldafen.services.account.HostedPciService;
import com.raldafen.services.account.RefreshTokenApi;
import com.raldafen.services.account.RefreshTokenService;
import com.raldafen.services.account.SessionResumeService;
import com.raldafen.services.affiliation.secure.AffiliationSecureApi;
import com.raldafen.services.affiliation.secure.AffiliationSecureService;
import com.raldafen.services.allergy.AllergyApi;
import com.raldafen.services.allergy.AllergyService;
import com.raldafen.services.authentication.DependentAuthenticationApi;
import com.raldafen.services.authentication.DependentAuthenticationService;
import com.raldafen.services.authentication.PasswordApi;
import com.raldafen.services.authentication.PasswordService;
import com.raldafen.services.authentication.PinApi;
import com.raldafen.services.authentication.PinService;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentApi;
import com.raldafen.services.behavioralhealthassessment.BehavioralHealthAssessmentService;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationApi;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationService;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintApi;
import com.raldafen.services.chiefcomplaint.PatientChiefComplaintService;
import com.raldafen.services.clinicalconcept.ClinicalConceptApi;
import com.raldafen.services.clinicalconcept.ClinicalConceptService;
import com.raldafen.services.customersupport.CustomerSupportApi;
import com.raldafen.services.customersupport.CustomerSupportService;
import com.raldafen.services.insurance.InsuranceApi;
import com.raldafen.services.insurance.InsuranceService;
import com.raldafen.services.lifestyle.LifestyleApi;
import com.raldafen.services.lifestyle.LifestyleService;
import com.raldafen.services.medication.MedicationApi;
import com.raldafen.services.medication.MedicationService;
import com.raldafen.services.message.MessageApi;
import com.raldafen.services.message.MessageService;
import com.raldafen.services.patient.allergy.PatientAllergyApi;
import com.raldafen.services.patient.allergy.PatientAllergyService;
import com.raldafen.services.patient.appointment.PatientAppointmentApi;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigApi;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigService;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryApi;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryService;
import com.raldafen.services.patient.document.PatientDocumentApi;
import com.raldafen.services.patient.document.PatientDocumentService;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryApi;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryService;
import com.raldafen.services.patient.familymember.PatientFamilyMemberApi;
import com.raldafen.services.patient.familymember.PatientFamilyMemberService;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionApi;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionService;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentApi;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentService;
import com.raldafen.services.patient.insurance.PatientInsuranceApi;
import com.raldafen.services.patient.insurance.PatientInsuranceService;
import com.raldafen.services.patient.lifestyle.PatientLifestyleApi;
import com.raldafen.services.patient.lifestyle.PatientLifestyleService;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionApi;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionService;
import com.raldafen.services.patient.medication.PatientMedicationApi;
import com.raldafen.services.patient.medication.PatientMedicationService;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInApi;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInService;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInApi;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInService;
import com.raldafen.services.patient.payment.PatientPaymentApi;
import com.raldafen.services.patient.payment.PatientPaymentService;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileApi;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileService;
import com.raldafen.services.patient.pharmacy.PatientPharmacyApi;
import com.raldafen.services.patient.pharmacy.PatientPharmacyService;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianApi;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianService;
import com.raldafen.services.patient.procedure.PatientProcedureApi;
import com.raldafen.services.patient.procedure.PatientProcedureService;
import com.raldafen.services.patient.promocode.PatientPromoCodeApi;
import com.raldafen.services.patient.promocode.PatientPromoCodeService;
import com.raldafen.services.patient.provider.PatientProviderApi;
import com.raldafen.services.patient.provider.PatientProviderService;
import com.raldafen.services.patient.rating.PatientAppointmentRatingApi;
import com.raldafen.services.patient.rating.PatientAppointmentRatingService;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionApi;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionService;
import com.raldafen.services.patient.vitals.PatientVitalsApi;
import com.raldafen.services.patient.vitals.PatientVitalsService;
import com.raldafen.services.procedure.ProcedureApi;
import com.raldafen.services.procedure.ProcedureService;
import com.raldafen.services.provider.ProviderApi;
import com.raldafen.services.provider.ProviderService;
import com.raldafen.services.registration.UserApi;
import com.raldafen.services.util.PhotoUrlHelper;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Final, with a private constructor, so instances come only from Builder.build(). All subcomponent
 * builders and implementations below are non-static inner classes. Each one therefore holds a
 * reference to the component that created it and can read the component's module2 field. Every
 * private getX method in this class builds a new graph on each call rather than returning a stored
 * object.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {

  /**
   * The session module. Almost every getter hands it to the factories that provide the API
   * environment and the authentication token provider. Only a few getters call its own methods
   * directly: provideUserId and providerIsImpersonating. Inner classes cannot see this field by
   * its simple name, because each declares its own field called module that shadows it.
   */
  private final MdlSessionDependencyFactory.Module module;
  /**
   * Each center module field is used only as the first argument to its own center's provide
   * factories. No other getter reads it, so swapping in a custom module changes only that center
   * and its subcomponents.
   */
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
  /**
   * Read only by getPicasso, which passes it to the Picasso provider together with a new
   * PDF_SubcomponentBuilder.
   */
  private final MdlSessionDependencyFactory.PicassoModule picassoModule;
  private final MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule;
  private final MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule;
  private final MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule;
  /**
   * The application constants module. No getter of the component itself reads it; only the inner
   * subcomponent implementations use it, for the app version name and the authentication token
   * timeout passed to each default service.
   */
  private final MdlApplicationConstantsDependencyFactory.Module module2;

  /**
   * The parameter order here differs from the field order above (module2 comes second, and
   * insuranceCenterModule comes last). Builder.build() passes its arguments in exactly this order.
   * Because every parameter has a distinct type, a mismatched position would fail to compile
   * rather than cross-wire modules. build() never passes null: it requires the session module and
   * fills in defaults for every other slot.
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
   * The only public way to create a component. Each call returns an independent Builder with every
   * field unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shows the pattern that every patient subcomponent getter follows. It passes four arguments to
   * the patient-center provider: patientCenterModule, a brand-new builder, the API environment and
   * the token provider, both taken from the session module. The provider must call module(...) on
   * that builder before build(), or build() throws. A new builder is made on every call, so
   * builders are never shared between subcomponents. This result fills the first subcomponent slot
   * of getPatientCenter.
   */
  private PatientMedicationServiceDependencyFactory.Subcomponent getPatientMedicationServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicationServiceSubcomponentFactory.providePatientMedicationServiceSubcomponent(patientCenterModule, new PMSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Same steps as the medication getter, but hands over a PASDF_SubcomponentBuilder. The result is
   * the second subcomponent argument of getPatientCenter, right after the medication one.
   */
  private PatientAllergyServiceDependencyFactory.Subcomponent getPatientAllergyServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAllergyServiceSubcomponentFactory.providePatientAllergyServiceSubcomponent(patientCenterModule, new PASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the primary care physician subcomponent through a PPCPSDF_SubcomponentBuilder. It is
   * the third subcomponent passed to getPatientCenter. The API environment and token provider are
   * fetched afresh from the session module's factories on this call.
   */
  private PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent getPatientPrimaryCarePhysicianServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPrimaryCarePhysicianServiceSubcomponentFactory.providePatientPrimaryCarePhysicianServiceSubcomponent(patientCenterModule, new PPCPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The fourth subcomponent slot of getPatientCenter. The PPSDF_SubcomponentBuilder given here
   * produces PPSDF_SubcomponentImpl, which wraps PatientProcedureApi. It should not be confused
   * with PSDF3, which serves the separate procedure center.
   */
  private PatientProcedureServiceDependencyFactory.Subcomponent getPatientProcedureServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProcedureServiceSubcomponentFactory.providePatientProcedureServiceSubcomponent(patientCenterModule, new PPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Supplies the health condition subcomponent, the fifth slot of getPatientCenter, using a
   * PHCSDF_SubcomponentBuilder.
   */
  private PatientHealthConditionServiceDependencyFactory.Subcomponent getPatientHealthConditionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory.providePatientHealthConditionServiceSubcomponent(patientCenterModule, new PHCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Supplies the pediatric profile subcomponent, the sixth slot of getPatientCenter, through a
   * PPPSDF_SubcomponentBuilder whose build() yields PPPSDF_SubcomponentImpl.
   */
  private PatientPediatricProfileServiceDependencyFactory.Subcomponent getPatientPediatricProfileServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPediatricProfileServiceSubcomponentFactory.providePatientPediatricProfileServiceSubcomponent(patientCenterModule, new PPPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The seventh patient subcomponent. The builder passed in is PBHSDF_SubcomponentBuilder, whose
   * build() yields PBHSDF_SubcomponentImpl.
   */
  private PatientBehavioralHistoryServiceDependencyFactory.Subcomponent getPatientBehavioralHistoryServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientBehavioralHistoryServiceSubcomponentFactory.providePatientBehavioralHistoryServiceSubcomponent(patientCenterModule, new PBHSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The pharmacy subcomponent, eighth in getPatientCenter. Its builder is
   * PPSDF2_SubcomponentBuilder; the trailing digit only keeps it apart from the other PPSDF
   * builders, which serve different services.
   */
  private PatientPharmacyServiceDependencyFactory.Subcomponent getPatientPharmacyServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPharmacyServiceSubcomponentFactory.providePatientPharmacyServiceSubcomponent(patientCenterModule, new PPSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The factory method's name ends in ServiceSubcomponent, while the type is
   * PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent, without Service. It fills
   * the ninth slot of getPatientCenter.
   */
  private PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent getPatientFamilyHealthConditionHistoryDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientFamilyHealthConditionHistoryServiceSubcomponentFactory.providePatientFamilyHealthConditionHistoryServiceSubcomponent(patientCenterModule, new PFHCHDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The security question subcomponent, tenth in getPatientCenter, built through a
   * PSQSDF_SubcomponentBuilder.
   */
  private PatientSecurityQuestionServiceDependencyFactory.Subcomponent getPatientSecurityQuestionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSecurityQuestionServiceSubcomponentFactory.providePatientSecurityQuestionServiceSubcomponent(patientCenterModule, new PSQSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Called by seven getters: patient appointment, patient provider, family member, account,
   * account V2, message and provider service. Each call re-runs the factory with the session
   * module and a freshly provided API environment. Whether those seven callers end up sharing one
   * helper therefore depends entirely on what the session module returns.
   */
  private PhotoUrlHelper getPhotoUrlHelper() {
    return MdlSessionDependencyFactory_Module_ProvidePhotoUrlHelperFactory.providePhotoUrlHelper(module, MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module));
  }

  /**
   * Unlike most patient getters, this one passes a fifth argument: the photo URL helper. The
   * appointment subcomponent, eleventh in getPatientCenter, is thus created with the environment,
   * the token provider and a helper built from the same session module.
   */
  private PatientAppointmentServiceDependencyFactory.Subcomponent getPatientAppointmentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentServiceSubcomponentFactory.providePatientAppointmentServiceSubcomponent(patientCenterModule, new PASDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The patient provider subcomponent, twelfth in getPatientCenter. Like the appointment getter,
   * it also receives a PhotoUrlHelper, from a separate getPhotoUrlHelper call.
   */
  private PatientProviderServiceDependencyFactory.Subcomponent getPatientProviderServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientProviderServiceSubcomponentFactory.providePatientProviderServiceSubcomponent(patientCenterModule, new PPSDF3_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The document subcomponent, thirteenth slot, built through a PDSDF_SubcomponentBuilder without
   * a photo helper.
   */
  private PatientDocumentServiceDependencyFactory.Subcomponent getPatientDocumentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientDocumentServiceSubcomponentFactory.providePatientDocumentServiceSubcomponent(patientCenterModule, new PDSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The patient lifestyle subcomponent, fourteenth slot. It is separate from
   * getLifestyleServiceDependencyFactorySubcomponent, which feeds the lifestyle center through
   * lifestyleCenterModule and LSDF classes.
   */
  private PatientLifestyleServiceDependencyFactory.Subcomponent getPatientLifestyleServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientLifestyleServiceSubcomponentFactory.providePatientLifestyleServiceSubcomponent(patientCenterModule, new PLSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The medical condition subcomponent, fifteenth slot, created through a
   * PMCSDF_SubcomponentBuilder.
   */
  private PatientMedicalConditionServiceDependencyFactory.Subcomponent getPatientMedicalConditionServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientMedicalConditionServiceSubcomponentFactory.providePatientMedicalConditionServiceSubcomponent(patientCenterModule, new PMCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The payment subcomponent, sixteenth slot. Its builder is the fourth PPSDF variant (PPSDF4),
   * which wraps PatientPaymentApi.
   */
  private PatientPaymentServiceDependencyFactory.Subcomponent getPatientPaymentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPaymentServiceSubcomponentFactory.providePatientPaymentServiceSubcomponent(patientCenterModule, new PPSDF4_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The primary care physician opt-in subcomponent, seventeenth slot, built with a
   * PPCPOISDF_SubcomponentBuilder.
   */
  private PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent getPatientPrimaryCarePhysicianOptInServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPrimaryCarePhysicianOptInServiceSubcomponentFactory.providePatientPrimaryCarePhysicianOptInServiceSubcomponent(patientCenterModule, new PPCPOISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the behavioral history subcomponent. The center module's provider receives an instance,
   * sets a module on it and calls build(). Every builder class in this file has this same two-step
   * contract.
   */
  private final class PBHSDF_SubcomponentBuilder implements PatientBehavioralHistoryServiceDependencyFactory.Subcomponent.Builder {
    private PatientBehavioralHistoryServiceDependencyFactory.Module module;

    @Override
    public PBHSDF_SubcomponentBuilder module(PatientBehavioralHistoryServiceDependencyFactory.Module module) {
      // Dagger's checkNotNull throws NullPointerException on a null module, so a null never
      // reaches the field. Calling this twice keeps only the last module, and returning this lets
      // the provider chain module(...).build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientBehavioralHistoryServiceDependencyFactory.Subcomponent build() {
      // If module(...) was never called, the field is still null and checkBuilderRequirement
      // throws IllegalStateException naming the module class. Each successful build() creates a
      // new implementation, so two build() calls give two subcomponents that share one module
      // object.
      Preconditions.checkBuilderRequirement(module, PatientBehavioralHistoryServiceDependencyFactory.Module.class);
      return new PBHSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the patient allergy subcomponent. It is created only by
   * getPatientAllergyServiceDependencyFactorySubcomponent, and its build() returns
   * PASDF_SubcomponentImpl, declared further down.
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
      Preconditions.checkBuilderRequirement(module, PatientAllergyServiceDependencyFactory.Module.class);
      return new PASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the primary care physician subcomponent. It is created fresh by its getter on each
   * getPatientCenter call. A rejected null in module(...) surfaces there, before the PatientCenter
   * provider runs.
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
      Preconditions.checkBuilderRequirement(module, PatientPrimaryCarePhysicianServiceDependencyFactory.Module.class);
      return new PPCPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the patient procedure subcomponent. The implementation it returns takes the module
   * exactly as this builder stored it, with no copying.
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
      Preconditions.checkBuilderRequirement(module, PatientProcedureServiceDependencyFactory.Module.class);
      return new PPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the health condition subcomponent, passed to the patient-center provider together
   * with the API environment and token provider that the provider can use to make the module.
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
   * Builder for the patient medication subcomponent, the first one built whenever getPatientCenter
   * runs.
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
      Preconditions.checkBuilderRequirement(module, PatientMedicationServiceDependencyFactory.Module.class);
      return new PMSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the pediatric profile subcomponent. Its build() returns PPPSDF_SubcomponentImpl,
   * which is declared near the end of the file.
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
      Preconditions.checkBuilderRequirement(module, PatientPediatricProfileServiceDependencyFactory.Module.class);
      return new PPPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the specialty referral opt-in subcomponent. It is created by a getter whose
   * provider method name ends in OptInSubcomponent rather than ServiceSubcomponent.
   */
  private final class PSROISDF_SubcomponentBuilder implements PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder {
    private PatientSpecialtyReferralOptInServiceDependencyFactory.Module module;

    @Override
    public PSROISDF_SubcomponentBuilder module(
        PatientSpecialtyReferralOptInServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientSpecialtyReferralOptInServiceDependencyFactory.Module.class);
      return new PSROISDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the appointment rating subcomponent. It is handed to its provider only by
   * getPatientAppointmentRatingServiceDependencyFactorySubcomponent.
   */
  private final class PARSDF_SubcomponentBuilder implements PatientAppointmentRatingServiceDependencyFactory.Subcomponent.Builder {
    private PatientAppointmentRatingServiceDependencyFactory.Module module;

    @Override
    public PARSDF_SubcomponentBuilder module(
        PatientAppointmentRatingServiceDependencyFactory.Module module) {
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
   * Builder for the promo code subcomponent. Its implementation wraps PatientPromoCodeApi.
   */
  private final class PPCSDF_SubcomponentBuilder implements PatientPromoCodeServiceDependencyFactory.Subcomponent.Builder {
    private PatientPromoCodeServiceDependencyFactory.Module module;

    @Override
    public PPCSDF_SubcomponentBuilder module(
        PatientPromoCodeServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPromoCodeServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientPromoCodeServiceDependencyFactory.Module.class);
      return new PPCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the behavioral health config subcomponent. Its getter calls a provider named
   * provideBehavioralHealthConfigService, which nevertheless receives this builder and returns a
   * Subcomponent, not a service.
   */
  private final class BHCSDF_SubcomponentBuilder implements BehavioralHealthConfigServiceDependencyFactory.Subcomponent.Builder {
    private BehavioralHealthConfigServiceDependencyFactory.Module module;

    @Override
    public BHCSDF_SubcomponentBuilder module(
        BehavioralHealthConfigServiceDependencyFactory.Module module) {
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
   * Builder for the patient insurance subcomponent. It is distinct from ISDF_SubcomponentBuilder,
   * which serves the insurance center rather than the patient center.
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
   * Builder for the vitals subcomponent. Like the insurance one, its getter calls a provider whose
   * name says Service although it returns a Subcomponent.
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
   * Follows the patient-center getter pattern without a photo helper. The result fills the
   * eighteenth subcomponent slot of getPatientCenter.
   */
  private PatientAppointmentRatingServiceDependencyFactory.Subcomponent getPatientAppointmentRatingServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory.providePatientAppointmentRatingServiceSubcomponent(patientCenterModule, new PARSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The factory called here is named ...SpecialtyReferralOptInSubcomponentFactory, not
   * ...ServiceSubcomponentFactory. Its arguments match the other patient getters. The result fills
   * the nineteenth slot.
   */
  private PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent getPatientSpecialtyReferralOptInServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory.providePatientSpecialtyReferralOptInSubcomponent(patientCenterModule, new PSROISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Promo code subcomponent, twentieth slot of getPatientCenter.
   */
  private PatientPromoCodeServiceDependencyFactory.Subcomponent getPatientPromoCodeServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory.providePatientPromoCodeServiceSubcomponent(patientCenterModule, new PPCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The provider is named provideBehavioralHealthConfigService but returns
   * BehavioralHealthConfigServiceDependencyFactory.Subcomponent. The actual service appears only
   * when someone calls service() on that result. Fills the twenty-first slot.
   */
  private BehavioralHealthConfigServiceDependencyFactory.Subcomponent getBehavioralHealthConfigServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory.provideBehavioralHealthConfigService(patientCenterModule, new BHCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Patient insurance subcomponent, twenty-second slot. It uses the same Service-named provider
   * form as the config and vitals getters.
   */
  private PatientInsuranceServiceDependencyFactory.Subcomponent getPatientInsuranceServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory.providePatientInsuranceService(patientCenterModule, new PISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Vitals subcomponent, twenty-third slot, made through PVSDF_SubcomponentBuilder.
   */
  private PatientVitalsServiceDependencyFactory.Subcomponent getPatientVitalsServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory.providePatientVitalsService(patientCenterModule, new PVSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Health risk assessment subcomponent, the twenty-fourth and last slot. Its implementation works
   * with HealthRiskAssessmentApi and HealthRiskAssessmentService, whose names lack the Patient
   * prefix.
   */
  private PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent getPatientHealthRiskAssessmentServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory.providePatientHealthRiskAssessmentService(patientCenterModule, new PHRASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Java evaluates the arguments left to right. So module.provideUserId() runs first, then the 24
   * subcomponent getters in the order listed, and module.providerIsImpersonating() last. Every
   * subcomponent is fully built before the PatientCenter provider runs. No service exists yet,
   * though: a service is made only when something later calls service() on a subcomponent. If any
   * builder throws, the provider is never reached.
   */
  private PatientCenter getPatientCenter() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory.providePatientCenter(patientCenterModule, module.provideUserId(), getPatientMedicationServiceDependencyFactorySubcomponent(), getPatientAllergyServiceDependencyFactorySubcomponent(), getPatientPrimaryCarePhysicianServiceDependencyFactorySubcomponent(), getPatientProcedureServiceDependencyFactorySubcomponent(), getPatientHealthConditionServiceDependencyFactorySubcomponent(), getPatientPediatricProfileServiceDependencyFactorySubcomponent(), getPatientBehavioralHistoryServiceDependencyFactorySubcomponent(), getPatientPharmacyServiceDependencyFactorySubcomponent(), getPatientFamilyHealthConditionHistoryDependencyFactorySubcomponent(), getPatientSecurityQuestionServiceDependencyFactorySubcomponent(), getPatientAppointmentServiceDependencyFactorySubcomponent(), getPatientProviderServiceDependencyFactorySubcomponent(), getPatientDocumentServiceDependencyFactorySubcomponent(), getPatientLifestyleServiceDependencyFactorySubcomponent(), getPatientMedicalConditionServiceDependencyFactorySubcomponent(), getPatientPaymentServiceDependencyFactorySubcomponent(), getPatientPrimaryCarePhysicianOptInServiceDependencyFactorySubcomponent(), getPatientAppointmentRatingServiceDependencyFactorySubcomponent(), getPatientSpecialtyReferralOptInServiceDependencyFactorySubcomponent(), getPatientPromoCodeServiceDependencyFactorySubcomponent(), getBehavioralHealthConfigServiceDependencyFactorySubcomponent(), getPatientInsuranceServiceDependencyFactorySubcomponent(), getPatientVitalsServiceDependencyFactorySubcomponent(), getPatientHealthRiskAssessmentServiceDependencyFactorySubcomponent(), module.providerIsImpersonating());
  }

  /**
   * The first argument built for getAccountCenter. Like the account and account V2 getters, it
   * passes a PhotoUrlHelper as well as the environment and token provider.
   */
  private PatientFamilyMemberServiceDependencyFactory.Subcomponent getPatientFamilyMemberServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory.providePatientFamilyMemberServiceSubcomponent(accountCenterModule, new PFMSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The account subcomponent, second in getAccountCenter. Its implementation wraps AccountApi.
   */
  private AccountServiceDependencyFactory.Subcomponent getAccountServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory.provideAccountServiceSubcomponent(accountCenterModule, new ASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The account V2 subcomponent, third in getAccountCenter. It is kept apart from the first
   * version through its own module type and its AccountApiV2 implementation.
   */
  private AccountServiceV2DependencyFactory.Subcomponent getAccountServiceV2DependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory.provideAccountServiceV2Subcomponent(accountCenterModule, new ASV2DF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The only subcomponent getter that passes just the API environment and no token provider.
   * HostedPciServiceDependencyFactory and its builder are referenced here without a matching
   * import, so they resolve from this class's own package.
   */
  private HostedPciServiceDependencyFactory.Subcomponent getHostedPciServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory.provideHostedPciServiceSubcomponent(accountCenterModule, new HPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module));
  }

  /**
   * The credit card subcomponent, fifth in getAccountCenter. It is built through
   * CCSDF_SubcomponentBuilder, not the similarly named CCSDF2 one used for clinical concepts.
   */
  private CreditCardServiceDependencyFactory.Subcomponent getCreditCardServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory.provideCreditCardServiceSubcomponent(accountCenterModule, new CCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The PIN subcomponent, sixth in getAccountCenter, made through PSDF_SubcomponentBuilder.
   */
  private PinServiceDependencyFactory.Subcomponent getPinServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory.providePinServiceSubcomponent(accountCenterModule, new PSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The session resume subcomponent, seventh in getAccountCenter. Its implementation talks to
   * UserApi rather than an API named after session resume.
   */
  private SessionResumeServiceDependencyFactory.Subcomponent getSessionResumeServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory.provideSessionResumeServiceSubcomponent(accountCenterModule, new SRSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The password subcomponent, eighth in getAccountCenter, through PSDF2_SubcomponentBuilder.
   */
  private PasswordServiceDependencyFactory.Subcomponent getPasswordServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory.providePasswordServiceSubcomponent(accountCenterModule, new PSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The device token subcomponent, ninth in getAccountCenter, through FDTSDF_SubcomponentBuilder.
   */
  private FcmDeviceTokenServiceDependencyFactory.Subcomponent getFcmDeviceTokenServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory.provideFcmDeviceTokenServiceSubcomponent(accountCenterModule, new FDTSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The dependent authentication subcomponent, tenth in getAccountCenter.
   */
  private DependentAuthenticationServiceDependencyFactory.Subcomponent getDependentAuthenticationServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory.provideDependentAuthenticationServiceSubcomponent(accountCenterModule, new DASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The affiliation subcomponent, eleventh in getAccountCenter, made through
   * ASSDF_SubcomponentBuilder.
   */
  private AffiliationSecureServiceDependencyFactory.Subcomponent getAffiliationSecureServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory.provideAffiliationSecureServiceSubcomponent(accountCenterModule, new ASSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The refresh token subcomponent, twelfth and last in getAccountCenter.
   */
  private RefreshTokenServiceDependencyFactory.Subcomponent getRefreshTokenServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory.provideRefreshTokenServiceSubcomponent(accountCenterModule, new RTSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The arguments run left to right: user id, then the 12 account subcomponents in the listed
   * order, then the impersonation flag. The user id and the impersonation flag are read from the
   * session module again here, separately from getPatientCenter. Both centers therefore see
   * whatever those methods return at each moment.
   */
  private AccountCenter getAccountCenter() {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory.provideAccountCenter(accountCenterModule, module.provideUserId(), getPatientFamilyMemberServiceDependencyFactorySubcomponent(), getAccountServiceDependencyFactorySubcomponent(), getAccountServiceV2DependencyFactorySubcomponent(), getHostedPciServiceDependencyFactorySubcomponent(), getCreditCardServiceDependencyFactorySubcomponent(), getPinServiceDependencyFactorySubcomponent(), getSessionResumeServiceDependencyFactorySubcomponent(), getPasswordServiceDependencyFactorySubcomponent(), getFcmDeviceTokenServiceDependencyFactorySubcomponent(), getDependentAuthenticationServiceDependencyFactorySubcomponent(), getAffiliationSecureServiceDependencyFactorySubcomponent(), getRefreshTokenServiceDependencyFactorySubcomponent(), module.providerIsImpersonating());
  }

  /**
   * Uses the breakthrough center module together with the usual environment and token provider.
   * Its BASDF_SubcomponentBuilder builds the only subcomponent this center receives.
   */
  private BreakthroughAuthenticationServiceDependencyFactory.Subcomponent getBreakthroughAuthenticationServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory.provideBreakthroughAuthenticationServiceSubcomponent(breakthroughAuthenticationCenterModule, new BASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Of the simpler centers, this one, like the medication, allergy and insurance centers, gets no
   * user id: only its module and one subcomponent.
   */
  private BreakthroughAuthenticationCenter getBreakthroughAuthenticationCenter() {
    return MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationCenterFactory.provideBreakthroughAuthenticationCenter(breakthroughAuthenticationCenterModule, getBreakthroughAuthenticationServiceDependencyFactorySubcomponent());
  }

  /**
   * The message subcomponent also receives a PhotoUrlHelper. The MessageCenter provider calls the
   * module's factory through a method named provideSubcomponent, a name that several center
   * modules share.
   */
  private MessageServiceDependencyFactory.Subcomponent getMessageServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_MessageCenterModule_ProvideSubcomponentFactory.provideSubcomponent(messageCenterModule, new MSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The message center is one of the four centers given module.provideUserId(). The others are the
   * patient, account and behavioral health assessment centers.
   */
  private MessageCenter getMessageCenter() {
    return MdlSessionDependencyFactory_MessageCenterModule_ProvideMessageCenterFactory.provideMessageCenter(messageCenterModule, module.provideUserId(), getMessageServiceDependencyFactorySubcomponent());
  }

  /**
   * The medication center's subcomponent, made through MSDF2_SubcomponentBuilder. MSDF without the
   * digit belongs to the message center.
   */
  private MedicationServiceDependencyFactory.Subcomponent getMedicationServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_MedicationCenterModule_ProvideSubcomponentFactory.provideSubcomponent(medicationCenterModule, new MSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the medication center from its module and one freshly built subcomponent; no user id is
   * involved.
   */
  private MedicationCenter getMedicationCenter() {
    return MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory.provideMedicationCenter(medicationCenterModule, getMedicationServiceDependencyFactorySubcomponent());
  }

  /**
   * The allergy center's subcomponent, through ASDF2_SubcomponentBuilder. ASDF without the digit
   * belongs to the account service.
   */
  private AllergyServiceDependencyFactory.Subcomponent getAllergyServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_AllergyCenterModule_ProvideSubcomponentFactory.provideSubcomponent(allergyCenterModule, new ASDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the allergy center. Each call builds a separate subcomponent graph, independent of the
   * patient allergy one inside PatientCenter.
   */
  private AllergyCenter getAllergyCenter() {
    return MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory.provideAllergyCenter(allergyCenterModule, getAllergyServiceDependencyFactorySubcomponent());
  }

  /**
   * The insurance center's subcomponent, through ISDF_SubcomponentBuilder. It is unrelated to the
   * patient insurance subcomponent built for PatientCenter.
   */
  private InsuranceServiceDependencyFactory.Subcomponent getInsuranceServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_InsuranceCenterModule_ProvideSubcomponentFactory.provideSubcomponent(insuranceCenterModule, new ISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the insurance center from insuranceCenterModule, which Builder.build() sets last when
   * it fills in defaults.
   */
  private InsuranceCenter getInsuranceCenter() {
    return MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory.provideInsuranceCenter(insuranceCenterModule, getInsuranceServiceDependencyFactorySubcomponent());
  }

  /**
   * The procedure center's subcomponent, made with PSDF3_SubcomponentBuilder, whose implementation
   * wraps ProcedureApi.
   */
  private ProcedureServiceDependencyFactory.Subcomponent getProcedureServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ProcedureCenterModule_ProvideSubcomponentFactory.provideSubcomponent(procedureCenterModule, new PSDF3_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the procedure center, following the same two-step flow as the allergy and medication
   * centers.
   */
  private ProcedureCenter getProcedureCenter() {
    return MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory.provideProcedureCenter(procedureCenterModule, getProcedureServiceDependencyFactorySubcomponent());
  }

  /**
   * The lifestyle center's subcomponent, made with LSDF_SubcomponentBuilder. It is kept apart from
   * the patient lifestyle subcomponent, which uses PLSDF.
   */
  private LifestyleServiceDependencyFactory.Subcomponent getLifestyleServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_LifestyleCenterModule_ProvideSubcomponentFactory.provideSubcomponent(lifestyleCenterModule, new LSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the lifestyle center from lifestyleCenterModule and a newly built subcomponent.
   */
  private LifestyleCenter getLifestyleCenter() {
    return MdlSessionDependencyFactory_LifestyleCenterModule_ProvideLifestyleCenterFactory.provideLifestyleCenter(lifestyleCenterModule, getLifestyleServiceDependencyFactorySubcomponent());
  }

  /**
   * The chief complaint center's subcomponent, made with PCCSDF_SubcomponentBuilder.
   */
  private PatientChiefComplaintServiceDependencyFactory.Subcomponent getPatientChiefComplaintServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_ProvideSubcomponentFactory.provideSubcomponent(patientChiefComplaintCenterModule, new PCCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The only center factory here whose method name lacks the provide prefix:
   * patientChiefComplaintCenter.
   */
  private PatientChiefComplaintCenter getPatientChiefComplaintCenter() {
    return MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory.patientChiefComplaintCenter(patientChiefComplaintCenterModule, getPatientChiefComplaintServiceDependencyFactorySubcomponent());
  }

  /**
   * The customer support center's subcomponent, made with CSSDF_SubcomponentBuilder.
   */
  private CustomerSupportServiceDependencyFactory.Subcomponent getCustomerSupportServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideSubcomponentFactory.provideSubcomponent(customerSupportCenterModule, new CSSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the customer support center, which gets only its module and one subcomponent.
   */
  private CustomerSupportCenter getCustomerSupportCenter() {
    return MdlSessionDependencyFactory_CustomerSupportCenterModule_ProvideCustomerSupportCenterFactory.provideCustomerSupportCenter(customerSupportCenterModule, getCustomerSupportServiceDependencyFactorySubcomponent());
  }

  /**
   * Unlike the service getters, this passes the application from the session module instead of the
   * API environment, alongside the token provider. The PDF_SubcomponentBuilder lets the Picasso
   * provider build a PDF_SubcomponentImpl whose picassoBuilder() already carries a secure OkHttp
   * client.
   */
  private Picasso getPicasso() {
    return MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory.providePicasso(picassoModule, new PDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApplicationFactory.provideApplication(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * The provider service subcomponent, made with PSDF4_SubcomponentBuilder. It receives a
   * PhotoUrlHelper, like the message and account subcomponents.
   */
  private ProviderServiceDependencyFactory.Subcomponent getProviderServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ProviderCenterModule_ProvideSubcomponentFactory.provideSubcomponent(providerCenterModule, new PSDF4_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * Builds the provider center from providerCenterModule and the subcomponent above.
   */
  private ProviderCenter getProviderCenter() {
    return MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory.provideProviderCenter(providerCenterModule, getProviderServiceDependencyFactorySubcomponent());
  }

  /**
   * Its factory method is named providePatientClinicalConceptServiceSubcomponent even though the
   * module is the clinical concept center's. CCSDF2_SubcomponentBuilder is used so it stays apart
   * from the credit card builder, CCSDF.
   */
  private ClinicalConceptServiceDependencyFactory.Subcomponent getClinicalConceptServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvidePatientClinicalConceptServiceSubcomponentFactory.providePatientClinicalConceptServiceSubcomponent(clinicalConceptCenterModule, new CCSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Builds the clinical concept center from its module and one subcomponent.
   */
  private ClinicalConceptCenter getClinicalConceptCenter() {
    return MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory.provideClinicalConceptCenter(clinicalConceptCenterModule, getClinicalConceptServiceDependencyFactorySubcomponent());
  }

  /**
   * The behavioral health assessment center's subcomponent, made with BHASDF_SubcomponentBuilder.
   * The patient center's behavioral health config subcomponent uses BHCSDF instead.
   */
  private BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent getBehavioralHealthAssessmentServiceDependencyFactorySubcomponent() {
    return MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentServiceSubcomponentFactory.provideBehavioralHealthAssessmentServiceSubcomponent(behavioralHealthAssessmentCenterModule, new BHASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Besides its module and subcomponent, this center also receives module.provideUserId(), read on
   * every call.
   */
  private BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
    return MdlSessionDependencyFactory_BehavioralHealthAssessmentCenterModule_ProvideBehavioralHealthAssessmentCenterFactory.provideBehavioralHealthAssessmentCenter(behavioralHealthAssessmentCenterModule, module.provideUserId(), getBehavioralHealthAssessmentServiceDependencyFactorySubcomponent());
  }

  /**
   * The Component interface method that callers use. It discards the instance that
   * injectMdlSession returns, since the caller already holds it.
   */
  @Override
  public void inject(MdlSession mdlSession) {
    injectMdlSession(mdlSession);
  }

  /**
   * Builds and assigns the session's objects in a fixed order: patient center first, Picasso
   * twelfth, the authentication token provider last. Each center is built immediately before it is
   * assigned. If a later center's construction throws, the earlier ones have already been written
   * into the session. Calling inject again builds a completely new set and assigns it over the
   * old.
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
    // This token provider comes from its own call to the factory, separate from the calls made for
    // each center's subcomponents. Whether the session and its centers share one provider object
    // therefore depends on the session module returning the same object each time.
    MdlSession_MembersInjector.injectMAuthenticationTokenProvider(instance, MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
    return instance;
  }

  /**
   * Builder for the lifestyle center's subcomponent. It is indented differently from the builders
   * above, but its behavior is identical: module(...) rejects null, and build() requires a module
   * before returning LSDF_SubcomponentImpl.
   */
  private final class LSDF_SubcomponentBuilder implements LifestyleServiceDependencyFactory.Subcomponent.Builder {
    private LifestyleServiceDependencyFactory.Module module;

    @Override
    public LSDF_SubcomponentBuilder module(LifestyleServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LifestyleServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, LifestyleServiceDependencyFactory.Module.class);
      return new LSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Builder for the procedure center's subcomponent. Its getter creates a new one on every
   * getProcedureCenter call.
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
   * Builder for the insurance center's subcomponent. It builds ISDF_SubcomponentImpl, declared
   * among the four-space indented classes further down.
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
   * Builder for the allergy center's subcomponent. Its build() returns ASDF2_SubcomponentImpl,
   * which wraps AllergyApi.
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
   * Builder for the medication center's subcomponent. The same module object passed to module(...)
   * ends up in every provider call of the implementation's chain.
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
   * Builder for the message center's subcomponent, returning MSDF_SubcomponentImpl, which wraps
   * MessageApi.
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
   * Builder for the behavioral health assessment center's subcomponent; its implementation is
   * declared directly below.
   */
  private final class BHASDF_SubcomponentBuilder implements BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent.Builder {
    private BehavioralHealthAssessmentServiceDependencyFactory.Module module;

    @Override
    public BHASDF_SubcomponentBuilder module(
        BehavioralHealthAssessmentServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, BehavioralHealthAssessmentServiceDependencyFactory.Module.class);
      return new BHASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Behavioral health assessment subcomponent. service() runs a fixed chain on every call:
   * headers, secure OkHttpClient.Builder, logging interceptor, OkHttpClient, Retrofit.Builder,
   * base URL, Retrofit, API and default-service Callable, then the final service provider. For a
   * single service() call, that works out to one call to each of those eleven providers, counting
   * the override lookup as the tenth and provideService as the eleventh. Nothing is remembered
   * between calls.
   */
  private final class BHASDF_SubcomponentImpl implements BehavioralHealthAssessmentServiceDependencyFactory.Subcomponent {
    /**
     * Inside this class, the simple name module means this subcomponent's module. It shadows the
     * component's session module, so the chain below never reads session state directly.
     */
    private final BehavioralHealthAssessmentServiceDependencyFactory.Module module;

    private BHASDF_SubcomponentImpl(
        BehavioralHealthAssessmentServiceDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      // The headers and the client builder come from the same subcomponent module. Any change to
      // request headers therefore has to go through that module, not through the session.
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      // The logging interceptor is provided separately and handed to the client provider alongside
      // the builder. The client is made only after the builder step returns.
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    private Retrofit.Builder getRetrofitBuilder() {
      // The Retrofit builder is made from the client just created. A new client is created every
      // time this method runs.
      return WebServiceDependencyFactory_Module_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
    }

    private Retrofit getRetrofit() {
      // The base URL is supplied at the last Retrofit step. Two subcomponents whose modules return
      // different URLs therefore get Retrofit instances aimed at different servers.
      return WebServiceDependencyFactory_Module_ProvideRetrofitFactory.provideRetrofit(module, getRetrofitBuilder(), WebServiceDependencyFactory_Module_ProvideBaseUrlFactory.provideBaseUrl(module));
    }

    private BehavioralHealthAssessmentApi getBehavioralHealthAssessmentApi() {
      // The same generic provideApi factory serves every secure subcomponent here.
      // BehavioralHealthAssessmentApi is chosen by this method's return type, not by a separate
      // factory.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<BehavioralHealthAssessmentService> getNamedCallableOfBehavioralHealthAssessmentService(
        ) {
      // The app version name and token timeout come from the enclosing component's module2,
      // reached through a qualified this. Those two values are read afresh on each call.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getBehavioralHealthAssessmentApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public BehavioralHealthAssessmentService service() {
      // Both arguments are evaluated before provideService runs. The default Callable, and with it
      // a new Retrofit and API, is therefore built on every call, even when
      // module.provideOverrideService() returns something that provideService prefers.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfBehavioralHealthAssessmentService());
    }
  }

  /**
   * Builder for the clinical concept subcomponent. The digit 2 keeps it apart from
   * CCSDF_SubcomponentBuilder, which builds credit card subcomponents.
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
   * Clinical concept subcomponent. It follows the same nine-step chain as the behavioral health
   * assessment class, ending in a ClinicalConceptService. It keeps no state besides its module, so
   * two instances holding the same module act alike.
   */
  private final class CCSDF2_SubcomponentImpl implements ClinicalConceptServiceDependencyFactory.Subcomponent {
    private final ClinicalConceptServiceDependencyFactory.Module module;

    /**
     * Stores the module without a null check. This is only reached through
     * CCSDF2_SubcomponentBuilder.build(), which has already rejected a missing module.
     */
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
      // The app version name passes through a factory class, while the token timeout is read
      // straight from module2.provideAuthenticationTokenTimeout(). Both are evaluated left to
      // right after the API has been built.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getClinicalConceptApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public ClinicalConceptService service() {
      // The override service is asked for on each call through the module itself, not through a
      // factory class, so the module can return a different override every time.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfClinicalConceptService());
    }
  }

  /**
   * Builder for the provider service subcomponent, used only by
   * getProviderServiceDependencyFactorySubcomponent.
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
   * Provider service subcomponent behind ProviderCenter. The PhotoUrlHelper handed to its
   * center-module provider is not part of this class, so anything the service needs from it has to
   * reach this class through its module.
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
      // The default service is built from ProviderApi and the two values from the application
      // constants module. Changing the token timeout in module2 therefore affects every secure
      // service created after the change.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getProviderApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public ProviderService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfProviderService());
    }
  }

  /**
   * Builder for the Picasso subcomponent. It is created only in getPicasso and returns
   * PDF_SubcomponentImpl.
   */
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
   * Picasso subcomponent. It has no Retrofit or API steps. It exposes only picassoBuilder(), which
   * wraps a secure, logging OkHttp client in a Picasso.Builder made by the module's provider.
   */
  private final class PDF_SubcomponentImpl implements PicassoDependencyFactory.Subcomponent {
    private final PicassoDependencyFactory.Module module;

    private PDF_SubcomponentImpl(PicassoDependencyFactory.Module moduleParam) {
      this.module = moduleParam;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
      // Adds the same secure-header client builder that the service subcomponents use, so image
      // requests go out with headers from this module.
      return SecureWebServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(module, SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory.provideHeaders(module));
    }

    private OkHttpClient getOkHttpClient() {
      return WebServiceDependencyFactory_Module_ProvideOkHttpClientFactory.provideOkHttpClient(module, getOkHttpClientBuilder(), WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module));
    }

    @Override
    public Picasso.Builder picassoBuilder() {
      // Each call builds a new OkHttpClient and a new Picasso.Builder. Callers that need one
      // shared Picasso instance must keep what they build from it.
      return PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory.providePicassoBuilder(module, getOkHttpClient());
    }
  }

  /**
   * Builder for the customer support subcomponent, built fresh by its getter each time
   * getCustomerSupportCenter runs.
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
   * Customer support subcomponent. Its only inputs are its module and the outer module2.
   * Environment or token data given to the center-module provider reaches this class only if that
   * provider put it into the module.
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

    /**
     * Returns CustomerSupportApi. The Retrofit it is built from has just been created, with this
     * module's base URL.
     */
    private CustomerSupportApi getCustomerSupportApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<CustomerSupportService> getNamedCallableOfCustomerSupportService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getCustomerSupportApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public CustomerSupportService service() {
      // The result depends on provideService's choice between the override and the Callable; this
      // class adds no fallback of its own.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfCustomerSupportService());
    }
  }

  /**
   * Builder for the chief complaint subcomponent, reached through the patientChiefComplaintCenter
   * factory path.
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
   * Chief complaint subcomponent. Every call to service() builds a new PatientChiefComplaintApi
   * through a new Retrofit before the final provider decides what to return.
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
      // The logging interceptor comes from the same module as the client builder, so whatever
      // logging that module sets up is attached to this client.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientChiefComplaintApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientChiefComplaintService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientChiefComplaintService());
    }
  }

    /**
     * Lifestyle center subcomponent, written with four-space indentation but the same chain as the
     * others. Its constructor parameter is named module and is assigned with this.module, so the
     * field and not the parameter is what the chain reads.
     */
    private final class LSDF_SubcomponentImpl implements LifestyleServiceDependencyFactory.Subcomponent {

        private final LifestyleServiceDependencyFactory.Module module;

        private LSDF_SubcomponentImpl(LifestyleServiceDependencyFactory.Module module) {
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

        private LifestyleApi getLifestyleApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<LifestyleService> getNamedCallableOfLifestyleService() {
            // Reaches module2 through the enclosing component. This is why the class is an inner
            // class rather than a static nested one.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getLifestyleApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public LifestyleService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfLifestyleService());
        }
    }

    /**
     * Insurance center subcomponent, resolving to an InsuranceService. It is separate from the
     * patient insurance implementation, which wraps PatientInsuranceApi.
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
            // Each call builds a new InsuranceApi before the Callable is made. The Callable's own
            // timing is decided by the default-service provider.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getInsuranceApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public InsuranceService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfInsuranceService());
        }
    }

    /**
     * Procedure center subcomponent, resolving to ProcedureService through ProcedureApi. The
     * patient procedure class, PPSDF_SubcomponentImpl, wraps PatientProcedureApi instead.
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
     * Allergy center subcomponent. Its Callable method spells out java.util.concurrent.Callable in
     * full. That is the same type as the imported Callable used elsewhere.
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
     * Medication center subcomponent, producing MedicationService through MedicationApi. It is
     * independent of the patient medication subcomponent.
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
     * Message center subcomponent. Like every secure subcomponent here, its API step calls
     * provideApi with this module and a newly built Retrofit.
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

  private final class PSDF2_SubcomponentBuilder implements PasswordServiceDependencyFactory.Subcomponent.Builder {
    private PasswordServiceDependencyFactory.Module module;

    @Override
    public PSDF2_SubcomponentBuilder module(PasswordServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PasswordServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PasswordServiceDependencyFactory.Module.class);
      return new PSDF2_SubcomponentImpl(module);
    }
  }

  /**
   * Session resume subcomponent. Its field and helper methods come before its constructor, which
   * has no effect on behavior. Its API is UserApi rather than a session-resume API.
   */
  private final class SRSDF_SubcomponentImpl implements SessionResumeServiceDependencyFactory.Subcomponent {
    private final SessionResumeServiceDependencyFactory.Module module;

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

    private UserApi getUserApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<SessionResumeService> getNamedCallableOfSessionResumeService() {
      // This uses the unqualified module2. It resolves to the enclosing component's field because
      // this inner class declares no field of that name, whereas the unqualified module resolves
      // to this class's own field.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(
          module,
          getUserApi(),
          MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2),
          module2.provideAuthenticationTokenTimeout());
    }

    private SRSDF_SubcomponentImpl(SessionResumeServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public SessionResumeService service() {
      // An override from module.provideOverrideService() is passed next to a default Callable
      // built from UserApi. Which one comes back is decided inside provideService.
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfSessionResumeService());
    }
  }

  /**
   * Builder for the session resume subcomponent, used only by
   * getSessionResumeServiceDependencyFactorySubcomponent.
   */
  private final class SRSDF_SubcomponentBuilder implements SessionResumeServiceDependencyFactory.Subcomponent.Builder {
    private SessionResumeServiceDependencyFactory.Module module;

    @Override
    public SRSDF_SubcomponentBuilder module(SessionResumeServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SessionResumeServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, SessionResumeServiceDependencyFactory.Module.class);
      return new SRSDF_SubcomponentImpl(module);
    }
  }

  /**
   * PIN subcomponent for the account center. Its members follow the same order as the session
   * resume class: field, helpers, then constructor.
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
      // The PinApi built just above is the second argument. The app version name and token timeout
      // follow from the enclosing module2, reached without qualification.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfPinService());
    }
  }

  /**
   * Builder for the PIN subcomponent. Its build() returns PSDF_SubcomponentImpl, declared just
   * above.
   */
  private final class PSDF_SubcomponentBuilder implements PinServiceDependencyFactory.Subcomponent.Builder {
    private PinServiceDependencyFactory.Module module;

    @Override
    public PSDF_SubcomponentBuilder module(PinServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PinServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PinServiceDependencyFactory.Module.class);
      return new PSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Credit card subcomponent for the account center. It adds secure headers like the others,
   * unlike the hosted PCI subcomponent, which uses its own client builder.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfCreditCardService());
    }
  }

  /**
   * Builder for the credit card subcomponent, created only by
   * getCreditCardServiceDependencyFactorySubcomponent.
   */
  private final class CCSDF_SubcomponentBuilder implements CreditCardServiceDependencyFactory.Subcomponent.Builder {
    private CreditCardServiceDependencyFactory.Module module;

    @Override
    public CCSDF_SubcomponentBuilder module(CreditCardServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CreditCardServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, CreditCardServiceDependencyFactory.Module.class);
      return new CCSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Hosted PCI subcomponent, the one whose chain differs. There is no secure-header step, no
   * default-service Callable, no override service, and no app version or token timeout. Its own
   * module supplies the client builder, and the API and service come from
   * HostedPciServiceDependencyFactory's providers rather than the secure ones.
   */
  private final class HPSDF_SubcomponentImpl implements HostedPciServiceDependencyFactory.Subcomponent {
    private final HostedPciServiceDependencyFactory.Module module;

    private OkHttpClient getOkHttpClient() {
      // The client builder comes from the hosted PCI module's own factory and takes only the
      // module. No secure headers are added here, but the shared logging interceptor is still
      // attached.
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
      // The API goes through HostedPciServiceDependencyFactory's provideApi instead of the
      // secure-service provideApi that the other subcomponents use.
      return HostedPciServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private HPSDF_SubcomponentImpl(HostedPciServiceDependencyFactory.Module module) {
      this.module = module;
    }

    @Override
    public HostedPciService service() {
      // The service is built straight from the API on each call. There is no override argument, so
      // replacing it needs a different module.
      return HostedPciServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, getHostedPciApi());
    }
  }

  /**
   * Builder for the hosted PCI subcomponent. Its getter supplies the API environment but no token
   * provider.
   */
  private final class HPSDF_SubcomponentBuilder implements HostedPciServiceDependencyFactory.Subcomponent.Builder {
    private HostedPciServiceDependencyFactory.Module module;

    @Override
    public HPSDF_SubcomponentBuilder module(HostedPciServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HostedPciServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, HostedPciServiceDependencyFactory.Module.class);
      return new HPSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Account V2 subcomponent, which wraps AccountApiV2 and resolves to AccountServiceV2.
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
      // The arguments run left to right, so the whole HTTP chain behind AccountApiV2 is built
      // before the app version name is even read.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfAccountServiceV2());
    }
  }

  /**
   * Builder for the account V2 subcomponent, third in getAccountCenter's argument list.
   */
  private final class ASV2DF_SubcomponentBuilder implements AccountServiceV2DependencyFactory.Subcomponent.Builder {
    private AccountServiceV2DependencyFactory.Module module;

    @Override
    public ASV2DF_SubcomponentBuilder module(AccountServiceV2DependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccountServiceV2DependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, AccountServiceV2DependencyFactory.Module.class);
      return new ASV2DF_SubcomponentImpl(module);
    }
  }

  /**
   * Account subcomponent, which wraps AccountApi. Its structure matches account V2, but it has its
   * own module type, so the two can use different base URLs or overrides.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(
          module, module.provideOverrideService(), getNamedCallableOfAccountService());
    }
  }

  /**
   * Builder for the account subcomponent. Its build() returns ASDF_SubcomponentImpl; the allergy
   * center uses ASDF2 instead.
   */
  private final class ASDF_SubcomponentBuilder implements AccountServiceDependencyFactory.Subcomponent.Builder {
    private AccountServiceDependencyFactory.Module module;

    @Override
    public ASDF_SubcomponentBuilder module(AccountServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccountServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, AccountServiceDependencyFactory.Module.class);
      return new ASDF_SubcomponentImpl(module);
    }
  }

    /**
     * Builder for the family member subcomponent. It is passed to the account center's provider,
     * not the patient center's.
     */
    private final class PFMSDF_SubcomponentBuilder implements PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder {
        private PatientFamilyMemberServiceDependencyFactory.Module module;

        @Override
        public PFMSDF_SubcomponentBuilder module(PatientFamilyMemberServiceDependencyFactory.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PatientFamilyMemberServiceDependencyFactory.Subcomponent build() {
            Preconditions.checkBuilderRequirement(module, PatientFamilyMemberServiceDependencyFactory.Module.class);
            return new PFMSDF_SubcomponentImpl(module);
        }
    }

    /**
     * Family member subcomponent, built for AccountCenter. Its Callable uses the unqualified
     * module2, which still refers to the enclosing component's field.
     */
    private final class PFMSDF_SubcomponentImpl implements PatientFamilyMemberServiceDependencyFactory.Subcomponent {
        private final PatientFamilyMemberServiceDependencyFactory.Module module;

        private PFMSDF_SubcomponentImpl(PatientFamilyMemberServiceDependencyFactory.Module module) {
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

        private PatientFamilyMemberApi getPatientFamilyMemberApi() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
        }

        private Callable<PatientFamilyMemberService> getNamedCallableOfPatientFamilyMemberService() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientFamilyMemberApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(module2), module2.provideAuthenticationTokenTimeout());
        }

        @Override
        public PatientFamilyMemberService service() {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientFamilyMemberService());
        }
    }

    /**
     * Builder for the health risk assessment subcomponent, the last one built for PatientCenter.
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
     * Health risk assessment subcomponent. Its API and service types are HealthRiskAssessmentApi
     * and HealthRiskAssessmentService, while its module type carries the Patient prefix. The
     * generic providers bind them by the declared return types.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfHealthRiskAssessmentService());
        }
    }

    /**
     * Vitals subcomponent. service() yields PatientVitalsService through PatientVitalsApi, with
     * the same eager default chain as the others.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientVitalsService());
        }
    }

    /**
     * Patient insurance subcomponent, the twenty-second subcomponent given to PatientCenter. Every
     * call to service() rebuilds its OkHttp client and Retrofit.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientInsuranceService());
        }
    }

    /**
     * Behavioral health config subcomponent. It is created by a provider named like a service
     * provider, but the service itself appears only when service() is called on this object.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfBehavioralHealthConfigService());
        }
    }

    /**
     * Promo code subcomponent. The outer module2 gives it the same app version name and token
     * timeout as every other secure service in this component.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPromoCodeService());
        }
    }

  /**
   * Specialty referral opt-in subcomponent. Its Callable reaches module2 through the qualified
   * outer this, which is equivalent to the unqualified form used in the account classes.
   */
  private final class PSROISDF_SubcomponentImpl implements PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent {
    private final PatientSpecialtyReferralOptInServiceDependencyFactory.Module module;

    private PSROISDF_SubcomponentImpl(PatientSpecialtyReferralOptInServiceDependencyFactory.Module module) {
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

    private PatientSpecialtyReferralOptInApi getPatientSpecialtyReferralOptInApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientSpecialtyReferralOptInService> getNamedCallableOfPatientSpecialtyReferralOptInService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientSpecialtyReferralOptInApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientSpecialtyReferralOptInService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientSpecialtyReferralOptInService());
    }
  }

  /**
   * Appointment rating subcomponent, which wraps PatientAppointmentRatingApi. It is independent of
   * the appointment subcomponent, even though both serve PatientCenter.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientAppointmentRatingApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientAppointmentRatingService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientAppointmentRatingService());
    }
  }

  /**
   * Primary care physician opt-in subcomponent. Its chain is the standard nine steps; the base URL
   * comes from its own module at the Retrofit step.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPrimaryCarePhysicianOptInService());
    }
  }

  /**
   * Builder for the primary care physician opt-in subcomponent, declared after the implementation
   * it builds; declaration order in this class has no effect.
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
   * Payment subcomponent. Like the others, it can be replaced through
   * module.provideOverrideService(), which is asked for on every service() call.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPaymentService());
    }
  }

  /**
   * Builder for the payment subcomponent, created once per getPatientCenter call.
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
   * Medical condition subcomponent, which wraps PatientMedicalConditionApi for PatientCenter's
   * fifteenth slot.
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
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientMedicalConditionService());
    }
  }

  /**
   * Builder for the medical condition subcomponent; a null module passed to it fails at once with
   * NullPointerException.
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

    /**
     * Patient lifestyle subcomponent, written with braces on their own lines. It uses the fully
     * qualified java.lang.Override annotation, which is the same as plain Override.
     */
    private final class PLSDF_SubcomponentImpl
            implements  PatientLifestyleServiceDependencyFactory.Subcomponent
    {
        private final PatientLifestyleServiceDependencyFactory.Module module;

        private PLSDF_SubcomponentImpl( PatientLifestyleServiceDependencyFactory.Module module )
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

        private PatientLifestyleApi getPatientLifestyleApi()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(  module,getRetrofit() );
        }

        private Callable<PatientLifestyleService> getNamedCallableOfPatientLifestyleService()
        {
            // The qualified module2 access here is equivalent to the unqualified form used
            // elsewhere; either way it is the component's application constants module.
            return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(  module,getPatientLifestyleApi(),MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(  DaggerMdlSessionDependencyFactory_Component.this.module2 ),DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout() );
        }

        @java.lang.Override
        public PatientLifestyleService service()
        {
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientLifestyleService() );
        }
    }

    /**
     * Builder for the patient lifestyle subcomponent. Its module(...) keeps only the last module
     * passed in.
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
            Preconditions.checkBuilderRequirement( module,PatientLifestyleServiceDependencyFactory.Module.class );
            return new PLSDF_SubcomponentImpl( module );
        }
    }

    /**
     * Document subcomponent, which builds PatientDocumentApi from a new Retrofit on each service()
     * call.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientDocumentService() );
        }
    }

    /**
     * Builder for the document subcomponent, used only by
     * getPatientDocumentServiceDependencyFactorySubcomponent.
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
     * Patient provider subcomponent for PatientCenter. The provider center has its own,
     * PSDF4_SubcomponentImpl, which wraps ProviderApi.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientProviderService() );
        }
    }

    /**
     * Builder for the patient provider subcomponent, whose getter also hands the center-module
     * provider a PhotoUrlHelper.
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
     * Appointment subcomponent. Its center-module provider also received a PhotoUrlHelper, but
     * this class's chain does not take one, so anything it needs must come through its module.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientAppointmentService() );
        }
    }

    /**
     * Builder for the appointment subcomponent, the eleventh one built for PatientCenter.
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
     * Security question subcomponent, which wraps PatientSecurityQuestionApi.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientSecurityQuestionService() );
        }
    }

    /**
     * Builder for the security question subcomponent. A missing module at build() throws
     * IllegalStateException naming PatientSecurityQuestionServiceDependencyFactory.Module.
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
     * Family health condition history subcomponent. Its types omit the word Service in the module
     * and Subcomponent names but keep it in the service type.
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
            return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(  module,module.provideOverrideService(),getNamedCallableOfPatientFamilyHealthConditionHistoryService() );
        }
    }

  /**
   * Primary care physician subcomponent, written with tab-indented bodies. The extra parentheses
   * around module in two calls have no effect.
   */
  private final class PPCPSDF_SubcomponentImpl implements PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent {
    private final PatientPrimaryCarePhysicianServiceDependencyFactory.Module module;

    private PPCPSDF_SubcomponentImpl(PatientPrimaryCarePhysicianServiceDependencyFactory.Module module) {
			this.module = module;
		}

    private OkHttpClient.Builder getOkHttpClientBuilder() {
			// The secure headers are provided first, then passed into the client builder provider
			// along with this module.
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

    private PatientPrimaryCarePhysicianApi getPatientPrimaryCarePhysicianApi() {
			return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory
					.provideApi(module, getRetrofit());
		}

    private Callable<PatientPrimaryCarePhysicianService> getNamedCallableOfPatientPrimaryCarePhysicianService() {
			// Evaluates, in order: the API chain, the app version name, then the token timeout.
			// The default service therefore receives a new API built with this module's base URL.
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
			// Three arguments are evaluated before the call: the module, its override service, and
			// the default Callable. The last of these triggers the full HTTP chain described
			// above.
			return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory
					.provideService(
							module,
							module.provideOverrideService(),
							getNamedCallableOfPatientPrimaryCarePhysicianService());
		}
  }

  /**
   * Patient allergy subcomponent, the second built for PatientCenter. It is separate from the
   * allergy center's ASDF2 class.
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

  /**
   * Patient medication subcomponent, the first built for PatientCenter. Each service() call builds
   * a new PatientMedicationApi.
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

  /**
   * Gathers the modules before build(). Only the session module is required. Every field starts as
   * null and is either set by its method or filled with a default instance in build().
   */
  public static final class Builder {
    /**
     * Set through the first module(...) overload. build() rejects a missing value here.
     */
    private MdlSessionDependencyFactory.Module module;

    /**
     * Set through the second module(...) overload. If it is left null, build() stores a new
     * MdlApplicationConstantsDependencyFactory.Module.
     */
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
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Two overloads share the name module. Java chooses between them by the argument's declared
     * type, and this one sets the session module.
     */
    public Builder module(MdlSessionDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    /**
     * Sets module2, not module, even though the parameter is named module. A null argument throws
     * NullPointerException.
     */
    public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
      this.module2 = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. Without it, build() creates a default PatientCenterModule, which then makes the
     * patient center and all 24 of its subcomponents.
     */
    public Builder patientCenterModule(MdlSessionDependencyFactory.PatientCenterModule patientCenterModule) {
      this.patientCenterModule = Preconditions.checkNotNull(patientCenterModule);
      return this;
    }

    /**
     * Optional. The account center module chosen here also decides the hosted PCI, credit card and
     * token-related subcomponents, since all of them are created by its providers.
     */
    public Builder accountCenterModule(MdlSessionDependencyFactory.AccountCenterModule accountCenterModule) {
      this.accountCenterModule = Preconditions.checkNotNull(accountCenterModule);
      return this;
    }

    /**
     * Optional. Replacing the message center module changes only how the message center and its
     * one subcomponent are made.
     */
    public Builder messageCenterModule(MdlSessionDependencyFactory.MessageCenterModule messageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new MedicationCenterModule.
     */
    public Builder medicationCenterModule(MdlSessionDependencyFactory.MedicationCenterModule medicationCenterModule) {
      this.medicationCenterModule = Preconditions.checkNotNull(medicationCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new AllergyCenterModule.
     */
    public Builder allergyCenterModule(MdlSessionDependencyFactory.AllergyCenterModule allergyCenterModule) {
      this.allergyCenterModule = Preconditions.checkNotNull(allergyCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new PatientChiefComplaintCenterModule.
     */
    public Builder patientChiefComplaintCenterModule(MdlSessionDependencyFactory.PatientChiefComplaintCenterModule patientChiefComplaintCenterModule) {
      this.patientChiefComplaintCenterModule = Preconditions.checkNotNull(patientChiefComplaintCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new ProcedureCenterModule.
     */
    public Builder procedureCenterModule(MdlSessionDependencyFactory.ProcedureCenterModule procedureCenterModule) {
      this.procedureCenterModule = Preconditions.checkNotNull(procedureCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new LifestyleCenterModule.
     */
    public Builder lifestyleCenterModule(MdlSessionDependencyFactory.LifestyleCenterModule lifestyleCenterModule) {
      this.lifestyleCenterModule = Preconditions.checkNotNull(lifestyleCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new CustomerSupportCenterModule.
     */
    public Builder customerSupportCenterModule(MdlSessionDependencyFactory.CustomerSupportCenterModule customerSupportCenterModule) {
      this.customerSupportCenterModule = Preconditions.checkNotNull(customerSupportCenterModule);
      return this;
    }

    /**
     * Optional. The Picasso module is used only by getPicasso and decides how the injected Picasso
     * is built.
     */
    public Builder picassoModule(MdlSessionDependencyFactory.PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    /**
     * Optional; falls back to a new ProviderCenterModule.
     */
    public Builder providerCenterModule(MdlSessionDependencyFactory.ProviderCenterModule providerCenterModule) {
      this.providerCenterModule = Preconditions.checkNotNull(providerCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new ClinicalConceptCenterModule.
     */
    public Builder clinicalConceptCenterModule(MdlSessionDependencyFactory.ClinicalConceptCenterModule clinicalConceptCenterModule) {
      this.clinicalConceptCenterModule = Preconditions.checkNotNull(clinicalConceptCenterModule);
      return this;
    }

    /**
     * Null is still rejected, but the module is not stored anywhere. This builder has no field for
     * it and the component never reads it, so calling this has no effect besides the null check.
     */
    @Deprecated
    public Builder behavioralHistoryCenterModule(MdlSessionDependencyFactory.BehavioralHistoryCenterModule behavioralHistoryCenterModule) {
      Preconditions.checkNotNull(behavioralHistoryCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new BreakthroughAuthenticationCenterModule.
     */
    public Builder breakthroughAuthenticationCenterModule(MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule) {
      this.breakthroughAuthenticationCenterModule = Preconditions.checkNotNull(breakthroughAuthenticationCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new BehavioralHealthAssessmentCenterModule.
     */
    public Builder behavioralHealthAssessmentCenterModule(MdlSessionDependencyFactory.BehavioralHealthAssessmentCenterModule behavioralHealthAssessmentCenterModule) {
      this.behavioralHealthAssessmentCenterModule = Preconditions.checkNotNull(behavioralHealthAssessmentCenterModule);
      return this;
    }

    /**
     * Optional; falls back to a new InsuranceCenterModule, which build() fills in last.
     */
    public Builder insuranceCenterModule(MdlSessionDependencyFactory.InsuranceCenterModule insuranceCenterModule) {
      this.insuranceCenterModule = Preconditions.checkNotNull(insuranceCenterModule);
      return this;
    }

    /**
     * Example: builder().module(sessionModule).build() throws nothing and creates 16 default
     * modules, module2 plus 15 center modules. The defaults are written back into this builder's
     * fields. A second build() on the same builder therefore gives a new component that shares
     * those default module objects with the first.
     */
    public MdlSessionDependencyFactory.Component build() {
      // Without the session module there is no user id, API environment or token provider, so this
      // check throws IllegalStateException before any defaults are created.
      Preconditions.checkBuilderRequirement(module, MdlSessionDependencyFactory.Module.class);
      if (module2 == null) {
        this.module2 = new MdlApplicationConstantsDependencyFactory.Module();
      }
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
      // The arguments follow the constructor's order, not the field order. Keep the two in step
      // when adding a module.
      return new DaggerMdlSessionDependencyFactory_Component(module, module2, patientCenterModule, accountCenterModule, messageCenterModule, medicationCenterModule, allergyCenterModule, patientChiefComplaintCenterModule, procedureCenterModule, lifestyleCenterModule, customerSupportCenterModule, picassoModule, providerCenterModule, clinicalConceptCenterModule, breakthroughAuthenticationCenterModule, behavioralHealthAssessmentCenterModule, insuranceCenterModule);
    }
  }

  /**
   * Patient behavioral history subcomponent, the seventh built for PatientCenter. Its chain and
   * its reliance on module2 match the other secure services.
   */
  private final class PBHSDF_SubcomponentImpl implements PatientBehavioralHistoryServiceDependencyFactory.Subcomponent {
    private final PatientBehavioralHistoryServiceDependencyFactory.Module module;

    private PBHSDF_SubcomponentImpl(PatientBehavioralHistoryServiceDependencyFactory.Module module) {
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

    private PatientBehavioralHistoryApi getPatientBehavioralHistoryApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientBehavioralHistoryService> getNamedCallableOfPatientBehavioralHistoryService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientBehavioralHistoryApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientBehavioralHistoryService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientBehavioralHistoryService());
    }
  }

  /**
   * Health condition subcomponent, which wraps PatientHealthConditionApi.
   */
  private final class PHCSDF_SubcomponentImpl implements PatientHealthConditionServiceDependencyFactory.Subcomponent {
    private final PatientHealthConditionServiceDependencyFactory.Module module;

    private PHCSDF_SubcomponentImpl(PatientHealthConditionServiceDependencyFactory.Module module) {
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

    private PatientHealthConditionApi getPatientHealthConditionApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientHealthConditionService> getNamedCallableOfPatientHealthConditionService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientHealthConditionApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientHealthConditionService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientHealthConditionService());
    }
  }

  /**
   * Pediatric profile subcomponent, which wraps PatientPediatricProfileApi. A new one is built on
   * each getPatientCenter call.
   */
  private final class PPPSDF_SubcomponentImpl implements PatientPediatricProfileServiceDependencyFactory.Subcomponent {
    private final PatientPediatricProfileServiceDependencyFactory.Module module;

    private PPPSDF_SubcomponentImpl(PatientPediatricProfileServiceDependencyFactory.Module module) {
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

    private PatientPediatricProfileApi getPatientPediatricProfileApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientPediatricProfileService> getNamedCallableOfPatientPediatricProfileService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientPediatricProfileApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientPediatricProfileService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPediatricProfileService());
    }
  }

  /**
   * Patient procedure subcomponent. Its PPSDF name matches the pharmacy, provider and payment
   * classes except for the digit, so check the wrapped API type before editing.
   */
  private final class PPSDF_SubcomponentImpl implements PatientProcedureServiceDependencyFactory.Subcomponent {
    private final PatientProcedureServiceDependencyFactory.Module module;

    private PPSDF_SubcomponentImpl(PatientProcedureServiceDependencyFactory.Module module) {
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

    private PatientProcedureApi getPatientProcedureApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientProcedureService> getNamedCallableOfPatientProcedureService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientProcedureApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientProcedureService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientProcedureService());
    }
  }

  /**
   * Password subcomponent for the account center, which wraps PasswordApi.
   */
  private final class PSDF2_SubcomponentImpl implements PasswordServiceDependencyFactory.Subcomponent {
    private final PasswordServiceDependencyFactory.Module module;

    private PSDF2_SubcomponentImpl(PasswordServiceDependencyFactory.Module module) {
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

    private PasswordApi getPasswordApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PasswordService> getNamedCallableOfPasswordService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPasswordApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PasswordService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPasswordService());
    }
  }

  /**
   * Builder for the affiliation subcomponent, made only by
   * getAffiliationSecureServiceDependencyFactorySubcomponent.
   */
  private final class ASSDF_SubcomponentBuilder implements AffiliationSecureServiceDependencyFactory.Subcomponent.Builder {
    private AffiliationSecureServiceDependencyFactory.Module module;

    @Override
    public ASSDF_SubcomponentBuilder module(AffiliationSecureServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AffiliationSecureServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, AffiliationSecureServiceDependencyFactory.Module.class);
      return new ASSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Affiliation subcomponent, which wraps AffiliationSecureApi. Apart from its types, its secure
   * chain is the same as the other account subcomponents'.
   */
  private final class ASSDF_SubcomponentImpl implements AffiliationSecureServiceDependencyFactory.Subcomponent {
    private final AffiliationSecureServiceDependencyFactory.Module module;

    private ASSDF_SubcomponentImpl(AffiliationSecureServiceDependencyFactory.Module module) {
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

    private AffiliationSecureApi getAffiliationSecureApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<AffiliationSecureService> getNamedCallableOfAffiliationSecureService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getAffiliationSecureApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public AffiliationSecureService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfAffiliationSecureService());
    }
  }

  /**
   * Builder for the breakthrough authentication subcomponent, the only subcomponent the
   * breakthrough center receives.
   */
  private final class BASDF_SubcomponentBuilder implements BreakthroughAuthenticationServiceDependencyFactory.Subcomponent.Builder {
    private BreakthroughAuthenticationServiceDependencyFactory.Module module;

    @Override
    public BASDF_SubcomponentBuilder module(BreakthroughAuthenticationServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BreakthroughAuthenticationServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, BreakthroughAuthenticationServiceDependencyFactory.Module.class);
      return new BASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Breakthrough authentication subcomponent, which wraps BreakthroughAuthenticationApi and
   * resolves to BreakthroughAuthenticationService.
   */
  private final class BASDF_SubcomponentImpl implements BreakthroughAuthenticationServiceDependencyFactory.Subcomponent {
    private final BreakthroughAuthenticationServiceDependencyFactory.Module module;

    private BASDF_SubcomponentImpl(BreakthroughAuthenticationServiceDependencyFactory.Module module) {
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

    private BreakthroughAuthenticationApi getBreakthroughAuthenticationApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<BreakthroughAuthenticationService> getNamedCallableOfBreakthroughAuthenticationService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getBreakthroughAuthenticationApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public BreakthroughAuthenticationService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfBreakthroughAuthenticationService());
    }
  }

  /**
   * Builder for the dependent authentication subcomponent, tenth in getAccountCenter.
   */
  private final class DASDF_SubcomponentBuilder implements DependentAuthenticationServiceDependencyFactory.Subcomponent.Builder {
    private DependentAuthenticationServiceDependencyFactory.Module module;

    @Override
    public DASDF_SubcomponentBuilder module(DependentAuthenticationServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DependentAuthenticationServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, DependentAuthenticationServiceDependencyFactory.Module.class);
      return new DASDF_SubcomponentImpl(module);
    }
  }

  /**
   * Dependent authentication subcomponent. Its token timeout comes from module2, the same as for
   * every other secure service here.
   */
  private final class DASDF_SubcomponentImpl implements DependentAuthenticationServiceDependencyFactory.Subcomponent {
    private final DependentAuthenticationServiceDependencyFactory.Module module;

    private DASDF_SubcomponentImpl(DependentAuthenticationServiceDependencyFactory.Module module) {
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

    private DependentAuthenticationApi getDependentAuthenticationApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<DependentAuthenticationService> getNamedCallableOfDependentAuthenticationService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getDependentAuthenticationApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public DependentAuthenticationService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfDependentAuthenticationService());
    }
  }

  /**
   * Builder for the device token subcomponent, ninth in getAccountCenter.
   */
  private final class FDTSDF_SubcomponentBuilder implements FcmDeviceTokenServiceDependencyFactory.Subcomponent.Builder {
    private FcmDeviceTokenServiceDependencyFactory.Module module;

    @Override
    public FDTSDF_SubcomponentBuilder module(FcmDeviceTokenServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FcmDeviceTokenServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, FcmDeviceTokenServiceDependencyFactory.Module.class);
      return new FDTSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Device token subcomponent, which wraps FcmDeviceTokenApi. A new Retrofit and client are built
   * on every service() call.
   */
  private final class FDTSDF_SubcomponentImpl implements FcmDeviceTokenServiceDependencyFactory.Subcomponent {
    private final FcmDeviceTokenServiceDependencyFactory.Module module;

    private FDTSDF_SubcomponentImpl(FcmDeviceTokenServiceDependencyFactory.Module module) {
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

    private FcmDeviceTokenApi getFcmDeviceTokenApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<FcmDeviceTokenService> getNamedCallableOfFcmDeviceTokenService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getFcmDeviceTokenApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public FcmDeviceTokenService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfFcmDeviceTokenService());
    }
  }

  /**
   * Builder for the pharmacy subcomponent; build() returns PPSDF2_SubcomponentImpl, declared just
   * below.
   */
  private final class PPSDF2_SubcomponentBuilder implements PatientPharmacyServiceDependencyFactory.Subcomponent.Builder {
    private PatientPharmacyServiceDependencyFactory.Module module;

    @Override
    public PPSDF2_SubcomponentBuilder module(PatientPharmacyServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPharmacyServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientPharmacyServiceDependencyFactory.Module.class);
      return new PPSDF2_SubcomponentImpl(module);
    }
  }

  /**
   * Pharmacy subcomponent, which wraps PatientPharmacyApi. It is the eighth built for
   * PatientCenter.
   */
  private final class PPSDF2_SubcomponentImpl implements PatientPharmacyServiceDependencyFactory.Subcomponent {
    private final PatientPharmacyServiceDependencyFactory.Module module;

    private PPSDF2_SubcomponentImpl(PatientPharmacyServiceDependencyFactory.Module module) {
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

    private PatientPharmacyApi getPatientPharmacyApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<PatientPharmacyService> getNamedCallableOfPatientPharmacyService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getPatientPharmacyApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public PatientPharmacyService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfPatientPharmacyService());
    }
  }

  /**
   * Builder for the refresh token subcomponent, last in getAccountCenter.
   */
  private final class RTSDF_SubcomponentBuilder implements RefreshTokenServiceDependencyFactory.Subcomponent.Builder {
    private RefreshTokenServiceDependencyFactory.Module module;

    @Override
    public RTSDF_SubcomponentBuilder module(RefreshTokenServiceDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RefreshTokenServiceDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, RefreshTokenServiceDependencyFactory.Module.class);
      return new RTSDF_SubcomponentImpl(module);
    }
  }

  /**
   * Refresh token subcomponent, which wraps RefreshTokenApi. Its HTTP client gets the secure
   * headers from this module, like every non-PCI service in this component.
   */
  private final class RTSDF_SubcomponentImpl implements RefreshTokenServiceDependencyFactory.Subcomponent {
    private final RefreshTokenServiceDependencyFactory.Module module;

    private RTSDF_SubcomponentImpl(RefreshTokenServiceDependencyFactory.Module module) {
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

    private RefreshTokenApi getRefreshTokenApi() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory.provideApi(module, getRetrofit());
    }

    private Callable<RefreshTokenService> getNamedCallableOfRefreshTokenService() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory.provideDefaultService(module, getRefreshTokenApi(), MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory.provideAppVersionName(DaggerMdlSessionDependencyFactory_Component.this.module2), DaggerMdlSessionDependencyFactory_Component.this.module2.provideAuthenticationTokenTimeout());
    }

    @Override
    public RefreshTokenService service() {
      return MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory.provideService(module, module.provideOverrideService(), getNamedCallableOfRefreshTokenService());
    }
  }

  /**
   * Builder for the family health condition history subcomponent. It is declared last but is used
   * by the ninth getPatientCenter slot.
   */
  private final class PFHCHDF_SubcomponentBuilder implements PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent.Builder {
    private PatientFamilyHealthConditionHistoryDependencyFactory.Module module;

    @Override
    public PFHCHDF_SubcomponentBuilder module(PatientFamilyHealthConditionHistoryDependencyFactory.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent build() {
      Preconditions.checkBuilderRequirement(module, PatientFamilyHealthConditionHistoryDependencyFactory.Module.class);
      return new PFHCHDF_SubcomponentImpl(module);
    }
  }
}
