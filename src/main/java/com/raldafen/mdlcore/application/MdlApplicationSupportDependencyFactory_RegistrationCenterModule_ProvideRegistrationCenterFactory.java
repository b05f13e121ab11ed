/*
 * Supplies a RegistrationCenter by handing seven subcomponent builders to
 * RegistrationCenterModule.provideRegistrationCenter: user, patient registration, affiliation
 * eligibility, affiliation search, security question, affiliation coverage and affiliation.
 * Providers are stored once at construction. Each get() resolves all seven again, in declaration
 * order, and passes them with the held module to the static proxy, which throws
 * NullPointerException if the module returns null. No center is kept here, so every get() yields
 * whatever the module method returns for that call. Unlike the authentication factory, no plain
 * values such as a version string are involved: every input is a builder.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.AffiliationEligibilityServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.AffiliationSearchServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.PatientRegistrationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SecurityQuestionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.UserServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationCoverageServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationServiceDependencyFactory;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_RegistrationCenterModule_ProvideRegistrationCenterFactory
    implements Factory<RegistrationCenter> {
  /**
   * Module whose provideRegistrationCenter builds the center; the same instance serves every get()
   * call.
   */
  private final MdlApplicationSupportDependencyFactory.RegistrationCenterModule module;

  /**
   * Yields the UserServiceDependencyFactory subcomponent builder, which the module method receives
   * as its first argument, registrationServiceBuilder.
   */
  private final Provider<UserServiceDependencyFactory.Subcomponent.Builder> pRegistrationServiceBuilderProvider;

  private final Provider<PatientRegistrationServiceDependencyFactory.Subcomponent.Builder> pPatientRegistrationServiceBuilderProvider;

  private final Provider<AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder> pAffiliationEligibilityServiceBuilderProvider;

  private final Provider<AffiliationSearchServiceDependencyFactory.Subcomponent.Builder> pAffiliationSearchServiceBuilderProvider;

  private final Provider<SecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pSecurityQuestionServiceBuilderProvider;

  /**
   * The coverage builder and the affiliation builder below come from the secure service package,
   * unlike the five builders above.
   */
  private final Provider<AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder> pAffiliationCoverageServiceBuilderProvider;

  private final Provider<AffiliationServiceDependencyFactory.Subcomponent.Builder> pAffiliationServiceBuilderProvider;

  public MdlApplicationSupportDependencyFactory_RegistrationCenterModule_ProvideRegistrationCenterFactory(
      MdlApplicationSupportDependencyFactory.RegistrationCenterModule module,
      Provider<UserServiceDependencyFactory.Subcomponent.Builder> pRegistrationServiceBuilderProvider,
      Provider<PatientRegistrationServiceDependencyFactory.Subcomponent.Builder>
          pPatientRegistrationServiceBuilderProvider,
      Provider<AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder>
          pAffiliationEligibilityServiceBuilderProvider,
      Provider<AffiliationSearchServiceDependencyFactory.Subcomponent.Builder> pAffiliationSearchServiceBuilderProvider,
      Provider<SecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pSecurityQuestionServiceBuilderProvider,
      Provider<AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder> pAffiliationCoverageServiceBuilderProvider,
      Provider<AffiliationServiceDependencyFactory.Subcomponent.Builder> pAffiliationServiceBuilderProvider) {
    // Stores each provider without calling it or checking it for null; a missing provider shows up
    // only when get() dereferences it.
    this.module = module;
    this.pRegistrationServiceBuilderProvider = pRegistrationServiceBuilderProvider;
    this.pPatientRegistrationServiceBuilderProvider = pPatientRegistrationServiceBuilderProvider;
    this.pAffiliationEligibilityServiceBuilderProvider =
        pAffiliationEligibilityServiceBuilderProvider;
    this.pAffiliationSearchServiceBuilderProvider = pAffiliationSearchServiceBuilderProvider;
    this.pSecurityQuestionServiceBuilderProvider = pSecurityQuestionServiceBuilderProvider;
    this.pAffiliationCoverageServiceBuilderProvider = pAffiliationCoverageServiceBuilderProvider;
    this.pAffiliationServiceBuilderProvider = pAffiliationServiceBuilderProvider;
  }

  @Override
  public RegistrationCenter get() {
    // Arguments are evaluated left to right, so the user builder provider is called first and the
    // affiliation builder provider last. If, say, the search builder provider throws, the security
    // question, coverage and affiliation providers are never called and no center is built.
    return provideRegistrationCenter(
        module,
        pRegistrationServiceBuilderProvider.get(),
        pPatientRegistrationServiceBuilderProvider.get(),
        pAffiliationEligibilityServiceBuilderProvider.get(),
        pAffiliationSearchServiceBuilderProvider.get(),
        pSecurityQuestionServiceBuilderProvider.get(),
        pAffiliationCoverageServiceBuilderProvider.get(),
        pAffiliationServiceBuilderProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_RegistrationCenterModule_ProvideRegistrationCenterFactory
      create(
          MdlApplicationSupportDependencyFactory.RegistrationCenterModule module,
          Provider<UserServiceDependencyFactory.Subcomponent.Builder> pRegistrationServiceBuilderProvider,
          Provider<PatientRegistrationServiceDependencyFactory.Subcomponent.Builder>
              pPatientRegistrationServiceBuilderProvider,
          Provider<AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder>
              pAffiliationEligibilityServiceBuilderProvider,
          Provider<AffiliationSearchServiceDependencyFactory.Subcomponent.Builder>
              pAffiliationSearchServiceBuilderProvider,
          Provider<SecurityQuestionServiceDependencyFactory.Subcomponent.Builder> pSecurityQuestionServiceBuilderProvider,
          Provider<AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder> pAffiliationCoverageServiceBuilderProvider,
          Provider<AffiliationServiceDependencyFactory.Subcomponent.Builder> pAffiliationServiceBuilderProvider) {
    // Same as calling the constructor; it adds no validation or caching and keeps the parameter
    // order that the constructor and get() rely on.
    return new MdlApplicationSupportDependencyFactory_RegistrationCenterModule_ProvideRegistrationCenterFactory(
        module,
        pRegistrationServiceBuilderProvider,
        pPatientRegistrationServiceBuilderProvider,
        pAffiliationEligibilityServiceBuilderProvider,
        pAffiliationSearchServiceBuilderProvider,
        pSecurityQuestionServiceBuilderProvider,
        pAffiliationCoverageServiceBuilderProvider,
        pAffiliationServiceBuilderProvider);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.RegistrationCenterModule#provideRegistrationCenter(UserServiceDependencyFactory.Subcomponent.Builder, PatientRegistrationServiceDependencyFactory.Subcomponent.Builder, AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder, AffiliationSearchServiceDependencyFactory.Subcomponent.Builder, SecurityQuestionServiceDependencyFactory.Subcomponent.Builder, AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder, AffiliationServiceDependencyFactory.Subcomponent.Builder)}. */
  public static RegistrationCenter provideRegistrationCenter(MdlApplicationSupportDependencyFactory.RegistrationCenterModule instance,
      UserServiceDependencyFactory.Subcomponent.Builder registrationServiceBuilder,
      PatientRegistrationServiceDependencyFactory.Subcomponent.Builder patientRegistrationServiceBuilder,
      AffiliationEligibilityServiceDependencyFactory.Subcomponent.Builder affiliationEligibilityServiceBuilder,
      AffiliationSearchServiceDependencyFactory.Subcomponent.Builder affiliationSearchServiceBuilder,
      SecurityQuestionServiceDependencyFactory.Subcomponent.Builder securityQuestionServiceBuilder,
      AffiliationCoverageServiceDependencyFactory.Subcomponent.Builder affiliationCoverageServiceBuilder,
      AffiliationServiceDependencyFactory.Subcomponent.Builder affiliationServiceBuilder) {
    // The seven builders are forwarded in the module method's parameter order. checkNotNull then
    // throws NullPointerException with this message if the module returns null; null builders
    // themselves are not checked here.
    return Preconditions.checkNotNull(
        instance.provideRegistrationCenter(
            registrationServiceBuilder,
            patientRegistrationServiceBuilder,
            affiliationEligibilityServiceBuilder,
            affiliationSearchServiceBuilder,
            securityQuestionServiceBuilder,
            affiliationCoverageServiceBuilder,
            affiliationServiceBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
