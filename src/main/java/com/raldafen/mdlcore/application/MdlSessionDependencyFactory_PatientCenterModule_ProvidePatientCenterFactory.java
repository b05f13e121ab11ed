/*
 * Supplies a PatientCenter on demand. It gathers a user id, an impersonation flag and twenty-four
 * per-service subcomponents from injected providers and hands them to the patient-center module's
 * own factory method. The constructor and the static create only store the module and the
 * providers; no value is resolved until get() runs. Each get() asks every provider for a value in
 * one fixed order and forwards the results to the static providePatientCenter, which calls the
 * module and rejects a null result. No result is kept between calls, so whether repeated get()
 * calls yield the same PatientCenter depends only on what the module and the providers return.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAllergyServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientBehavioralHistoryServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientDocumentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyHealthConditionHistoryDependencyFactory;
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
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider of PatientCenter, so any part of
 * the graph that needs a patient center can hold this object and call get() whenever it needs one.
 * The class is final and all of its state is the final fields below, which are set once in the
 * constructor and never reassigned.
 */
public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory implements Factory<PatientCenter> {
  /**
   * Used only as the receiver of the providePatientCenter call. It is not checked for null here,
   * so a null module shows up as a NullPointerException on the first get() and not when the
   * factory is built.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Supplies a boxed Integer that get() passes into an int parameter. If this provider returns
   * null, the automatic unboxing throws NullPointerException before the module method is reached,
   * and every provider listed before it has already been called by then.
   */
  private final Provider<Integer> pUserIdProvider;

  /**
   * This field and the twenty-three that follow, down to the health-risk one, hold one provider
   * per service subcomponent. Each is read exactly once per get(), in declaration order, and its
   * value is passed through unchanged. None of these values is null-checked in this class, so a
   * null subcomponent reaches the module method as is.
   */
  private final Provider<PatientMedicationServiceDependencyFactory.Subcomponent> pPatientMedicationSubcomponentProvider;

  private final Provider<PatientAllergyServiceDependencyFactory.Subcomponent> pPatientAllergyServiceSubcomponentProvider;

  private final Provider<PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianServiceSubcomponentProvider;

  private final Provider<PatientProcedureServiceDependencyFactory.Subcomponent> pPatientProcedureServiceSubcomponentProvider;

  private final Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent> pPatientHealthConditionServiceSubcomponentProvider;

  private final Provider<PatientPediatricProfileServiceDependencyFactory.Subcomponent> pPatientPediatricProfileServiceSubcomponentProvider;

  private final Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent> pPatientBehavioralHistoryServiceSubcomponentProvider;

  private final Provider<PatientPharmacyServiceDependencyFactory.Subcomponent> pPatientPharmacyServiceSubcomponentProvider;

  private final Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent> pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider;

  private final Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent> pPatientSecurityQuestionServiceSubcomponentProvider;

  private final Provider<PatientAppointmentServiceDependencyFactory.Subcomponent> pPatientAppointmentServiceSubcomponentProvider;

  private final Provider<PatientProviderServiceDependencyFactory.Subcomponent> pPatientProviderServiceSubcomponentProvider;

  private final Provider<PatientDocumentServiceDependencyFactory.Subcomponent> pPatientDocumentServiceSubcomponentProvider;

  private final Provider<PatientLifestyleServiceDependencyFactory.Subcomponent> pPatientLifestyleServiceSubcomponentProvider;

  private final Provider<PatientMedicalConditionServiceDependencyFactory.Subcomponent> pPatientMedicalConditionServiceSubcomponentProvider;

  private final Provider<PatientPaymentServiceDependencyFactory.Subcomponent> pPatientPaymentServiceSubcomponentProvider;

  private final Provider<PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider;

  /**
   * Despite its shorter name, this field holds the provider for
   * PatientAppointmentRatingServiceDependencyFactory.Subcomponent. get() passes its value in the
   * slot the module declares for that type.
   */
  private final Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent> pPatientRatingServiceSubcomponentProvider;

  private final Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent> pPatientSpecialtyReferralOptInServiceSubcomponentProvider;

  private final Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent> pPatientPromoCodeServiceSubcomponentProvider;

  private final Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent> pBehavioralHealthConfigServiceSubcomponentProvider;

  private final Provider<PatientInsuranceServiceDependencyFactory.Subcomponent> pPatientInsuranceServiceSubcomponentProvider;

  private final Provider<PatientVitalsServiceDependencyFactory.Subcomponent> pPatientVitalsServiceSubcomponentProvider;

  private final Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent> pHealthRiskAssessemntServiceSubcomponentProvider;

  /**
   * Read last in get(), after all twenty-four subcomponent providers have run. Its Boolean result
   * is unboxed into the boolean parameter of providePatientCenter, so a null here throws
   * NullPointerException only after those providers have already done their work.
   */
  private final Provider<Boolean> pIsImpersonatingProvider;

  /**
   * Stores the references without calling any of them, so building this factory is cheap, and any
   * failure inside a provider appears only when get() is called. The parameter order must stay the
   * same as in create and as the field order used by get(). Every parameter has a distinct type,
   * so a misplaced argument fails to compile rather than silently swapping two services.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<Integer> pUserIdProvider,
      Provider<PatientMedicationServiceDependencyFactory.Subcomponent> pPatientMedicationSubcomponentProvider,
      Provider<PatientAllergyServiceDependencyFactory.Subcomponent> pPatientAllergyServiceSubcomponentProvider,
      Provider<PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianServiceSubcomponentProvider,
      Provider<PatientProcedureServiceDependencyFactory.Subcomponent> pPatientProcedureServiceSubcomponentProvider,
      Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent> pPatientHealthConditionServiceSubcomponentProvider,
      Provider<PatientPediatricProfileServiceDependencyFactory.Subcomponent> pPatientPediatricProfileServiceSubcomponentProvider,
      Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent> pPatientBehavioralHistoryServiceSubcomponentProvider,
      Provider<PatientPharmacyServiceDependencyFactory.Subcomponent> pPatientPharmacyServiceSubcomponentProvider,
      Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent> pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider,
      Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent> pPatientSecurityQuestionServiceSubcomponentProvider,
      Provider<PatientAppointmentServiceDependencyFactory.Subcomponent> pPatientAppointmentServiceSubcomponentProvider,
      Provider<PatientProviderServiceDependencyFactory.Subcomponent> pPatientProviderServiceSubcomponentProvider,
      Provider<PatientDocumentServiceDependencyFactory.Subcomponent> pPatientDocumentServiceSubcomponentProvider,
      Provider<PatientLifestyleServiceDependencyFactory.Subcomponent> pPatientLifestyleServiceSubcomponentProvider,
      Provider<PatientMedicalConditionServiceDependencyFactory.Subcomponent> pPatientMedicalConditionServiceSubcomponentProvider,
      Provider<PatientPaymentServiceDependencyFactory.Subcomponent> pPatientPaymentServiceSubcomponentProvider,
      Provider<PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider,
      Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent> pPatientRatingServiceSubcomponentProvider,
      Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent> pPatientSpecialtyReferralOptInServiceSubcomponentProvider,
      Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent> pPatientPromoCodeServiceSubcomponentProvider,
      Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent> pBehavioralHealthConfigServiceSubcomponentProvider,
      Provider<PatientInsuranceServiceDependencyFactory.Subcomponent> pPatientInsuranceServiceSubcomponentProvider,
      Provider<PatientVitalsServiceDependencyFactory.Subcomponent> pPatientVitalsServiceSubcomponentProvider,
      Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent> pHealthRiskAssessemntServiceSubcomponentProvider,
      Provider<Boolean> pIsImpersonatingProvider) {
    // These are plain assignments, and none of the arguments is checked for null. A null provider
    // therefore fails with NullPointerException at the first get() call, at the point where its
    // get() is invoked.
    this.module = module;
    this.pUserIdProvider = pUserIdProvider;
    this.pPatientMedicationSubcomponentProvider = pPatientMedicationSubcomponentProvider;
    this.pPatientAllergyServiceSubcomponentProvider = pPatientAllergyServiceSubcomponentProvider;
    this.pPatientPrimaryCarePhysicianServiceSubcomponentProvider = pPatientPrimaryCarePhysicianServiceSubcomponentProvider;
    this.pPatientProcedureServiceSubcomponentProvider = pPatientProcedureServiceSubcomponentProvider;
    this.pPatientHealthConditionServiceSubcomponentProvider = pPatientHealthConditionServiceSubcomponentProvider;
    this.pPatientPediatricProfileServiceSubcomponentProvider = pPatientPediatricProfileServiceSubcomponentProvider;
    this.pPatientBehavioralHistoryServiceSubcomponentProvider = pPatientBehavioralHistoryServiceSubcomponentProvider;
    this.pPatientPharmacyServiceSubcomponentProvider = pPatientPharmacyServiceSubcomponentProvider;
    this.pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider = pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider;
    this.pPatientSecurityQuestionServiceSubcomponentProvider = pPatientSecurityQuestionServiceSubcomponentProvider;
    this.pPatientAppointmentServiceSubcomponentProvider = pPatientAppointmentServiceSubcomponentProvider;
    this.pPatientProviderServiceSubcomponentProvider = pPatientProviderServiceSubcomponentProvider;
    this.pPatientDocumentServiceSubcomponentProvider = pPatientDocumentServiceSubcomponentProvider;
    this.pPatientLifestyleServiceSubcomponentProvider = pPatientLifestyleServiceSubcomponentProvider;
    this.pPatientMedicalConditionServiceSubcomponentProvider = pPatientMedicalConditionServiceSubcomponentProvider;
    this.pPatientPaymentServiceSubcomponentProvider = pPatientPaymentServiceSubcomponentProvider;
    this.pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider = pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider;
    this.pPatientRatingServiceSubcomponentProvider = pPatientRatingServiceSubcomponentProvider;
    this.pPatientSpecialtyReferralOptInServiceSubcomponentProvider = pPatientSpecialtyReferralOptInServiceSubcomponentProvider;
    this.pPatientPromoCodeServiceSubcomponentProvider = pPatientPromoCodeServiceSubcomponentProvider;
    this.pBehavioralHealthConfigServiceSubcomponentProvider = pBehavioralHealthConfigServiceSubcomponentProvider;
    this.pPatientInsuranceServiceSubcomponentProvider = pPatientInsuranceServiceSubcomponentProvider;
    this.pPatientVitalsServiceSubcomponentProvider = pPatientVitalsServiceSubcomponentProvider;
    this.pHealthRiskAssessemntServiceSubcomponentProvider = pHealthRiskAssessemntServiceSubcomponentProvider;
    // The last assignment completes the invariant that every field is set before the instance can
    // escape the constructor. get() relies on this, because it dereferences all twenty-seven
    // fields without checks.
    this.pIsImpersonatingProvider = pIsImpersonatingProvider;
  }

  /**
   * Satisfies the Provider contract. Each call re-reads every provider and re-invokes the module,
   * with no caching or locking in this class, so concurrent calls run independently of one
   * another.
   */
  @Override
  public PatientCenter get() {
    // Java evaluates these arguments left to right, so the user id provider runs first, the
    // subcomponent providers follow in field order, and the impersonation flag provider runs last.
    // For example, if the id provider yields Integer 42 and the flag provider yields Boolean.TRUE,
    // the module receives int 42 and boolean true, together with the twenty-four subcomponents.
    // All twenty-six providers are invoked again on every call.
    return providePatientCenter(module, pUserIdProvider.get(), pPatientMedicationSubcomponentProvider.get(), pPatientAllergyServiceSubcomponentProvider.get(), pPatientPrimaryCarePhysicianServiceSubcomponentProvider.get(), pPatientProcedureServiceSubcomponentProvider.get(), pPatientHealthConditionServiceSubcomponentProvider.get(), pPatientPediatricProfileServiceSubcomponentProvider.get(), pPatientBehavioralHistoryServiceSubcomponentProvider.get(), pPatientPharmacyServiceSubcomponentProvider.get(), pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider.get(), pPatientSecurityQuestionServiceSubcomponentProvider.get(), pPatientAppointmentServiceSubcomponentProvider.get(), pPatientProviderServiceSubcomponentProvider.get(), pPatientDocumentServiceSubcomponentProvider.get(), pPatientLifestyleServiceSubcomponentProvider.get(), pPatientMedicalConditionServiceSubcomponentProvider.get(), pPatientPaymentServiceSubcomponentProvider.get(), pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider.get(), pPatientRatingServiceSubcomponentProvider.get(), pPatientSpecialtyReferralOptInServiceSubcomponentProvider.get(), pPatientPromoCodeServiceSubcomponentProvider.get(), pBehavioralHealthConfigServiceSubcomponentProvider.get(), pPatientInsuranceServiceSubcomponentProvider.get(), pPatientVitalsServiceSubcomponentProvider.get(), pHealthRiskAssessemntServiceSubcomponentProvider.get(), pIsImpersonatingProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order. Each call
   * returns a new factory instance; two factories built from the same providers share those
   * providers but nothing else.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory create(
      MdlSessionDependencyFactory.PatientCenterModule module,
      Provider<Integer> pUserIdProvider,
      Provider<PatientMedicationServiceDependencyFactory.Subcomponent> pPatientMedicationSubcomponentProvider,
      Provider<PatientAllergyServiceDependencyFactory.Subcomponent> pPatientAllergyServiceSubcomponentProvider,
      Provider<PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianServiceSubcomponentProvider,
      Provider<PatientProcedureServiceDependencyFactory.Subcomponent> pPatientProcedureServiceSubcomponentProvider,
      Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent> pPatientHealthConditionServiceSubcomponentProvider,
      Provider<PatientPediatricProfileServiceDependencyFactory.Subcomponent> pPatientPediatricProfileServiceSubcomponentProvider,
      Provider<PatientBehavioralHistoryServiceDependencyFactory.Subcomponent> pPatientBehavioralHistoryServiceSubcomponentProvider,
      Provider<PatientPharmacyServiceDependencyFactory.Subcomponent> pPatientPharmacyServiceSubcomponentProvider,
      Provider<PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent> pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider,
      Provider<PatientSecurityQuestionServiceDependencyFactory.Subcomponent> pPatientSecurityQuestionServiceSubcomponentProvider,
      Provider<PatientAppointmentServiceDependencyFactory.Subcomponent> pPatientAppointmentServiceSubcomponentProvider,
      Provider<PatientProviderServiceDependencyFactory.Subcomponent> pPatientProviderServiceSubcomponentProvider,
      Provider<PatientDocumentServiceDependencyFactory.Subcomponent> pPatientDocumentServiceSubcomponentProvider,
      Provider<PatientLifestyleServiceDependencyFactory.Subcomponent> pPatientLifestyleServiceSubcomponentProvider,
      Provider<PatientMedicalConditionServiceDependencyFactory.Subcomponent> pPatientMedicalConditionServiceSubcomponentProvider,
      Provider<PatientPaymentServiceDependencyFactory.Subcomponent> pPatientPaymentServiceSubcomponentProvider,
      Provider<PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent> pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider,
      Provider<PatientAppointmentRatingServiceDependencyFactory.Subcomponent> pPatientRatingServiceSubcomponentProvider,
      Provider<PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent> pPatientSpecialtyReferralOptInServiceSubcomponentProvider,
      Provider<PatientPromoCodeServiceDependencyFactory.Subcomponent> pPatientPromoCodeServiceSubcomponentProvider,
      Provider<BehavioralHealthConfigServiceDependencyFactory.Subcomponent> pBehavioralHealthConfigServiceSubcomponentProvider,
      Provider<PatientInsuranceServiceDependencyFactory.Subcomponent> pPatientInsuranceServiceSubcomponentProvider,
      Provider<PatientVitalsServiceDependencyFactory.Subcomponent> pPatientVitalsServiceSubcomponentProvider,
      Provider<PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent> pHealthRiskAssessemntServiceSubcomponentProvider,
      Provider<Boolean> pIsImpersonatingProvider) {
    // Forwards every argument positionally. Adding or reordering a dependency means changing this
    // call, the constructor, the fields and the get() argument list together.
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory(module, pUserIdProvider, pPatientMedicationSubcomponentProvider, pPatientAllergyServiceSubcomponentProvider, pPatientPrimaryCarePhysicianServiceSubcomponentProvider, pPatientProcedureServiceSubcomponentProvider, pPatientHealthConditionServiceSubcomponentProvider, pPatientPediatricProfileServiceSubcomponentProvider, pPatientBehavioralHistoryServiceSubcomponentProvider, pPatientPharmacyServiceSubcomponentProvider, pPatientFamilyHealthConditionHistoryServiceSubcomponentProvider, pPatientSecurityQuestionServiceSubcomponentProvider, pPatientAppointmentServiceSubcomponentProvider, pPatientProviderServiceSubcomponentProvider, pPatientDocumentServiceSubcomponentProvider, pPatientLifestyleServiceSubcomponentProvider, pPatientMedicalConditionServiceSubcomponentProvider, pPatientPaymentServiceSubcomponentProvider, pPatientPrimaryCarePhysicianOptInServiceSubcomponentProvider, pPatientRatingServiceSubcomponentProvider, pPatientSpecialtyReferralOptInServiceSubcomponentProvider, pPatientPromoCodeServiceSubcomponentProvider, pBehavioralHealthConfigServiceSubcomponentProvider, pPatientInsuranceServiceSubcomponentProvider, pPatientVitalsServiceSubcomponentProvider, pHealthRiskAssessemntServiceSubcomponentProvider, pIsImpersonatingProvider);
  }

  /**
   * Lets a caller that already holds concrete values build a PatientCenter without wrapping each
   * value in a Provider. The user id and the flag are primitives here, so any unboxing, and any
   * NullPointerException it throws, happens in the caller before this method runs.
   */
  public static PatientCenter providePatientCenter(MdlSessionDependencyFactory.PatientCenterModule instance,
      int pUserId,
      PatientMedicationServiceDependencyFactory.Subcomponent pPatientMedicationSubcomponent,
      PatientAllergyServiceDependencyFactory.Subcomponent pPatientAllergyServiceSubcomponent,
      PatientPrimaryCarePhysicianServiceDependencyFactory.Subcomponent pPatientPrimaryCarePhysicianServiceSubcomponent,
      PatientProcedureServiceDependencyFactory.Subcomponent pPatientProcedureServiceSubcomponent,
      PatientHealthConditionServiceDependencyFactory.Subcomponent pPatientHealthConditionServiceSubcomponent,
      PatientPediatricProfileServiceDependencyFactory.Subcomponent pPatientPediatricProfileServiceSubcomponent,
      PatientBehavioralHistoryServiceDependencyFactory.Subcomponent pPatientBehavioralHistoryServiceSubcomponent,
      PatientPharmacyServiceDependencyFactory.Subcomponent pPatientPharmacyServiceSubcomponent,
      PatientFamilyHealthConditionHistoryDependencyFactory.Subcomponent pPatientFamilyHealthConditionHistoryServiceSubcomponent,
      PatientSecurityQuestionServiceDependencyFactory.Subcomponent pPatientSecurityQuestionServiceSubcomponent,
      PatientAppointmentServiceDependencyFactory.Subcomponent pPatientAppointmentServiceSubcomponent,
      PatientProviderServiceDependencyFactory.Subcomponent pPatientProviderServiceSubcomponent,
      PatientDocumentServiceDependencyFactory.Subcomponent pPatientDocumentServiceSubcomponent,
      PatientLifestyleServiceDependencyFactory.Subcomponent pPatientLifestyleServiceSubcomponent,
      PatientMedicalConditionServiceDependencyFactory.Subcomponent pPatientMedicalConditionServiceSubcomponent,
      PatientPaymentServiceDependencyFactory.Subcomponent pPatientPaymentServiceSubcomponent,
      PatientPrimaryCarePhysicianOptInServiceDependencyFactory.Subcomponent pPatientPrimaryCarePhysicianOptInServiceSubcomponent,
      PatientAppointmentRatingServiceDependencyFactory.Subcomponent pPatientRatingServiceSubcomponent,
      PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent pPatientSpecialtyReferralOptInServiceSubcomponent,
      PatientPromoCodeServiceDependencyFactory.Subcomponent pPatientPromoCodeServiceSubcomponent,
      BehavioralHealthConfigServiceDependencyFactory.Subcomponent pBehavioralHealthConfigServiceSubcomponent,
      PatientInsuranceServiceDependencyFactory.Subcomponent pPatientInsuranceServiceSubcomponent,
      PatientVitalsServiceDependencyFactory.Subcomponent pPatientVitalsServiceSubcomponent,
      PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent pHealthRiskAssessemntServiceSubcomponent,
      boolean pIsImpersonating) {
    // The module's method does the actual construction, and this wrapper only guards its result. A
    // null return makes Dagger's Preconditions.checkNotNull throw NullPointerException with the
    // message below, so a caller of get() never receives a null PatientCenter.
    return Preconditions.checkNotNull(instance.providePatientCenter(pUserId, pPatientMedicationSubcomponent, pPatientAllergyServiceSubcomponent, pPatientPrimaryCarePhysicianServiceSubcomponent, pPatientProcedureServiceSubcomponent, pPatientHealthConditionServiceSubcomponent, pPatientPediatricProfileServiceSubcomponent, pPatientBehavioralHistoryServiceSubcomponent, pPatientPharmacyServiceSubcomponent, pPatientFamilyHealthConditionHistoryServiceSubcomponent, pPatientSecurityQuestionServiceSubcomponent, pPatientAppointmentServiceSubcomponent, pPatientProviderServiceSubcomponent, pPatientDocumentServiceSubcomponent, pPatientLifestyleServiceSubcomponent, pPatientMedicalConditionServiceSubcomponent, pPatientPaymentServiceSubcomponent, pPatientPrimaryCarePhysicianOptInServiceSubcomponent, pPatientRatingServiceSubcomponent, pPatientSpecialtyReferralOptInServiceSubcomponent, pPatientPromoCodeServiceSubcomponent, pBehavioralHealthConfigServiceSubcomponent, pPatientInsuranceServiceSubcomponent, pPatientVitalsServiceSubcomponent, pHealthRiskAssessemntServiceSubcomponent, pIsImpersonating), "Cannot return null from a non-@Nullable @Provides method");
  }
}
