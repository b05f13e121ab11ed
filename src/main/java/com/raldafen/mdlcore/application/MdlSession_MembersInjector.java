/*
 * Fills sixteen fields of an existing MdlSession, among them patient, account, message,
 * medication, provider and clinical concept centers, a Picasso instance and an
 * MdlAuthenticationTokenProvider. Each field has its own Provider, kept from construction;
 * injectMembers asks every Provider once, in a fixed order, and writes each value straight into
 * the session. The session must already exist, because this class only assigns fields and never
 * constructs it. Each static inject method sets one field alone, so a caller can fill a single
 * field without going through the Providers.
 */
package com.raldafen.mdlcore.application;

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
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdlSession_MembersInjector implements MembersInjector<MdlSession> {
  /**
   * Every Provider field below is final and set once by the constructor; get is only called during
   * injectMembers, so building the injector resolves nothing.
   */
  private final Provider<PatientCenter> mPatientCenterProvider;

  private final Provider<AccountCenter> mAccountCenterProvider;

  private final Provider<BreakthroughAuthenticationCenter> mBreakthroughAuthenticationCenterProvider;

  private final Provider<MessageCenter> mMessageCenterProvider;

  private final Provider<MedicationCenter> mMedicationCenterProvider;

  private final Provider<AllergyCenter> mAllergyCenterProvider;

  private final Provider<InsuranceCenter> mInsuranceCenterProvider;

  private final Provider<ProcedureCenter> mProcedureCenterProvider;

  private final Provider<LifestyleCenter> mLifestyleCenterProvider;

  private final Provider<PatientChiefComplaintCenter> mPatientChiefComplaintCenterProvider;

  private final Provider<CustomerSupportCenter> mCustomerSupportCenterProvider;

  /**
   * Shared image loader type from the Picasso library, injected like the centers, with no null
   * check.
   */
  private final Provider<Picasso> mPicassoProvider;

  /**
   * Same ProviderCenter type that
   * MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory produces; which
   * Provider fills this slot is decided by whoever calls the constructor.
   */
  private final Provider<ProviderCenter> mProviderCenterProvider;

  private final Provider<ClinicalConceptCenter> mClinicalConceptCenterProvider;

  private final Provider<BehavioralHealthAssessmentCenter> mBehavioralHealthAssessmentCenterProvider;

  /**
   * The only slot that is not a center or Picasso; it matches the token provider type that the
   * subcomponent factory also takes.
   */
  private final Provider<MdlAuthenticationTokenProvider> mAuthenticationTokenProvider;

  /**
   * Argument order matters: every parameter has a distinct type, so a swap fails to compile, but
   * changing the list means updating create to match.
   */
  public MdlSession_MembersInjector(
      Provider<PatientCenter> mPatientCenterProvider,
      Provider<AccountCenter> mAccountCenterProvider,
      Provider<BreakthroughAuthenticationCenter> mBreakthroughAuthenticationCenterProvider,
      Provider<MessageCenter> mMessageCenterProvider,
      Provider<MedicationCenter> mMedicationCenterProvider,
      Provider<AllergyCenter> mAllergyCenterProvider,
      Provider<InsuranceCenter> mInsuranceCenterProvider,
      Provider<ProcedureCenter> mProcedureCenterProvider,
      Provider<LifestyleCenter> mLifestyleCenterProvider,
      Provider<PatientChiefComplaintCenter> mPatientChiefComplaintCenterProvider,
      Provider<CustomerSupportCenter> mCustomerSupportCenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ProviderCenter> mProviderCenterProvider,
      Provider<ClinicalConceptCenter> mClinicalConceptCenterProvider,
      Provider<BehavioralHealthAssessmentCenter> mBehavioralHealthAssessmentCenterProvider,
      Provider<MdlAuthenticationTokenProvider> mAuthenticationTokenProvider) {
    this.mPatientCenterProvider = mPatientCenterProvider;
    this.mAccountCenterProvider = mAccountCenterProvider;
    this.mBreakthroughAuthenticationCenterProvider = mBreakthroughAuthenticationCenterProvider;
    this.mMessageCenterProvider = mMessageCenterProvider;
    this.mMedicationCenterProvider = mMedicationCenterProvider;
    this.mAllergyCenterProvider = mAllergyCenterProvider;
    this.mInsuranceCenterProvider = mInsuranceCenterProvider;
    this.mProcedureCenterProvider = mProcedureCenterProvider;
    this.mLifestyleCenterProvider = mLifestyleCenterProvider;
    this.mPatientChiefComplaintCenterProvider = mPatientChiefComplaintCenterProvider;
    this.mCustomerSupportCenterProvider = mCustomerSupportCenterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mProviderCenterProvider = mProviderCenterProvider;
    this.mClinicalConceptCenterProvider = mClinicalConceptCenterProvider;
    this.mBehavioralHealthAssessmentCenterProvider = mBehavioralHealthAssessmentCenterProvider;
    this.mAuthenticationTokenProvider = mAuthenticationTokenProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the sixteen Providers are passed
   * through in the same order.
   */
  public static MembersInjector<MdlSession> create(
      Provider<PatientCenter> mPatientCenterProvider,
      Provider<AccountCenter> mAccountCenterProvider,
      Provider<BreakthroughAuthenticationCenter> mBreakthroughAuthenticationCenterProvider,
      Provider<MessageCenter> mMessageCenterProvider,
      Provider<MedicationCenter> mMedicationCenterProvider,
      Provider<AllergyCenter> mAllergyCenterProvider,
      Provider<InsuranceCenter> mInsuranceCenterProvider,
      Provider<ProcedureCenter> mProcedureCenterProvider,
      Provider<LifestyleCenter> mLifestyleCenterProvider,
      Provider<PatientChiefComplaintCenter> mPatientChiefComplaintCenterProvider,
      Provider<CustomerSupportCenter> mCustomerSupportCenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ProviderCenter> mProviderCenterProvider,
      Provider<ClinicalConceptCenter> mClinicalConceptCenterProvider,
      Provider<BehavioralHealthAssessmentCenter> mBehavioralHealthAssessmentCenterProvider,
      Provider<MdlAuthenticationTokenProvider> mAuthenticationTokenProvider) {
    return new MdlSession_MembersInjector(
        mPatientCenterProvider,
        mAccountCenterProvider,
        mBreakthroughAuthenticationCenterProvider,
        mMessageCenterProvider,
        mMedicationCenterProvider,
        mAllergyCenterProvider,
        mInsuranceCenterProvider,
        mProcedureCenterProvider,
        mLifestyleCenterProvider,
        mPatientChiefComplaintCenterProvider,
        mCustomerSupportCenterProvider,
        mPicassoProvider,
        mProviderCenterProvider,
        mClinicalConceptCenterProvider,
        mBehavioralHealthAssessmentCenterProvider,
        mAuthenticationTokenProvider);
  }

  /**
   * Each line fetches one value and stores it before the next Provider is asked. If a Provider
   * throws partway, the fields set before it keep their new values and the rest keep whatever they
   * held. A null instance throws a NullPointerException at the first assignment, after only the
   * PatientCenter Provider has been asked. Calling this twice on one session asks every Provider
   * again and overwrites all sixteen fields.
   */
  @Override
  public void injectMembers(MdlSession instance) {
    // Values are stored without a null check, so a Provider that returns null leaves that session
    // field null.
    injectMPatientCenter(instance, mPatientCenterProvider.get());
    injectMAccountCenter(instance, mAccountCenterProvider.get());
    injectMBreakthroughAuthenticationCenter(
        instance, mBreakthroughAuthenticationCenterProvider.get());
    injectMMessageCenter(instance, mMessageCenterProvider.get());
    injectMMedicationCenter(instance, mMedicationCenterProvider.get());
    injectMAllergyCenter(instance, mAllergyCenterProvider.get());
    injectMInsuranceCenter(instance, mInsuranceCenterProvider.get());
    injectMProcedureCenter(instance, mProcedureCenterProvider.get());
    injectMLifestyleCenter(instance, mLifestyleCenterProvider.get());
    injectMPatientChiefComplaintCenter(instance, mPatientChiefComplaintCenterProvider.get());
    injectMCustomerSupportCenter(instance, mCustomerSupportCenterProvider.get());
    // Picasso is set between the customer support and provider centers; the order follows the
    // constructor's argument list and has no other effect unless a Provider depends on being
    // called in sequence.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMProviderCenter(instance, mProviderCenterProvider.get());
    injectMClinicalConceptCenter(instance, mClinicalConceptCenterProvider.get());
    injectMBehavioralHealthAssessmentCenter(
        instance, mBehavioralHealthAssessmentCenterProvider.get());
    // Last write; once this returns, every listed field holds the value its Provider just gave.
    injectMAuthenticationTokenProvider(instance, mAuthenticationTokenProvider.get());
  }

  /**
   * Writes the field directly, so MdlSession's fields must be visible from this package; making
   * one private breaks the matching method.
   */
  public static void injectMPatientCenter(MdlSession instance, PatientCenter mPatientCenter) {
    instance.mPatientCenter = mPatientCenter;
  }

  public static void injectMAccountCenter(MdlSession instance, AccountCenter mAccountCenter) {
    instance.mAccountCenter = mAccountCenter;
  }

  public static void injectMBreakthroughAuthenticationCenter(
      MdlSession instance, BreakthroughAuthenticationCenter mBreakthroughAuthenticationCenter) {
    instance.mBreakthroughAuthenticationCenter = mBreakthroughAuthenticationCenter;
  }

  public static void injectMMessageCenter(MdlSession instance, MessageCenter mMessageCenter) {
    instance.mMessageCenter = mMessageCenter;
  }

  public static void injectMMedicationCenter(
      MdlSession instance, MedicationCenter mMedicationCenter) {
    instance.mMedicationCenter = mMedicationCenter;
  }

  public static void injectMAllergyCenter(MdlSession instance, AllergyCenter mAllergyCenter) {
    instance.mAllergyCenter = mAllergyCenter;
  }

  public static void injectMInsuranceCenter(MdlSession instance, InsuranceCenter mInsuranceCenter) {
    instance.mInsuranceCenter = mInsuranceCenter;
  }

  public static void injectMProcedureCenter(MdlSession instance, ProcedureCenter mProcedureCenter) {
    instance.mProcedureCenter = mProcedureCenter;
  }

  public static void injectMLifestyleCenter(MdlSession instance, LifestyleCenter mLifestyleCenter) {
    instance.mLifestyleCenter = mLifestyleCenter;
  }

  public static void injectMPatientChiefComplaintCenter(
      MdlSession instance, PatientChiefComplaintCenter mPatientChiefComplaintCenter) {
    instance.mPatientChiefComplaintCenter = mPatientChiefComplaintCenter;
  }

  public static void injectMCustomerSupportCenter(
      MdlSession instance, CustomerSupportCenter mCustomerSupportCenter) {
    instance.mCustomerSupportCenter = mCustomerSupportCenter;
  }

  /**
   * Replaces any Picasso already held by the session; the old one is simply dropped here, not shut
   * down.
   */
  public static void injectMPicasso(MdlSession instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Can be called on its own to swap only the provider center, leaving the other fifteen fields as
   * they are.
   */
  public static void injectMProviderCenter(MdlSession instance, ProviderCenter mProviderCenter) {
    instance.mProviderCenter = mProviderCenter;
  }

  public static void injectMClinicalConceptCenter(
      MdlSession instance, ClinicalConceptCenter mClinicalConceptCenter) {
    instance.mClinicalConceptCenter = mClinicalConceptCenter;
  }

  public static void injectMBehavioralHealthAssessmentCenter(
      MdlSession instance, BehavioralHealthAssessmentCenter mBehavioralHealthAssessmentCenter) {
    instance.mBehavioralHealthAssessmentCenter = mBehavioralHealthAssessmentCenter;
  }

  /**
   * The same direct field write as the other inject methods; null is accepted and stored.
   */
  public static void injectMAuthenticationTokenProvider(
      MdlSession instance, MdlAuthenticationTokenProvider mAuthenticationTokenProvider) {
    instance.mAuthenticationTokenProvider = mAuthenticationTokenProvider;
  }
}
