package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationSecureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BehavioralHealthConfigServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.BreakthroughAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.DependentAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.FcmDeviceTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientAppointmentRatingServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientHealthRiskAssessmentServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientInsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientPromoCodeServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientSpecialtyReferralOptInServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientVitalsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.RefreshTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Preconditions;

/**
 * Session-scoped component. It wires the patient, account and breakthrough-authentication
 * subcomponents from four module instances held in final fields. The getters below create a new
 * builder on every call and hold nothing back, so repeated calls rebuild the whole subtree.
 */
public final class DaggerMdlSessionDependencyFactory_Component implements MdlSessionDependencyFactory.Component {
  /**
   * Source of the shared inputs, passed through its factory helpers: the API environment and the
   * authentication token provider. The user id and the impersonation flag are read directly from
   * it.
   */
  private final MdlSessionDependencyFactory.Module module;

  /**
   * Only the patient-side subcomponent getters and getPatientCenter read this module.
   */
  private final MdlSessionDependencyFactory.PatientCenterModule patientCenterModule;

  /**
   * Only the account-side subcomponent getters and getAccountCenter read this module.
   */
  private final MdlSessionDependencyFactory.AccountCenterModule accountCenterModule;

  /**
   * Only the breakthrough authentication subcomponent getter reads this module.
   */
  private final MdlSessionDependencyFactory.BreakthroughAuthenticationCenterModule breakthroughAuthenticationCenterModule;

  /**
   * Non-static inner class, so every builder instance keeps a reference to this component.
   * module(...) must be called before build().
   */
  private final class PSROISDF_SubcomponentBuilder implements PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent.Builder {
    private PatientSpecialtyReferralOptInServiceDependencyFactory.Module module;

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public PSROISDF_SubcomponentBuilder module(
        PatientSpecialtyReferralOptInServiceDependencyFactory.Module module) {
      // A null module fails here with NullPointerException rather than later inside build().
      // Calling module(...) again replaces the earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent build() {
      // If build() is reached without a prior module(...) call, this throws IllegalStateException
      // naming the missing module class. It never returns a half-configured subcomponent.
      Preconditions.checkBuilderRequirement(module, PatientSpecialtyReferralOptInServiceDependencyFactory.Module.class);
      // The module checked above is handed over as is. Each build() call creates a new
      // subcomponent instance.
      return new PSROISDF_SubcomponentImpl(module);
    }
  }

  /**
   * Same contract as PSROISDF_SubcomponentBuilder: a null module fails early, and build() requires
   * module(...) first.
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
   * Same contract as PSROISDF_SubcomponentBuilder: a null module fails early, and build() requires
   * module(...) first.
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
   * Same contract as PSROISDF_SubcomponentBuilder: a null module fails early, and build() requires
   * module(...) first.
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
   * Same contract as PSROISDF_SubcomponentBuilder: a null module fails early, and build() requires
   * module(...) first.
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
   * Same contract as PSROISDF_SubcomponentBuilder: a null module fails early, and build() requires
   * module(...) first.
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
   * Every patient-side getter follows this shape. The provider receives patientCenterModule, an
   * unconfigured builder, the API environment and the token provider, in that order. The provider
   * is expected to call module(...) on the builder before build().
   */
  private PatientAppointmentRatingServiceDependencyFactory.Subcomponent getPatientAppointmentRatingServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientAppointmentRatingServiceSubcomponentFactory.providePatientAppointmentRatingServiceSubcomponent(patientCenterModule, new PARSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientSpecialtyReferralOptInServiceDependencyFactory.Subcomponent getPatientSpecialtyReferralOptInServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientSpecialtyReferralOptInSubcomponentFactory.providePatientSpecialtyReferralOptInSubcomponent(patientCenterModule, new PSROISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientPromoCodeServiceDependencyFactory.Subcomponent getPatientPromoCodeServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientPromoCodeServiceSubcomponentFactory.providePatientPromoCodeServiceSubcomponent(patientCenterModule, new PPCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private BehavioralHealthConfigServiceDependencyFactory.Subcomponent getBehavioralHealthConfigServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvideBehavioralHealthConfigServiceFactory.provideBehavioralHealthConfigService(patientCenterModule, new BHCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientInsuranceServiceDependencyFactory.Subcomponent getPatientInsuranceServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientInsuranceServiceFactory.providePatientInsuranceService(patientCenterModule, new PISDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PatientVitalsServiceDependencyFactory.Subcomponent getPatientVitalsServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientVitalsServiceFactory.providePatientVitalsService(patientCenterModule, new PVSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * PHRASDF_SubcomponentBuilder is built the same way as the other patient-side builders and is
   * the last subcomponent passed to providePatientCenter.
   */
  private PatientHealthRiskAssessmentServiceDependencyFactory.Subcomponent getPatientHealthRiskAssessmentServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthRiskAssessmentServiceFactory.providePatientHealthRiskAssessmentService(patientCenterModule, new PHRASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Java evaluates these arguments left to right, so the user id is read first, then every patient
   * subcomponent is built in the listed order, and the impersonation flag is read last. If any one
   * of them throws, no PatientCenter is built. The order must match the parameter order of
   * providePatientCenter exactly, since matching is by position only.
   */
  private PatientCenter getPatientCenter() {
    return MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientCenterFactory.providePatientCenter(patientCenterModule, module.provideUserId(), getPatientMedicationServiceDependencyFactorySubcomponent(), getPatientAllergyServiceDependencyFactorySubcomponent(), getPatientPrimaryCarePhysicianServiceDependencyFactorySubcomponent(), getPatientProcedureServiceDependencyFactorySubcomponent(), getPatientHealthConditionServiceDependencyFactorySubcomponent(), getPatientPediatricProfileServiceDependencyFactorySubcomponent(), getPatientBehavioralHistoryServiceDependencyFactorySubcomponent(), getPatientPharmacyServiceDependencyFactorySubcomponent(), getPatientFamilyHealthConditionHistoryDependencyFactorySubcomponent(), getPatientSecurityQuestionServiceDependencyFactorySubcomponent(), getPatientAppointmentServiceDependencyFactorySubcomponent(), getPatientProviderServiceDependencyFactorySubcomponent(), getPatientDocumentServiceDependencyFactorySubcomponent(), getPatientLifestyleServiceDependencyFactorySubcomponent(), getPatientMedicalConditionServiceDependencyFactorySubcomponent(), getPatientPaymentServiceDependencyFactorySubcomponent(), getPatientPrimaryCarePhysicianOptInServiceDependencyFactorySubcomponent(), getPatientAppointmentRatingServiceDependencyFactorySubcomponent(), getPatientSpecialtyReferralOptInServiceDependencyFactorySubcomponent(), getPatientPromoCodeServiceDependencyFactorySubcomponent(), getBehavioralHealthConfigServiceDependencyFactorySubcomponent(), getPatientInsuranceServiceDependencyFactorySubcomponent(), getPatientVitalsServiceDependencyFactorySubcomponent(), getPatientHealthRiskAssessmentServiceDependencyFactorySubcomponent(), module.providerIsImpersonating());
  }

  /**
   * The family member, account and account V2 subcomponents also take getPhotoUrlHelper(), so it
   * is called once for each of these builds.
   */
  private PatientFamilyMemberServiceDependencyFactory.Subcomponent getPatientFamilyMemberServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory.providePatientFamilyMemberServiceSubcomponent(accountCenterModule, new PFMSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * The builder's module is still unset here, so the provider has to supply it before building.
   */
  private AccountServiceDependencyFactory.Subcomponent getAccountServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceSubcomponentFactory.provideAccountServiceSubcomponent(accountCenterModule, new ASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  private AccountServiceV2DependencyFactory.Subcomponent getAccountServiceV2DependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountServiceV2SubcomponentFactory.provideAccountServiceV2Subcomponent(accountCenterModule, new ASV2DF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module), getPhotoUrlHelper());
  }

  /**
   * Unlike its siblings, the hosted PCI subcomponent receives only the API environment and no
   * authentication token provider.
   */
  private HostedPciServiceDependencyFactory.Subcomponent getHostedPciServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideHostedPciServiceSubcomponentFactory.provideHostedPciServiceSubcomponent(accountCenterModule, new HPSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module));
  }

  private CreditCardServiceDependencyFactory.Subcomponent getCreditCardServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideCreditCardServiceSubcomponentFactory.provideCreditCardServiceSubcomponent(accountCenterModule, new CCSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * PSDF_SubcomponentBuilder serves the PIN service. The password service uses
   * PSDF2_SubcomponentBuilder, so the two must not be swapped.
   */
  private PinServiceDependencyFactory.Subcomponent getPinServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePinServiceSubcomponentFactory.providePinServiceSubcomponent(accountCenterModule, new PSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private SessionResumeServiceDependencyFactory.Subcomponent getSessionResumeServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory.provideSessionResumeServiceSubcomponent(accountCenterModule, new SRSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private PasswordServiceDependencyFactory.Subcomponent getPasswordServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvidePasswordServiceSubcomponentFactory.providePasswordServiceSubcomponent(accountCenterModule, new PSDF2_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private FcmDeviceTokenServiceDependencyFactory.Subcomponent getFcmDeviceTokenServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideFcmDeviceTokenServiceSubcomponentFactory.provideFcmDeviceTokenServiceSubcomponent(accountCenterModule, new FDTSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private DependentAuthenticationServiceDependencyFactory.Subcomponent getDependentAuthenticationServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideDependentAuthenticationServiceSubcomponentFactory.provideDependentAuthenticationServiceSubcomponent(accountCenterModule, new DASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private AffiliationSecureServiceDependencyFactory.Subcomponent getAffiliationSecureServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAffiliationSecureServiceSubcomponentFactory.provideAffiliationSecureServiceSubcomponent(accountCenterModule, new ASSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  private RefreshTokenServiceDependencyFactory.Subcomponent getRefreshTokenServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideRefreshTokenServiceSubcomponentFactory.provideRefreshTokenServiceSubcomponent(accountCenterModule, new RTSDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }

  /**
   * Same pattern as getPatientCenter. The user id comes first, then the twelve account-side
   * subcomponents, then the impersonation flag. Each call builds every subcomponent again, because
   * nothing in this class keeps the AccountCenter or its parts between calls.
   */
  private AccountCenter getAccountCenter() {
    return MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory.provideAccountCenter(accountCenterModule, module.provideUserId(), getPatientFamilyMemberServiceDependencyFactorySubcomponent(), getAccountServiceDependencyFactorySubcomponent(), getAccountServiceV2DependencyFactorySubcomponent(), getHostedPciServiceDependencyFactorySubcomponent(), getCreditCardServiceDependencyFactorySubcomponent(), getPinServiceDependencyFactorySubcomponent(), getSessionResumeServiceDependencyFactorySubcomponent(), getPasswordServiceDependencyFactorySubcomponent(), getFcmDeviceTokenServiceDependencyFactorySubcomponent(), getDependentAuthenticationServiceDependencyFactorySubcomponent(), getAffiliationSecureServiceDependencyFactorySubcomponent(), getRefreshTokenServiceDependencyFactorySubcomponent(), module.providerIsImpersonating());
  }

  /**
   * This uses breakthroughAuthenticationCenterModule rather than the patient or account module,
   * but takes the same API environment and token provider.
   */
  private BreakthroughAuthenticationServiceDependencyFactory.Subcomponent getBreakthroughAuthenticationServiceDependencyFactorySubcomponent( ) {
    return MdlSessionDependencyFactory_BreakthroughAuthenticationCenterModule_ProvideBreakthroughAuthenticationServiceSubcomponentFactory.provideBreakthroughAuthenticationServiceSubcomponent(breakthroughAuthenticationCenterModule, new BASDF_SubcomponentBuilder(), MdlSessionDependencyFactory_Module_ProvideApiEnvironmentFactory.provideApiEnvironment(module), MdlSessionDependencyFactory_Module_ProvideAuthenticationTokenProviderFactory.provideAuthenticationTokenProvider(module));
  }
}
